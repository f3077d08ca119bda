package syvalin;

/**
 * Base of routines that are stepped over and over.
 */
public abstract class Base {
    public abstract void step();
}
