package c.syvalin;

/**
 * Plain mutable record; nothing validates the fields or bounds count.
 */
public final class Entry {
	public String title;
	public String text;
	public int count;
}
