package syvalin;

/**
 * Label of the TextBox's confirm command; the OK command must be built with this same string.
 */
public final class CommandLabels {
    public static String accept;
}
