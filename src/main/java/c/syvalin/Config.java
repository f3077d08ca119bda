package c.syvalin;

import unnamed.Static;

public final class Config extends Object {
    private static int[] sizes;
    public int[] buffer;

    static {
        Static.regClass(60);
        Config.cinitclone();
    }

    public Config() {
        // Length comes from sizes[0], three after cinitclone; after clears() this throws
        // NullPointerException.
        this.buffer = new int[Config.sizes[0]];
    }

    public static void cinitclone() {
        Config.sizes = new int[1];
        Config.sizes[0] = 3;
    }

    public static void clears() {
        Config.sizes = null;
    }
}
