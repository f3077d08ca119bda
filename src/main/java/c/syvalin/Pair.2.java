package c.syvalin;

/**
 * Both fields stay public and writable, and the constructor never checks for null.
 */
public final class Pair {

	public Item item;
	public Item type;
	
	public Pair(
	final Item item,
	final Item type) {
		this.item = item;
		this.type = type;
	}
}
