package syvalin;

/**
 * Values of three settings forms, each block written by its own form: defaults when the form class
 * loads, the stored record if there is one, the widget values on OK.
 */
public final class Config {
    // SettingsScreen
    public static int mode;
    public static int level;
    public static int count;

    // NameSettingsScreen
    public static int selection;
    public static String name;

    // DetailSettingsScreen
    public static int selectedMode;
    public static String nameText;
    public static String timeoutText;
    public static int portValue;
    public static int titleValue;
    public static int addressValue;
    public static int passwordValue;
}
