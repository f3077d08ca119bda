package c.syvalin;

import syvalin.Slot;

/** Array of slots together with a count. */
public final class Holder {

    /**
     * Nothing ties this count to items.length; callers keep them consistent.
     */
    public int count;
    public Slot[] items;
}
