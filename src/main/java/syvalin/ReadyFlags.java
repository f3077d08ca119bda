package syvalin;

import unnamed.Static;

public final class ReadyFlags {

    public static boolean ready;
    private static int[] flags;
    static {
        Static.regClass(101);
        cinitclone();
    }

    public static void cinitclone() {
        flags = new int[1];
        flags[0] = 1;
        // ready is true after this runs, since flags[0] is 1; clears sets it false until cinitclone
        // runs again.
        ready = (flags[0]!=0);
    }

    public static void clears() {
        flags = null;
        ready = false;
    }

}
