/*
 * Groups four short values in one object, filled in order by the constructor.
 */
package app.syvalin;

public final class ShortQuad {

	/**
	 * Public and non-final, so any holder of the object can overwrite these after construction.
	 */
	public short	first, second, third, fourth;

	/**
	 * Constructing (1, 2, 3, 4) gives first 1, second 2, third 3, fourth 4.
	 */
	public ShortQuad(short first, short second, short third, short fourth) {

		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}
}
