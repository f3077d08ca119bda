package syvalin;

/**
 * Target of a named value (Settings); a value built from its name alone gets the default one.
 */
public class Target {
    public static Target defaultProvider;
}
