package syvalin;

/**
 * Node array element of Record.
 */
public class RecordNode {
}
