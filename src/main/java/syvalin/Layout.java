package syvalin;

/**
 * Logical screen size the splash clears; the engine keeps it in step with the canvas.
 */
public final class Layout {
    public static int width;
    public static int height;
}
