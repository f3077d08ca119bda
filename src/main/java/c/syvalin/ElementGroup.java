package c.syvalin;

/**
 * No constructor: both arrays start null and total starts at zero.
 */
public final class ElementGroup {
    public Item[] items;
    public Item[] others;
    public int total;
}
