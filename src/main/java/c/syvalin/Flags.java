package c.syvalin;

import unnamed.Static;

public final class Flags {
    private static int[] state;
    /**
     * Both defaults read state at construction, so initStatics() must run again after resetStatics().
     */
    public int count= state[0];
    public boolean active=state[1]!=0,hidden;
    static {Static.regClass(30); initStatics();}
    // fills the defaults that new instances read for count and active
    public static void initStatics() {
        (state=new int[2])[0]=-1;
        state[1]=0;
    }
    public static void resetStatics() {
        state=null;
    }
}
