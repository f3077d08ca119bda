package b.syvalin;

/**
 * Plain mutable holder; fields stay null or zero until assigned.
 */
public final class Record {
	
	public int code;
	
	public String label;
	
	public Part[] parts;
}
