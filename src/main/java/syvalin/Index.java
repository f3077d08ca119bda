/*
 * Holds two short arrays and one byte array as public fields, with no methods.
 */
package syvalin;

public final class Index {

    public short[] offsets, lengths;
    public byte[] blob;
}
