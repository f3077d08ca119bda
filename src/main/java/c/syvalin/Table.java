/*
 * Holds a title, four int values and a two-dimensional string array.
 */
package c.syvalin;

public final class Table
{
	public String   title;
	public int      width;
	public int      height;
	public int      depth;
	public int      size;
	public String[][] rows;
}
