/*
 * Plain mutable holder for an id, title and count, with no validation.
 */
package syvalin;

public final class Label {
    public int id;
    public String title;
    public int count;
}
