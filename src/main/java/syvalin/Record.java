/*
 * Mutable data holder for item, short and node arrays, an offset, and a creation timestamp.
 */
package syvalin;

public final class Record {
	public RecordItem[] items;
	public short[] shorts;
	public long offset = 0L, startTime = System.currentTimeMillis();
	public RecordNode[] nodes;
}
