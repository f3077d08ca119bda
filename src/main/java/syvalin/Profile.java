package syvalin;

/** Values of SettingsForm: defaults, the stored record, or the values saved on OK. */
public final class Profile {
    public static String name;
    public static String value;
}
