package syvalin;

/**
 * Default size of a new button: the size of the button art.
 */
public final class ButtonSize {
    public static int defaultWidth = ScaledGraphics.scaledWidth(Screens.buttonImage);
    public static int defaultHeight = ScaledGraphics.scaledHeight(Screens.buttonImage);
}
