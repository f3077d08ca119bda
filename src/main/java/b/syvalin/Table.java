/*
 * Records a lookup table's head entry, address, scaled size and code; the size is divided by a
 * static divisor that is set to 1000 at class load.
 */
package b.syvalin;

import syvalin.LookupEntry;
import unnamed.Static;

public final class Table {

    public int index, size;
    public short code;
    public LookupEntry head;

    // Divisor applied to the size passed to the constructor.
    private static int[] limit;
    public static LookupEntry[] entries;

    static {
        Static.regClass(14);
        initStatics();
    }

    public Table(byte index, int addr, int size, short code) {

        head = entries[index];
        this.index = addr;
        // Integer division truncates, so a size of 2500 gives 2. This throws if resetStatics() has
        // nulled limit.
        this.size = size / limit[0];
        this.code = code;
    }

    public static void initStatics() {
        (limit = new int[1])[0] = 1000;
    }

    public static void resetStatics() {
        limit = null;
        entries = null;
    }
}
