/*
 * Holds a Slot array beside a count that nothing here checks against its length.
 */
package syvalin;

public final class Grid
{
    public Slot[] cells;

    public int count;
}
