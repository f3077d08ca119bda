package syvalin;

/**
 * Frame duration of the canvas loop. The value is not in the tree; 40 ms is the frame time the c canvas's comment
 * uses as its example.
 */
public final class Timing {
    public static int FRAME_MS = 40;
}
