package b.syvalin;

import unnamed.Static;

public final class Token {
    public short code;
    public String label;
    // Holds the initial value of the enabled flag.
    private static int[] flags;
    /**
     * False while flags[0] stays zero; construction fails once resetStatics() has nulled flags.
     */
    public boolean enabled = flags[0] != 0;
    public short score;

    static {
        Static.regClass(12);
        initStatics();
    }

    public static void initStatics() {
        (flags = new int[1])[0] = 0;
    }

    public Token(String label, short code, short score) {
        this.code = code;
        this.score = score;
        this.label = label;
    }

    /**
     * Afterwards no new Token can be constructed.
     */
    public static void resetStatics() {
        flags = null;
    }
}
