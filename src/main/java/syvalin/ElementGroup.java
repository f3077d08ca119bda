package syvalin;

/**
 * All fields start null or zero; nothing here allocates or checks them.
 */
public final class ElementGroup {
    public Element[] names;

    public Element[] entries;

    public int count;
}
