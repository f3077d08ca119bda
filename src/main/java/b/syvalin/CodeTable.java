/*
 * Plain holder of two short arrays and one byte array, with no behaviour or checks.
 */
package b.syvalin;

public final class CodeTable {
    public short[] offsets;
    public short[] lengths;
    public byte[] payload;
}
