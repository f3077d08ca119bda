/*
 * Bundles a two-dimensional string array with public row, column, offset, label and size fields.
 */
package syvalin;

public final class Table {

    public String[][] cells;
    public int rows;
    public int columns;
    public int offset;
    public String label;
    public int size;

}
