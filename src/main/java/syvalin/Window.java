package syvalin;

import unnamed.Static;

public final class Window {
    public int alpha;
    /**
     * Reads table on every construction, so any constructor called after resetStatics() dereferences a
     * null table.
     */
    public int beta = table[0];
    public int gamma;
    public int delta;
    public int epsilon;
    public int zeta;
    static private int[] table;
    static {
        Static.regClass(44);
        initStatics();
    }

    // Fills the one-slot table; the expression always yields 0.
    public static void initStatics() {
        (table = new int[1])[0] = 0x37
                & (0x37 ^ -1);
    }
    
    public Window(int delta, int zeta) {
        this.delta = delta;
        this.zeta = zeta;
    }

    /**
     * Both fields get table[0], which is 0.
     */
    public Window() {
        this.delta = table[0];
        this.zeta = table[0];
    }
    
    public static void resetStatics() {
        table = null;
    }
}
