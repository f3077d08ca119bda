package syvalin;

import unnamed.Static;

public final class Archive {

    private static int[] constants;

    public int count;
    public byte[] header, data;
    public byte[][] blocks;
    public boolean compact;
    public Reader reader = new Reader();
    public Stream[] streams;

    public int offset;

    static {
        Static.regClass(62);
        initStatics();
    }

    // Fills the constant table read by the constructor.
    public static void initStatics() {
        (constants = new int[2])[0] = 4;
        constants[1] = 0;
    }

    public Archive() {
        new Reader();
        // Gives four block slots from constants[0]. After resetStatics(), the constructor throws
        // NullPointerException.
        blocks = new byte[constants[0]][];
        // constants[1] is 0, so compact starts false.
        compact = constants[1]
                != 0;
    }

    // Releases the constant table.
    public static void resetStatics() {
        constants = null;
    }
}
