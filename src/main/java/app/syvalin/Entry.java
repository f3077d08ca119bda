/*
 * Mutable pair of a text label and an int code; label starts null.
 */
package app.syvalin;

public final class Entry {
    public String label;
    public int code;
}
