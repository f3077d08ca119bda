package syvalin;

/** Values of FileConfigurationScreen: defaults, the stored record, or the values saved on OK. */
public final class FileConfiguration {
    public static int sortWays;
    public static String userName;
    public static long cacheSize;
}
