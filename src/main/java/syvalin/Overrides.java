package syvalin;

/**
 * Global overrides of TimedGate's three timing values: while a flag is set, its getter returns the global value.
 */
public final class Overrides {
    public static boolean overrideDelay;
    public static int delay;
    public static boolean overrideRate;
    public static int rate;
    public static boolean overrideTotal;
    public static int total;
}
