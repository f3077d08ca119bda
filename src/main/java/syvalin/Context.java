package syvalin;

/**
 * The context ItemRegistry passes through its broadcasts to every item.
 */
public class Context {
}
