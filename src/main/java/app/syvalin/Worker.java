/*
 * Selects an entry of Host.entries by a stored index, pulled back into range first, then requests
 * garbage collection, updates the Controller when options enable it, and prepares the Localizer;
 * selection errors are printed, not thrown.
 */
package app.syvalin;

import unnamed.Static;
import main.Localizer;
import syvalin.Controller;
import syvalin.Host;
import syvalin.Options;

public final class Worker implements Runnable { // processing/refreshing job.

    private final int index;
    private static int[] bounds;

    static {
        Static.regClass(90);
        initStatics();
    }

    Worker(int index) {
        this.index = index;
    }

    @Override
    public final void run() {
        try {
            int i = this.index;
            // A negative index falls back to bounds[0], which initStatics sets to 0.
            if (i < 0) {
                i = bounds[0];
            }
            if (i >= Host.entries.size()) {
                // An index past the end becomes the last position, e.g. size 5, index 7 gives 5 -
                // 1 = 4.
                i = Host.entries.size() - bounds[1];
            }
            Host.select(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.gc();
        if (Options.current().enabled) {
            Controller.get().update();
        }
        Localizer.prepare();
        // With bounds[0] at 0 this sets active to false; run needs initStatics first, since
        // resetStatics nulls bounds.
        Localizer.active = bounds[0] != 0;
    }

    public static void initStatics() {
        bounds = new int[2];
        bounds[0] = 0;
        bounds[1] = 1;
    }

    public static void resetStatics() {
        bounds = null;
    }
}
