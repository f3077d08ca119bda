package syvalin;

/**
 * Global overrides of TimedGate's three timing values: while a flag is set, its getter returns the global value.
 */
public final class Overrides {
    public static boolean live;
    public static int liveDelay;
    public static boolean ready;
    public static int readyRate;
    public static boolean full;
    public static int fullTotal;
}
