/*
 * Subclass of the raw Vector that overrides six element operations, each delegating to the
 * superclass under the instance lock and marked final.
 */
package app.syvalin;

import java.util.Vector;

/**
 * A Vector whose element methods are synchronized.
 */
public final class SyncVector extends Vector {
    /**
     * Vector already locks these methods on the instance, so callers share one monitor;
     * removeElementAt throws ArrayIndexOutOfBoundsException for an out-of-range index.
     */
    public final synchronized void removeElementAt(int index) {
        super.removeElementAt(index);
    }
    public final synchronized Object elementAt(int index) {
        return super.elementAt(index);
    }
    public final synchronized void addElement(Object object) {
        super.addElement(object);
    }
    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }
    public final synchronized void insertElementAt(Object object, int index) {
        super.insertElementAt(object, index);
    }
    public final synchronized boolean removeElement(Object object) {
        return super.removeElement(object);
    }
}
