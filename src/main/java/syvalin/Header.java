/*
 * Final, mutable holder of two public byte fields and one short.
 */
package syvalin;

public final class Header {

    public byte tag, flag;
    /**
     * Signed 16-bit, so it holds values from -32768 to 32767.
     */
    public short length;
}
