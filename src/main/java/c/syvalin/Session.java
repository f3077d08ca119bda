package c.syvalin;

/**
 * The output Ticker prints its status lines to.
 */
public final class Session {
    public static Object output() {
        return System.out;
    }
}
