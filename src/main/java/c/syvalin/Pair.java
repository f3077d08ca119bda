package c.syvalin;

/** Binding of a name to an integer id. */
public final class Pair {

    /**
     * Nothing is checked, so name may be null.
     */
    public String name;
    public int id;
}
