/*
 * Plain mutable holder of two strings and an int index, with no behavior.
 */
package app.syvalin;

public final class Pair {
    public String first;
    public String second;
    public int index;
}
