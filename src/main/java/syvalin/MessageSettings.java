package syvalin;

/**
 * Settings of the rotating-message thread: the text, the mode (0 message, 1 notice) and the delay in ms.
 */
public final class MessageSettings {
    public static String text;
    public static int messageMode;
    public static int messageDelay;
}
