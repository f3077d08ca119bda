package c.syvalin;

/**
 * The start hook DelayedRunner calls once before it begins.
 */
public final class Animation {
    public static void prepare(int code) {
    }
}
