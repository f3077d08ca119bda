package syvalin;

/**
 * Helper object of an Archive.
 */
public class Reader {
    public Reader() {
    }
}
