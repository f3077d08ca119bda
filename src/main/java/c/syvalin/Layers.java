/*
 * Abstract base for objects updated and painted onto a ScaledGraphics, also owning four shared
 * static layers that class loading creates and resetStatics clears.
 */
package c.syvalin;

import unnamed.Static;
import syvalin.ScaledGraphics;

public abstract class Layers
{
    public static ScaledGraphics first;
    public static ScaledGraphics second;
    public static ScaledGraphics third;
    public static ScaledGraphics fourth;

    static
    {
        Static.regClass(53);

        initStatics();
    }

    // Recreates the shared layer instances.
    public static void initStatics()
    {
        // Each call replaces all four instances, so references copied out earlier still point at
        // the old ones.
        third = new ScaledGraphics();
        fourth = new ScaledGraphics();
        second = new ScaledGraphics();
        first = new ScaledGraphics();
    }

    public abstract void paint(ScaledGraphics target);

    public abstract void update();

    /**
     * Fields stay null after this until initStatics() runs again.
     */
    public static void resetStatics()
    {
        first = null;
        second = null;
        third = null;
        fourth = null;
    }
}
