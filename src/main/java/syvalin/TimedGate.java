/*
 * Tracks a time window that opens at startMs and lasts windowMs, reports whether it is still
 * running, and draws the owner's sprite with an overlay that shrinks as the window runs out. The
 * delay, rate and total getters return the Overrides values whenever their switches are set. All
 * constants come from the static flags table, which the static block fills at class load.
 */
package syvalin;

import main.Localizer;

import unnamed.Static;

public final class TimedGate {
    public int windowMs;
    public int delay;
    public Element owner;
    public int cursor;
    public boolean active;
    public int period;
    public Handle[] handles;
    public int origin;
    public long startMs;
    public int rate;
    public short mark;
    public int total;
    private static int[] flags;
    static {
        Static.regClass(45);
        initStatics();
    }

    public TimedGate()
    {
        super();
        active = flags[0]!=0;
    }

    /** True while the timed window started at startMs is still running. */
    public final boolean isHeld()
    {
        // Elapsed time is measured on the wall clock. The window is half-open, so it stops holding
        // once exactly windowMs has passed.
        if ((System.currentTimeMillis() -startMs)<windowMs) return flags[7]!=0;
        else return flags[0]!=0;
    }

    public final int getDelay()
    {
        // The override takes precedence over this instance's own delay field.
        if (Overrides.overrideDelay) return Overrides.delay;
        else return delay;
    }

    public final int getRate()
    {
        if (Overrides.overrideRate) return Overrides.rate;
        else return rate;
    }

    /** Draws the owner's sprite and, while the window runs, a shrinking overlay. */
    public final void draw(
        int x,
        int y,
        ScaledGraphics g)
    {
        ImageDrawer.drawImage(g,
            owner.sprite,
            x,
            y,
            flags[0],
            Resources.centerAnchor);
        long elapsed=System.currentTimeMillis()-startMs;
        if (elapsed<windowMs)
        {
            g.setColor(flags[1]);
            // blink the highlight on part of each tick cycle
            if (active && (Localizer.frame %flags[2])>flags[3])
            g.setColor(flags[4]);
            // The step scales elapsed time into the overlay height. For example, with elapsed 500
            // and windowMs 1000, step is 9, so the rectangle's top moves down 9 and its height
            // drops from 18 to 9. The long multiply keeps large elapsed values from overflowing.
            int step=(int)((elapsed*18L)/windowMs);
            g.fillRect(x-flags[5],y-flags[5]+step,flags[6],flags[6]-step);
        }
        else
        {
            // Drawing after the window ends clears active, which stops the blink for later
            // windows.
            active=flags[0]!=0;
        }
    }

    public final int getTotal()
    {
        if (Overrides.overrideTotal) return Overrides.total;
        else return total;
    }

    public static void resetStatics()
    {
        // Until initStatics runs again, every member that reads flags throws.
        flags=null;
    }

    public static void initStatics()
    {
        flags=new int[8];
        // evaluates to 0
        flags[0]=71 &(71^-1);
        flags[1]=3355443;
        flags[2]=6;
        flags[3]=2;
        flags[4]=4473924;
        flags[5]=9;
        flags[6]=18;
        flags[7]=1;
    }

}
