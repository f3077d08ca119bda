package syvalin;

/** Values of SettingsForm (ID 16): defaults, the stored record, or the values saved on OK. */
public final class Profile {
    public static String name;
    public static String value;
}
