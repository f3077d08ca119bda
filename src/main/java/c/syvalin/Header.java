/*
 * Plain mutable holder grouping a one-byte kind, one-byte marker and 16-bit length.
 */
package c.syvalin;

public final class Header {
	public byte kind;
	public byte marker;
	/**
	 * Signed in Java, so stored values above 32767 read back negative.
	 */
	public short length;
}
