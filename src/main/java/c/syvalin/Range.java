/*
 * Mutable holder for a high byte, a low byte and an integer count.
 */
package c.syvalin;

public final class Range {
    public byte high;
    public byte low;
    public int count;
}
