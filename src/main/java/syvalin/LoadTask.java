package syvalin;

import main.Localizer;

import unnamed.Static;

public final class LoadTask implements Runnable {

    static {
        Static.regClass(134);
        initStatics();
    }

    public final void run() {
        // Decode failures are only printed, so the remaining steps still run.
        try {
            Codec.decode(id);
        } catch (Exception e) {
            e.printStackTrace();
        }

        System.gc();

        if (Options.current().enabled) {

            Controller.get().update();
        }

        Localizer.prepare();
        // Throws NullPointerException if resetStatics() ran without initStatics() being called again.
        Localizer.active = (flags[0] != 0);
    }

    public static void initStatics() {
        flags = new int[1];
        flags[0] = 0;
    }

    LoadTask(int id) {
        this.id = id;
    }

    public static void resetStatics() {
        flags = null;
    }
    private final int id;
    private static int[] flags;

}
