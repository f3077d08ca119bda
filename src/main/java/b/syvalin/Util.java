package b.syvalin;

/**
 * Elapsed-time measure used by the record helper (`Settings`).
 */
public final class Util {
    // seconds elapsed since the given time in seconds
    public static int elapsed(int value) {
        return (int) (System.currentTimeMillis() / 1000L) - value;
    }
}
