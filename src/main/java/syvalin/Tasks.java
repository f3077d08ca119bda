package syvalin;

/**
 * Automation sequencer: the steps hand on to the next one through it.
 */
public final class Tasks {
    public static int position;

    public static void next() {
        position++;
    }
}
