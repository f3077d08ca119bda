package app.syvalin;

public final class ShortQuad {

	public short	first, second, third, fourth;

	/**
	 * Constructing (1, 2, 3, 4) gives first 3, second 2, third 1, fourth 4.
	 */
	public ShortQuad(short first, short second, short third, short fourth) {

		// the first and third arguments go to the opposite fields
		this.third = first;
		this.second = second;
		this.first = third;
		this.fourth = fourth;
	}
}
