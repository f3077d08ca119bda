/*
 * Mutable holder grouping one byte array with two short arrays, without methods.
 */
package c.syvalin;

public final class Chunk {

    public byte[] raw;
    public short[] offsets;
    public short[] shorts;

}
