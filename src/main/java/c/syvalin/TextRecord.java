package c.syvalin;

/**
 * Plain mutable record; nothing validates the fields or bounds count.
 */
public final class TextRecord {
	public String title;
	public String text;
	public int count;
}
