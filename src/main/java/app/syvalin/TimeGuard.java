package app.syvalin;

import unnamed.Static;
import main.Localizer;
import syvalin.Element;
import syvalin.Handle;
import syvalin.ImageDrawer;
import syvalin.Overrides;
import syvalin.Resources;
import syvalin.ScaledGraphics;

public final class TimeGuard {

    /**
     * After this, construction, checkWindow and paint throw until initStatics runs again.
     */
    public static void resetStatics(){keys=null;}

    static {

        Static.regClass(45);
        initStatics();
    }

    private static int[] keys;

    public  long startTime;

    public  int limit;
    public  int base;
    public int count;
    public int mode;
    public int offset;
    public int windowMs;
    public int extra;
    public short tag;
    public boolean enabled;
    public Element peer;
    public Handle[] hooks;


    public TimeGuard() {
        enabled = keys[0]!=0;

    }

    /** True while fewer than {@code windowMs} milliseconds have passed since {@code startTime}. */
    public final boolean checkWindow() {
        long delta =   (System.currentTimeMillis() - startTime);
        if (delta < windowMs) return keys[7]!=0;
        return keys[0]!=0;
    }
    public final int getBase(){
        if(Overrides.overrideDelay){
            return Overrides.delay;
        }
        return base;
    }
    public final int getLimit(){
        if(Overrides.overrideRate)
            return Overrides.rate;

        return limit;
    }
    public final int getMode(){
        if(Overrides.overrideTotal)
            return Overrides.total;

        return mode;
    }
    /** Draws the icon; while the timer runs, a dark overlay covers it and shrinks from the top. */
    public final void paint(int x, int y, ScaledGraphics g){
        ImageDrawer.drawImage(g, peer.sprite, x, y, keys[0], Resources.centerAnchor);
        long elapsed;
        if ((elapsed = System.currentTimeMillis() - startTime) < windowMs) {
            g.setColor(keys[1]);
            // When enabled, remainders 3 to 5 of tick modulo 6 switch to the second colour, so the
            // overlay blinks.
            if (enabled && Localizer.frame % keys[2] > keys[3]) {
                g.setColor(keys[4]);
            }
            // Shift grows from 0 to 18 as the timer runs, so the overlay shrinks from the top. For
            // example, windowMs 2000 and elapsed 1000 give shift 9 and a 9-pixel-tall overlay.
            int shift = (int) (elapsed * 18L / windowMs);
            g.fillRect(x - keys[5], y - keys[5] + shift, keys[6], keys[6] - shift);
            return;
        }
        // Once the window ends, enabled resets to false and the blink stops.
        enabled = keys[0] != 0;
    }
    public static void initStatics() {
        int i=0;
        keys = new int[8];
        keys[i++] ^= 0x0;
        keys[i++] ^= 0x333333;
        keys[i++] ^= 0x6;
        keys[i++] ^= 0x2;
        keys[i++] ^= 0x444444;
        keys[i++] ^= 0x9;
        keys[i++] ^= 0x12;
        keys[i++] ^= 0x1;
    }
}
