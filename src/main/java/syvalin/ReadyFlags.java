package syvalin;

import unnamed.Static;

public final class ReadyFlags {

    public static boolean ready;
    private static int[] flags;
    static {
        Static.regClass(101);
        initStatics();
    }

    public static void initStatics() {
        flags = new int[1];
        flags[0] = 1;
        // ready is true after this runs, since flags[0] is 1; resetStatics sets it false until initStatics
        // runs again.
        ready = (flags[0]!=0);
    }

    public static void resetStatics() {
        flags = null;
        ready = false;
    }

}
