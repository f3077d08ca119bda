/*
 * Builds entries whose code is looked up by index in a static seven-value table, with the other
 * fields taken straight from constructor arguments. The table is filled when the class loads,
 * cleared by resetStatics and refilled by initStatics, so indexed construction needs it filled
 * first.
 */
package syvalin;

import unnamed.Static;

public final class CodeEntry {
    /**
     * Read only by the indexed constructor, which maps codeIndex i to codes[i].
     */
    private static int codes[];

    public int code;

    public int kind;

    public int level;

    public int spare;

    public String label;

    public int count;

    public boolean enabled;

    /**
     * Leaves every field at its default: code 0, label null, enabled false.
     */
    public CodeEntry() {
    }

    /**
     * Once resetStatics has run, an index in 0..6 throws NullPointerException until initStatics runs
     * again. The other arguments are stored as given, and spare stays 0.
     */
    public CodeEntry(final int codeIndex, final int kind, final int level, final String label, final int count, final boolean enabled) {
        // Indices outside 0..6 leave code at 0
        switch (codeIndex) {
            case 0:
                // For example, index 2 copies codes[2], which initStatics sets to 1181.
                code = codes[0];
                break;

            case 1:
                code = codes[1];
                break;

            case 2:
                code = codes[2];
                break;

            case 3:
                code = codes[3];
                break;

            case 4:
                code = codes[4];
                break;

            case 5:
                code = codes[5];
                break;

            case 6:
                code = codes[6];
                break;
        }
        this.kind = kind;
        this.level = level;
        this.label = label;
        this.count = count;
        this.enabled = enabled;
    }

    public static void initStatics() {
        // A fresh array each call, so resetStatics followed by initStatics restores all seven
        // values.
        codes = new int[7];
        codes[0] = 647;
        codes[1] = 1182;
        codes[2] = 1181;
        codes[3] = 643;
        codes[4] = 645;
        codes[5] = 676;
        codes[6] = 1119;
    }

    public static void resetStatics() {
        codes = null;
    }

    static {
        Static.regClass(84);
        // Runs once per class load, so the table is ready before any constructor can read it.
        initStatics();
    }
}
