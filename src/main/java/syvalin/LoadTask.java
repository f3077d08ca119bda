package syvalin;

import main.Localizer;

import unnamed.Static;

public final class LoadTask implements Runnable {

    static {
        Static.regClass(134);
        cinitclone();
    }

    public final void run() {
        // Decode failures are only printed, so the remaining steps still run.
        try {
            Codec.decode(state);
        } catch (Exception e) {
            e.printStackTrace();
        }

        System.gc();

        if (Options.current().enabled) {

            Controller.get().update();
        }

        Localizer.prepare();
        // Throws NullPointerException if clears() ran without cinitclone() being called again.
        Localizer.active = (flags[0] != 0);
    }

    public static void cinitclone() {
        flags = new int[1];
        flags[0] = 0;
    }

    LoadTask(int state) {
        this.state = state;
    }

    public static void clears() {
        flags = null;
    }
    private final int state;
    private static int[] flags;

}
