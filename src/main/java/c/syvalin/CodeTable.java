package c.syvalin;

import syvalin.FontRenderer;
import unnamed.Static;

public final class CodeTable {
    static {
        Static.regClass(77);
        // Must run before any constructor, because the constructor reads codeHolder[0].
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
        // After resetStatics(), codeHolder is null, so a new CodeTable throws NullPointerException until
        // initStatics() runs again.
        firstValues = FontRenderer.defaultFont.wrapText(firstText,
                codeHolder[0]);
        secondValues = FontRenderer.secondary.wrapText(secondText,
                codeHolder[0]);
        this.names = names;
        this.shorts = shorts;
        this.shortValue = shortValue;
    }
    // Key passed when unpacking the string arguments; released by resetStatics().
    private static int[] codeHolder;
    public static void resetStatics() {
        codeHolder = null;
    }
    public static void initStatics() {
        codeHolder = new int[1];
        codeHolder[0] = 155;
    }
}
