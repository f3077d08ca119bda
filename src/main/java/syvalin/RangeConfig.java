/*
 * Holds one record of nine public settings set by the constructor, and tests its byte index
 * against bounds kept in a shared static table. The table is filled when the class loads and can
 * be cleared and refilled through the static reset and init methods.
 */
package syvalin;

import unnamed.Static;

public final class RangeConfig {

    public short offset;
    public byte index;
    public byte mode;
    public String title;
    public String name;
    public byte level;
    public short priority;
    public short limit;
    public boolean enabled;

    private static int[] limits;
    static {
        Static.regClass(99);
        initStatics();
    }

    public static void initStatics() {
        limits = new int[5];
        limits[0] = 15;
        limits[1] = 1;
        limits[2] = 0;
        limits[3] = 23;
        limits[4] = 25;
    }

    public final boolean isIndexAllowed() {
        // True only for index 0 through 15, with the result read from table entries 1 and 0; index
        // 16 or -1 gives false.
        return (index >= 0 && index <= limits[0]) ? (limits[1]!=0) : (limits[2]!=0);
    }

    public final boolean isIndexInBand() {
        // Same test against 23 through 25, so index 24 gives true and 22 gives false.
        return (index >= limits[3] && index <= limits[4]) ? (limits[1]!=0) : (limits[2]!=0);
    }

    /**
     * After this, both index checks throw NullPointerException until initStatics runs again.
     */
    public static void resetStatics() { limits = null; }

    public RangeConfig(short offset, byte index, byte mode, String title, String name, byte level, short priority, short limit, boolean enabled) {
        this.offset = offset;
        this.index = index;
        this.mode = mode;
        this.title = title;
        this.name = name;
        this.level = level;
        this.priority = priority;
        this.limit = limit;
        this.enabled = enabled;
    }

}
