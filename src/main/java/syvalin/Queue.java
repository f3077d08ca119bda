package syvalin;

/**
 * Send allowance of the repeated sender (Poller) in mode 1: it sends only while this is above zero.
 */
public final class Queue {
    private static int size;

    public static int size() {
        return size;
    }
}
