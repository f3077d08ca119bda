package app.model;

import unnamed.Static;

public final class ReadyFlag {
    private static int[] state;

    static {
        Static.regClass(101);
        cinitclone();
    }

    public static void cinitclone() {
        state = new int[1];
        state[0] = 0x01;
        ready = state[0] != 0;
    }

    // Set by cinitclone() from the static initializer.
    public static boolean ready;

    /**
     * Leaves ready false until cinitclone() is called again, since the static initializer does not
     * rerun.
     */
    public static void clears() {
        state = null;
        ready = false;
    }
}
