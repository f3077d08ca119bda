package b.syvalin;

/**
 * Plain mutable holder; label starts null and numbers at 0.
 */
public final class Entry {
    public int id;
    public String label;
    public int score;
}
