package syvalin;

/**
 * Item array element of Record.
 */
public class RecordItem {
}
