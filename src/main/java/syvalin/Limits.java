package syvalin;

/**
 * The view (camera) rectangle the visibility test of Token checks points against.
 */
public final class Limits {
    // left x and width of the view
    public static int left;
    public static int width;
    // top y and height of the view
    public static int top;
    public static int height;
}
