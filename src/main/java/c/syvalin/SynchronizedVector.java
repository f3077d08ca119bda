/*
 * Subclasses Vector and overrides six element methods, each marked synchronized and final so no
 * subclass can replace them. Every override just delegates to Vector.
 */
package c.syvalin;

import java.util.Vector;

public final class SynchronizedVector
extends Vector
{
					 
	public synchronized final void removeElementAt(int index)
	{
		super.removeElementAt(index);
	}			
	
	public synchronized final Object elementAt(int index)
	{
		return super.elementAt(index);
	}
					
	public synchronized final boolean removeElement(Object element)
	{
		return super.removeElement(element);
	}
	
	public synchronized final void removeAllElements()
	{
		super.removeAllElements();
	}

	public final synchronized void addElement(Object element)
	{
		super.addElement(element);
	}

	/**
	 * Vector accepts an index from zero up to the current size inclusive, and throws otherwise.
	 */
	public synchronized final void insertElementAt(Object element, int index)
	{
		super.insertElementAt(element, index);
	}			
}
