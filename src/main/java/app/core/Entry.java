/*
 * Mutable record of a labelled entry with a size, an offset, index and total counters and an
 * attached Job. The static block sets the shared -1 default when the class loads, and initStatics
 * and resetStatics rebuild or clear it.
 */
package app.core;

import unnamed.Static;
import syvalin.Job;

public final class Entry {

    public String label;
    public short width;
    public short height;
    public int offset;
    public String title;
    public Job extra;
    public int index;
    public int total;
    public long createdAt;

    // Holds the default value (-1) for the int fields; released by resetStatics()
    private static int[] defaults;

    public byte flag;

    static {
        Static.regClass(15);
        initStatics();
    }

    /**
     * Leaves every field at its Java zero value (null or 0), not the -1 default.
     */
    public Entry() {}

    /**
     * Each field first gets a placeholder, which the matching argument then overwrites, so the
     * built object holds the arguments plus createdAt taken from the system clock.
     */
    public Entry(String label, byte flag, short width, short height, int offset, String title, Job extra, int index, int total) {
        this.label = "";
        // Reads defaults, so after resetStatics() this constructor throws NullPointerException until
        // initStatics() runs again.
        this.offset = defaults[0];
        this.title = "";
        this.extra = new Job();
        this.index = defaults[0];
        this.total = defaults[0];
        this.label = label;
        this.width = width;
        this.height = height;
        this.offset = offset;
        this.title = title;
        this.extra = extra;
        this.index = index;
        this.total = total;
        this.createdAt = System.currentTimeMillis();
        this.flag = flag;
    }

    public static void initStatics() {
        defaults = new int[1];
        defaults[0] = -1;
    }

    public static void resetStatics() {
        defaults = null;
    }
}
