package c.syvalin;

import unnamed.Static;

public final class PackedValues {
    public short width, height, depth;
    /**
     * Read from defaults at construction, so creating a PackedValues between resetStatics() and initStatics()
     * throws NullPointerException.
     */
    public byte mode= (byte) defaults[0], level;
    private static int[] defaults;
    static {Static.regClass(24); initStatics();}
    public PackedValues(int width, int height, int depth) {
        this.depth=(short) depth;
        this.width=(short) width;
        this.height=(short) height;
    }
    // fills the default that new instances read for mode
    public static void initStatics() {
        (defaults=new int[1])[0]=0;
    }
    public static void resetStatics() {
        defaults=null;
    }
}
