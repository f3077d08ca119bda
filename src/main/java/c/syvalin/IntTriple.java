/*
 * Mutable holder of three public int fields, set directly or through either constructor.
 */
package c.syvalin;

public final class IntTriple {
    public int first, second, third;
    /**
     * Third is not assigned here, so it keeps the int default of 0.
     */
    public IntTriple(int first, int second) {
        this.first = first;
        this.second = second;
    }
    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
