package syvalin;

/**
 * Default message text of the message box (ID 87).
 */
public final class Texts {
    public static String hubMessage;
}
