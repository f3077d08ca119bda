package b.syvalin;

import syvalin.StringDecoder;
import unnamed.Static;

public final class LazyHolder
{
    public Helper helper;
    
    public int count;

    private String text;

    static
    {
        Static.regClass(75);
        cinitclone();
    }

    public static void cinitclone()
    {
        codes = new int[3];
        codes[0] = 62;
        codes[1] = 64;
        codes[2] = 70;
    }
    
    public final String getText()
    {
        // Built once and cached, so later changes to helper or count are not reflected.
        if (text == null) {
            // For these codes the count is shown divided by 1000
            if (helper.code == codes[0] || helper.code == codes[1] || helper.code == codes[2])
                text = Codec.decode(helper.template, StringDecoder.decode("4B"), String.valueOf(count / 1000f));
            else
                text = Codec.decode(helper.template, StringDecoder.decode("4B"), String.valueOf(count));
        }
        return text;
    }

    public static void clears()
    {
        // After this, getText throws NullPointerException unless text is already cached.
        codes = null;
    }

    private static int[] codes;
}
