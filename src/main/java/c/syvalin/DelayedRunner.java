/*
 * Runs a fixed-length animation on a thread: it prepares and begins the animation selected by
 * keys[0] on the shared Controller, then steps it at x, y. The static keys array is filled by
 * initStatics when the class loads and cleared by resetStatics.
 */
package c.syvalin;

import unnamed.Static;

public final class DelayedRunner
    implements Runnable
{

    /**
     * With a frameCount of zero or less, run still calls prepare and begin but makes no steps.
     */
    DelayedRunner(int frameCount, int x, int y)
    {
        this.frameCount = frameCount;
        this.x = x;
        this.y = y;
    }

    public static void initStatics()
    {
        // keys[0] is 33, keys[1] is 0
        (keys = new int[2])[0] = 33;
        keys[1] = 0x2a & (0x2a ^ -1);
    }

    public final void run()
    {
        Animation.prepare(keys[0]);
        Controller.getInstance().begin(keys[0]);
        // one step every 20 ms, frameCount times
        for(int i = keys[1]; i < frameCount; i++)
        {
            Controller.getInstance().step(keys[0], x, y);
            try
            {
                // An interrupt is caught and ignored, so the loop still runs all its steps.
                Thread.sleep(20L);
            }
            catch(InterruptedException e) {}
        }

    }

    /**
     * After this, run throws NullPointerException until initStatics refills keys.
     */
    public static void resetStatics()
    {
        keys = null;
    }

    private final int frameCount;
    private final int y;
    private static int keys[];
    private final int x;

    static 
    {
        Static.regClass(96);
        initStatics();
    }
}
