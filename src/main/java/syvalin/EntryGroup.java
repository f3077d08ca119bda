package syvalin;

/**
 * Plain holder; fields stay zero or null until assigned.
 */
public final class EntryGroup {
	public int index;
	public String label;
	public EntryNode[] entries;
}
