/*
 * Plain mutable record of a string grid with counts, title and flags.
 */
package app.syvalin;

public final class Table {
    public String[][] cells;
    public int rows;
    public int columns;
    public int size;
    public String title;
    public int flags;
}
