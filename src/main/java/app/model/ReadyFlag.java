package app.model;

import unnamed.Static;

public final class ReadyFlag {
    private static int[] state;

    static {
        Static.regClass(101);
        initStatics();
    }

    public static void initStatics() {
        state = new int[1];
        state[0] = 0x01;
        ready = state[0] != 0;
    }

    // Set by initStatics() from the static initializer.
    public static boolean ready;

    /**
     * Leaves ready false until initStatics() is called again, since the static initializer does not
     * rerun.
     */
    public static void resetStatics() {
        state = null;
        ready = false;
    }
}
