package syvalin;

/**
 * The view (camera) rectangle the visibility test of Token checks points against.
 */
public final class Limits {
    // left x and width of the view
    public static int upper;
    public static int step;
    // top y and height of the view
    public static int cap;
    public static int capExtent;
}
