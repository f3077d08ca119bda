package c.syvalin;

import unnamed.Static;
import syvalin.Limits;
import syvalin.Node;

public final class ViewPoint
{
    public ViewPoint(int lo, int hi)
    {
        lower = lo;
        upper = hi;
    }

    // Inside the viewport (with extra room below) and the current element is not of the excluded kind.
    public final boolean check()
    {
        if(lower < Limits.left)
            return values[0] != 0;
        if(lower > Limits.left + Limits.width)
            return values[0] != 0;
        if(upper < Limits.top)
            return values[0] != 0;
        // values[1] adds room below, e.g. height 200 allows upper up to Limits.top + 230.
        if(upper > Limits.top + Limits.height + values[1])
            return values[0] != 0;
        if(chain != null && chain.code == values[2])
            return values[0] != 0;
        return values[3] != 0;
    }

    public static void initStatics()
    {
        values = (new int[] {
            0, 30, 8, 1
        });
    }

    public static void resetStatics()
    {
        // initStatics() must run again before check() or construction.
        values = null;
        chain = null;
    }

    public int lower;
    public int upper;
    public int offset;
    public int extra;
    public static Node chain;
    public byte flag;
    private static int values[];

    static {
        Static.regClass(9);
    }

    {
        // Reads the static table, so creating a ViewPoint after resetStatics() but before initStatics()
        // throws NullPointerException.
        offset = values[0];
        flag = (byte)values[0];
    }

    static {initStatics();}
}
