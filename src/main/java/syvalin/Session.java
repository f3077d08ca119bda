/*
 * Bundles a job with its slot, counts, label, text, kind, two short flags and a creation time, all
 * as public mutable fields. The int defaults come from a shared static array that the static
 * initializer fills with -1 and resetStatics clears, so initStatics must run before the full
 * constructor is used again.
 */
package syvalin;

import unnamed.Static;

public final class Session {
    public long timestamp;
    public Job job;
    public int slot, extra, count;
    public String label, text;
    public byte kind;
    public short flagA, flagB;

    // Holds the default value (-1) for unset int fields.
    private static int[] cache;

    public Session() {
    }

    public Session(String text, byte kind, short flagA, short flagB,
                   int count, String label, Job job, int slot, int extra) {
        this.text = "";
        // This throws NullPointerException after resetStatics() until initStatics() runs again.
        this.count = cache[0];
        this.label = "";
        this.job = new Job();
        this.slot = cache[0];
        this.extra = cache[0];
        // The arguments overwrite each default set above.
        this.text = text;
        this.flagA = flagA;
        this.flagB = flagB;
        this.count = count;
        this.label = label;
        this.job = job;
        this.slot = slot;
        this.extra = extra;
        this.timestamp = System.currentTimeMillis();
        this.kind = kind;
    }

    public static void initStatics() {
        cache = new int[1];
        cache[0] = -1;
    }

    public static void resetStatics() {
        cache = null;
    }

    static {
        Static.regClass(15);
        initStatics();
    }
}
