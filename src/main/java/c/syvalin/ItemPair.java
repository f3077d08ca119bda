package c.syvalin;

/**
 * Both fields stay public and writable, and the constructor never checks for null.
 */
public final class ItemPair {

	public Item item;
	public Item type;
	
	public ItemPair(
	final Item item,
	final Item type) {
		this.item = item;
		this.type = type;
	}
}
