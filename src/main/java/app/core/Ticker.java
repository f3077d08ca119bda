package app.core;

import unnamed.Static;
import c.syvalin.Animation;
import c.syvalin.Controller;

public final class Ticker
implements Runnable {
    private final int x;
    private final int y;
    private final int frameCount;
    private static int[] values;

    @Override
    public final void run() {
        Animation.prepare(values[0]);
        Controller.getInstance()
            .begin(values[0]);
        int n = values[1];
        // Steps run from values[1] up to frameCount, about 20 ms apart, so none run when frameCount
        // is not above values[1].
        while (n < frameCount) {
            Controller.getInstance()
                    .step(values[0], x, y);
            // An interrupt is swallowed, so the loop keeps stepping.
            try {
                Thread.sleep(20L);
            }
            catch (InterruptedException interruptedException) {
            }
            ++n;
        }
    }

    static {
        Static.regClass(96);
        Ticker.initStatics();
    }

    Ticker(int frameCount, int x, int y) {
        this.frameCount = frameCount;
        this.x = x;
        this.y = y;
    }

    public static void initStatics() {
        Ticker.values = new int[2];
        Ticker.values[0] = 33;
        // evaluates to 0
        Ticker.values[1] = 0x2A & (0x2A ^ 0xFFFFFFFF);
    }

    /**
     * After this, run throws NullPointerException until initStatics runs again.
     */
    public static void resetStatics() {
        Ticker.values = null;
    }
}
