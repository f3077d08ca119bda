package syvalin;

import unnamed.Static;

public final class Token
{

    public int x;
    public int y;
    public static Node holder;
    private static int[] table; 
    public byte flag;
    public int base;
    public int extra;

    public Token(int x, int y)
    {
        // base and flag start from table[0], which is 0 after initStatics().
        base = table[0];
        flag = (byte)table[0];
        this.x = x;
        this.y = y;
    }

    // False when outside the bounds in Limits or when the holder's code matches table[2].
    public final boolean test()
    {
        if(x < Limits.left)
            return table[0] != 0;
        if(x > Limits.left + Limits.width)
            return table[0] != 0;
        if(y < Limits.top)
            return table[0] != 0;
        // table[1] (30) widens the upper bound on y.
        if(y > Limits.top + Limits.height + table[1])
            return table[0] != 0;
        // A null holder counts as no match.
        return (holder == null || holder.code != table[2]) && (table[3] != 0);
    }

    static 
    {
        Static.regClass(9);
        initStatics();
    }

    public static void resetStatics()
    {
        // Until initStatics() runs again, constructing a Token or calling test() throws
        // NullPointerException.
        table = null;
        holder = null;
    }

    public static void initStatics()
    {
        table = new int[4]; 
        table[0] = 0;
        table[1] = 30;
        table[2] = 8;
        table[3] = 1;
    }
}
