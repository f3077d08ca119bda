/*
 * Tracks a cooldown that starts at the start timestamp and lasts timeout milliseconds, and draws
 * the owner's sprite under a shrinking grey overlay while it runs. Both isActive and draw measure
 * elapsed wall-clock time from start. The getters return values from Overrides when the matching
 * switch is set, and the instance fields otherwise. The static codes table holds colours, sizes
 * and boolean constants, and initStatics must fill it before isActive or draw runs.
 */
package c.syvalin;

import unnamed.Static;
import main.Localizer;
import syvalin.Element;
import syvalin.Handle;
import syvalin.ImageDrawer;
import syvalin.Overrides;
import syvalin.Resources;
import syvalin.ScaledGraphics;

public final class Cooldown {

    /**
     * Index 0 holds 0 and index 7 holds 1; the code compares these with zero to produce false and
     * true.
     */
    private static int[] codes;

    public int limit, retries, extra, total;

    public int timeout, count, step;
    public long start;
    public boolean ready = false;

    public short flag;
    public Handle[] items;
    public Element owner;

    static {
        Static.regClass(45);
        initStatics();
    }

    public static void initStatics() {

        codes = new int[8];

        codes[0] = 0x47 ^ 0x47;
        codes[1] = 3355443; // 0x333333
        codes[2] = 6;
        codes[3] = 2;
        codes[4] = 4473924; // 0x444444
        codes[5] = 9;
        codes[6] = 18;
        codes[7] = 1;

    }

    public final boolean isActive() {

        long runtime  = System.currentTimeMillis() - this.start;
        // Because of those constants this evaluates to runtime < timeout.
        return runtime < this.timeout ? codes[7] != 0 : codes[0] != 0;

    }

    public final int getLimit() {

        // A set Overrides switch takes precedence, and getTotal and getExtra follow the same
        // pattern.
        return Overrides.overrideDelay ? Overrides.delay : this.limit;

    }

    public final int getTotal() {

        return Overrides.overrideTotal ? Overrides.total : this.total;

    }

    public final void draw(int x, int y, ScaledGraphics target) {

        ImageDrawer.drawImage(target, this.owner.sprite, x, y, codes[0], Resources.centerAnchor);

        long runtime = System.currentTimeMillis() - this.start;
        if (runtime < this.timeout) {

            target.setColor(codes[1]);

            // blink while ready
            if (this.ready && Localizer.frame % codes[2] > codes[3]) {

                target.setColor(codes[4]);
            }

            // overlay shrinks from the top as the cooldown runs out
            int shrink = (int) (runtime * codes[6] / this.timeout);
            // An 18-pixel square centred on (x, y); halfway through, shrink is 9, so
            // only the lower 9 rows stay covered.
            target.fillRect(x - codes[5], y - codes[5] + shrink, codes[6], codes[6] - shrink);
            return;

        }

        // Once the cooldown has expired, ready is cleared, so the next run does not blink until
        // ready is set again.
        this.ready = codes[0] != 0;

    }

    public final int getExtra() {

        return Overrides.overrideRate ? Overrides.rate : this.extra;

    }

    public static void resetStatics() {
        // Other methods that read codes fail until initStatics runs again.
        codes = null;
    }

}
