/*
 * Groups four short values in public, mutable fields that callers read and overwrite directly,
 * without accessors.
 */
package c.data;

public final class ShortQuartet {
	public short first;
	public short second;
	public short third;
	public short fourth;

	/**
	 * Stores each argument unchecked into the field of matching position.
	 */
	public ShortQuartet(short first, short second, short third, short fourth) {
		super();
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}

}
