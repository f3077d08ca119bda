package b.syvalin;

import syvalin.RecordItem;
import syvalin.RecordNode;

public final class TimedRecord {
	
	public RecordItem[] slots;
	public short[] shorts;
	
	public long counter = 0;
	/**
	 * Set at construction, in milliseconds since the epoch.
	 */
	public long startMillis = System.currentTimeMillis();
	
	public RecordNode[] children;
	
}
