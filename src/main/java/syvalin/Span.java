/*
 * Plain mutable holder of two or three ints whose public fields are read and written directly.
 */
package syvalin;

public final class Span {

    public int first;
    public int second;
    public int third;

    /**
     * Leaves third at its default value of zero.
     */
    public Span(int first, int second) {

        this.first = first;
        this.second = second;
    }

    public Span(int first, int second, int third) {

    	this.first = first;
    	this.second = second;
    	this.third = third;
    }
}
