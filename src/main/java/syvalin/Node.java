package syvalin;

/**
 * The node Token caches; a code of 8 makes every visibility test false.
 */
public class Node {
    public int code;
}
