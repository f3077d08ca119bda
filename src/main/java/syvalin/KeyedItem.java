package syvalin;

/**
 * Element of Guard.inner().entries.
 */
public class KeyedItem {
    public ItemKey key;
}
