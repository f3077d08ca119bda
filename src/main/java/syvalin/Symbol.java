/*
 * Holds a name string paired with a one-byte kind in mutable public fields.
 */
package syvalin;

public final class Symbol {
	public String name;
	public byte kind;
	
	public Symbol(String name, byte kind) {
		this.name = name;
		this.kind = kind;
	}
}
