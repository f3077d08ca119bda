package syvalin;

/**
 * Default size of a new button.
 */
public final class ButtonSize {
    public static int defaultWidth;
    public static int defaultHeight;
}
