package syvalin;

/** Values of RangeOptionsScreen: defaults, the stored record, or the values saved on OK. */
public final class RangeSettings {
    public static int selection;
    public static int firstValue;
    public static int secondValue;
}
