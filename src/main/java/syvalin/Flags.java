package syvalin;

import unnamed.Static;

public final class Flags {
    private static int[] flags;
    public int mode;
    public boolean enabled;
    public boolean active;

    static {
        Static.regClass(30);
        initStatics();
    }

    public static void initStatics() {
        Flags.flags = new int[2];
        Flags.flags[0] = -1;
        // evaluates to 0
        Flags.flags[1] = (0x3D & (0x3D ^ 0xFFFFFFFF));
    }

    public Flags() {
        // Gives mode -1 and enabled false; after resetStatics() nulls flags, this throws
        // NullPointerException until initStatics() reruns.
        this.mode = Flags.flags[0];
        this.enabled = (Flags.flags[1] != 0);
    }

    public static void resetStatics() {
        Flags.flags = null;
    }
}
