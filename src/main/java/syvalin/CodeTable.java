package syvalin;

import unnamed.Static;

// A collection of code mappings
public final class CodeTable {

    public int kind;

    public String[] firstLines;
    public String[] secondLines;

    public String[] values;
    public short[] codes;
    public short code;

    private static int[] widths;

    static {
        Static.regClass(77);
        // Fills widths at class load so the constructor can read widths[0].
        initStatics();
    }

    public static void initStatics() {
        widths = new int[1];
        widths[0] = 155;
    }

    public CodeTable(byte type, String first, String second, String[] values, short[] codes, short code) {

        this.kind = type;
        // Reads widths, so constructing after resetStatics() without calling initStatics() again throws
        // NullPointerException.
        this.firstLines = FontRenderer.defaultFont.wrapText(first, widths[0]);
        this.secondLines = FontRenderer.secondary.wrapText(second, widths[0]);
        this.values = values;
        this.codes = codes;
        this.code = code;
    }

    public static void resetStatics() {
        widths = null;
    }
}
