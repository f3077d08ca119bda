/*
 * Holds four short values in public mutable fields set by its constructor.
 */
package syvalin;

public final class Quad
{
	public short first;
	public short second;
	public short third;
	public short fourth;
	
	
	public Quad(short one, short two, short three, short four)
	{
		first = one;
		second = two;
		third = three;
		fourth = four;
	}
}
