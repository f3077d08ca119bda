/*
 * Holds tile data sized from a two-entry static table that the static initializer registers and
 * fills; each constructor call reads that table, so after resetStatics construction throws
 * NullPointerException until initStatics runs again.
 */
package b.syvalin;

import syvalin.Reader;
import syvalin.Stream;
import unnamed.Static;

public final class TileData {
    public byte[][] cells;
    public int rowCount;
    public boolean flag;
    private static int[] sizes;
    public Reader palette = new Reader();
    public Stream[] codes;
    public byte[] tiles;
    public int total;
    public byte[] header;

    static {
        Static.regClass(62);
        initStatics();
    }

    // Fills the constant table read by the constructor.
    public static void initStatics() {
        sizes = new int[2];
        sizes[0] = 4;
        sizes[1] = 0;
    }

    public TileData() {
        new Reader();
        // With sizes[0] = 4, cells gets four row slots, each null until assigned.
        this.cells = new byte[sizes[0]][];
        // sizes[1] is 0, so flag starts false.
        this.flag = sizes[1] != 0;
    }

    public static void resetStatics() {
        sizes = null;
    }
}
