package c.syvalin;

import unnamed.Static;

public final class Flags {
    private static int[] state;
    /**
     * Both defaults read state at construction, so cinitclone() must run again after clears().
     */
    public int count= state[0];
    public boolean active=state[1]!=0,hidden;
    static {Static.regClass(30); cinitclone();}
    // fills the defaults that new instances read for count and active
    public static void cinitclone() {
        (state=new int[2])[0]=-1;
        state[1]=0;
    }
    public static void clears() {
        state=null;
    }
}
