package syvalin;

import javax.microedition.lcdui.Image;

import unnamed.Static;

public final class Assets {

    private static int[] constants;

    public Index[] groups;
    public Descriptor[] children;
    public Image[] icons;
    public int count;
    /**
     * Reads the table the static block fills, so flags starts at 0. After resetStatics(), this
     * initializer throws NullPointerException.
     */
    public byte flags = (byte) Assets.constants[0];
    public String label;
    public byte mode;
    public byte level;
    public byte version;
    public byte[][] tables;
    public byte[] payload;
    public short code;

    static {
        Static.regClass(61);
        initStatics();
    }

    // Fills the constant table read by the field initializers.
    public static void initStatics() {
        (constants = new int[1])[0] = 0;
    }

    // Releases the constant table.
    public static void resetStatics() {
        constants = null;
    }
}
