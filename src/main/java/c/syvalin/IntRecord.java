package c.syvalin;

import unnamed.Static;

public final class IntRecord {
    public int first, other, second;
    public boolean flag;

    private static int[] ints;
    static {
        Static.regClass(70);
        // Must run before any instance is built, since count and flag read this table.
        initStatics();
    }

    public int count = ints[0];

    /**
     * Throws NullPointerException after resetStatics(); flag is always false because ints[1] is zero.
     */
    public IntRecord(int x, int y) {
        first = x;
        second = other = y;
        flag = ints[1] != 0;
    }

    // Fills the constant table used by the initializers above.
    public static void initStatics() {
        ints = new int[2];
        ints[0] = 0X3;
        ints[1] = 0X33 & ~0X33 ;
    }

    public static void resetStatics() {
        ints = null;
    }
}
