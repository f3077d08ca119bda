package syvalin;

/**
 * Array element of EntryGroup.
 */
public class EntryNode {
}
