/*
 * Extends Vector by redeclaring six element operations as final and synchronized, each delegating
 * straight to the inherited version.
 */
package syvalin;

import java.util.Vector;

public final class SynchronizedVector extends Vector {

    /**
     * Locks on this instance, so callers synchronizing on the vector can group several calls
     * atomically.
     */
    public final synchronized void removeElementAt( int index ) {
        super.removeElementAt(index);
    }

    public final synchronized Object elementAt( int index ) {
        return super.elementAt(index);
    }

    public final synchronized void addElement( Object element ) {
        super.addElement(element);
    }

    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }

    /**
     * Vector shifts later elements up by one; an index beyond the current size throws.
     */
    public final synchronized void insertElementAt( Object element, int index ) {
        super.insertElementAt(element, index);
    }

    public final synchronized boolean removeElement( Object element ) {
        return super.removeElement(element);
    }

}
