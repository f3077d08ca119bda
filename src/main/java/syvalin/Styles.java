package syvalin;

/**
 * Label of MessageScreen's default button.
 */
public final class Styles {
    public static String standard;
}
