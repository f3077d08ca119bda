/*
 * Pairs a name string with a byte kind; both fields stay publicly writable.
 */
package c.syvalin;

public final class Token extends Object {
    public String name;
    public byte kind;

    public Token(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }
}
