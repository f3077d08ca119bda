package syvalin;

/**
 * Label of the message screen's default button (ID 47).
 */
public final class Styles {
    public static String standard;
}
