package c.syvalin;

import syvalin.Layer;

/** Data holder for an entry with an icon, numeric fields and a label. */
public final class Item {

    public Layer icon;
    public int id;
    public int count;
    public int flags;
    /**
     * Starts as an empty string rather than null.
     */
    public String label = "";
}
