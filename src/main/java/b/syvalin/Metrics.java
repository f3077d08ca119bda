/*
 * Plain mutable holder for three integer dimensions, all public, defaulting to zero.
 */
package b.syvalin;

public final class Metrics {
    public int width;
    public int height;
    public int depth;
}
