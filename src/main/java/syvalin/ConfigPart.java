package syvalin;

public class ConfigPart extends BaseConfig {

    @Override
    public String toString() {
        // Decoded again on every call; the result is not cached.
        String s = Strings.decode("29001A08107A595989CEE90A1062D08BCD555F57");
        return s;
    }

    // Reads the second flag once the entry's level reaches the threshold, else the third.
    public boolean isReady(Entry entry) {
        // Needs at least three limits; a null entry throws NullPointerException.
        if (entry.level >= limits[0]) {
            return limits[1] != 0;
        }
        return limits[2] != 0;
    }

    public static void cinitclone() {
        staticInit();
    }
}
