package c.data;

/**
 * Mutable holder of four shorts; any caller can reassign the public fields.
 */
public final class ShortQuartet {
	public short first;
	public short second;
	public short third;
	public short fourth;

	// The constructor arguments are not stored in field order: the first goes to third, the third to first.
	public ShortQuartet(short first, short second, short third, short fourth) {
		super();
		this.first = third;
		this.second = second;
		this.third = first;
		this.fourth = fourth;
	}

}
