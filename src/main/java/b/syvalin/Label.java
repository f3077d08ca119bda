package b.syvalin;

/**
 * Plain mutable holder; label starts null and numbers at 0.
 */
public final class Label {
    public int id;
    public String label;
    public int score;
}
