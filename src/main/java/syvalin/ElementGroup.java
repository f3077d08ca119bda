package syvalin;

/**
 * All fields start null or zero; nothing here allocates or checks them.
 */
public final class ElementGroup {
    public Frame[] names;

    public Frame[] entries;

    public int count;
}
