package syvalin;

/**
 * Element type of Archive's stream array.
 */
public class Stream {
}
