/*
 * Plain mutable holder for three ints, each zero until assigned.
 */
package syvalin;

public final class Triple {
    public int first;
    public int second;
    public int third;

}
