package c.syvalin;

import unnamed.Static;

public abstract class Layers
{
    public static Layer first;
    public static Layer second;
    public static Layer third;
    public static Layer fourth;

    static
    {
        Static.regClass(53);

        // Shared layers exist from class load onward, created after registration.
        cinitclone();
    }

    // Recreates the shared layer instances.
    public static void cinitclone()
    {
        third = new Layer();
        fourth = new Layer();
        second = new Layer();
        first = new Layer();
    }

    public abstract void process(Target target);

    public abstract void process();

    /**
     * Fields stay null after this until cinitclone() runs again.
     */
    public static void clears()
    {
        first = null;
        second = null;
        third = null;
        fourth = null;
    }
}
