package syvalin;

/** Values of OptionsScreen: defaults, the stored record, or the values saved on OK. */
public final class Prefs {
    public static long delayMillis;
    // The selected choice (0 or 1).
    public static int selection;
}
