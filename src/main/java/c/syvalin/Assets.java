package c.syvalin;

import unnamed.Static;

import javax.microedition.lcdui.Image;

public final class Assets {

    public byte[][] table;
    public String label;
    public byte[] data;
    public Image[] icons;
    public byte kind;
    public int index;
    /**
     * Read at construction, so creating an Assets after resetStatics throws NullPointerException.
     * holder[0] is 0, so flags starts at 0.
     */
    public byte flags = (byte) holder[0];
    public byte mode;
    public byte level;
    public short code;
    public Chunk[] links;
    public Record[] entries;

    private static int[] holder;

    static {
        Static.regClass(61);
        initStatics();
    }

    // Sets up the static table that supplies the initial flags value
    public static void initStatics() {
        holder = new int[1];
        holder[0] = 0;
    }

    public static void resetStatics() {
        holder = null;
    }
}
