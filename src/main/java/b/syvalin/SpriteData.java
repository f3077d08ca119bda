package b.syvalin;

import syvalin.Descriptor;
import unnamed.Static;

import javax.microedition.lcdui.Image;

public final class SpriteData {

    private static int[] loadCount;

    public byte mode;
    public byte[][] rows;
    public Image[] images;
    public byte state;
    public byte[] data;
    public Descriptor[] frames;
    public int count;
    public short shift;
    public String label;
    public byte flagA;
    public byte flagB;
    public CodeTable[] codes;

    static {
        Static.regClass(61);
        initStatics();
    }

    public SpriteData() {
        // Reads the table filled by initStatics, so state starts at 0; after resetStatics() the table is
        // null and construction throws NullPointerException.
        this.state = (byte) loadCount[0];
    }

    // Fills the constant table read by the constructor.
    public static void initStatics() {
        loadCount = new int[1];
        loadCount[0] = 0;
    }

    public static void resetStatics() {
        loadCount = null;
    }
}
