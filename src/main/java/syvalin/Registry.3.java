package syvalin;

/**
 * All fields start null or zero; nothing here allocates or checks them.
 */
public final class Registry {
    public Element[] names;

    public Element[] entries;

    public int count;
}
