package app.core;

import java.util.Vector;

/**
 * The body registry StepWorker reads: a body by id (null when absent) and the weighted elements it scans.
 */
public final class Graph {
    public static Vector nodes = new Vector();

    public static Node find(int id) {
        return null;
    }
}
