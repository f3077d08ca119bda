package b.syvalin;

public final class TimedRecord {
	
	public Slot[] slots;
	public short[] shorts;
	
	public long counter = 0;
	/**
	 * Set at construction, in milliseconds since the epoch.
	 */
	public long startMillis = System.currentTimeMillis();
	
	public Node[] children;
	
}
