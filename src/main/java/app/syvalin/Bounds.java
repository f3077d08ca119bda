/*
 * Plain mutable holder of four public int fields, all starting at zero, with no checks.
 */
package app.syvalin;

public final class Bounds {
    public int start;
    public int end;
    public int step;
    public int total;
}
