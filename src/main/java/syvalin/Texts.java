package syvalin;

/**
 * Default message text of the message box (Hub).
 */
public final class Texts {
    public static String hubMessage;
}
