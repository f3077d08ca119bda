package syvalin;

/**
 * Element of Lookup's static type table: the type of a timed effect.
 */
public class LookupEntry {
    public int id;
}
