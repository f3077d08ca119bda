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
        int[] arr = new int[2];
        sizes = arr;
        arr[0] = 4;
        arr[1] = 0;
    }

    public TileData() {
        new Reader();
        int[] arr = sizes;
        // Sizes the outer array to four rows, each null until filled; flag comes out false because
        // the second entry is 0.
        this.cells = new byte[arr[0]][];
        this.flag = arr[1] != 0;
    }

    public static void resetStatics() {
        sizes = null;
    }
}
