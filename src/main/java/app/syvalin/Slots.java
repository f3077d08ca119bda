/*
 * Mutable holder pairing an int index with a Slot array that starts null.
 */
package app.syvalin;

public final class Slots {
    public int index;
    public Slot[] slots;
}
