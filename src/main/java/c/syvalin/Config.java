package c.syvalin;

import unnamed.Static;

public final class Config {
    private static int[] sizes;
    public int[] buffer;

    static {
        Static.regClass(60);
        Config.initStatics();
    }

    public Config() {
        // Length comes from sizes[0], three after initStatics; after resetStatics() this throws
        // NullPointerException.
        this.buffer = new int[Config.sizes[0]];
    }

    public static void initStatics() {
        Config.sizes = new int[1];
        Config.sizes[0] = 3;
    }

    public static void resetStatics() {
        Config.sizes = null;
    }
}
