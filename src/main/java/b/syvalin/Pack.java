/*
 * Mutable holder bundling numeric, type, string, string-array and frame-array fields, with no
 * behaviour.
 */
package b.syvalin;

import syvalin.Frame;

public final class Pack {
    public int index, result, value;
    public byte type;
    public String word;
    public String[] entrys;

    public Frame[] ary;
}
