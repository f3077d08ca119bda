package c.syvalin;

import syvalin.FontRenderer;
import unnamed.Static;

public final class CodeTable {
    static {
        Static.regClass(77);
        // Must run before any constructor, because the constructor reads widths[0].
        initStatics();
    }
    public String[] names;
    public short shortValue;
    public String[] firstValues;
    public short[] shorts;
    public int kind;
    public String[] secondValues;

    public CodeTable(byte kind,
            String firstText, String secondText, String[] names, short[] shorts, short shortValue) {
        this.kind = kind;
        // After resetStatics(), widths is null, so a new CodeTable throws NullPointerException until
        // initStatics() runs again.
        firstValues = FontRenderer.defaultFont.wrapText(firstText,
                widths[0]);
        secondValues = FontRenderer.secondary.wrapText(secondText,
                widths[0]);
        this.names = names;
        this.shorts = shorts;
        this.shortValue = shortValue;
    }
    // Width the texts are wrapped to; released by resetStatics().
    private static int[] widths;
    public static void resetStatics() {
        widths = null;
    }
    public static void initStatics() {
        widths = new int[1];
        widths[0] = 155;
    }
}
