/*
 * Plain mutable holder for two single-byte fields and a 16-bit code.
 */
package b.tasks;

public final class Packet {
	public byte tag;
	public byte flag;
	public short code;
}
