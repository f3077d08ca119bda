package b.syvalin;

import java.util.Hashtable;

/**
 * Hashtable whose basic operations are synchronized.
 */

public final class SyncTable extends Hashtable
{

	
	/**
	 * Adds a value by key
	 * 
	 * @param key Object
	 * @param value Object
	 * 
	 * @return old value
	 */
	
	public final synchronized Object put(Object key, Object value)
	{
		// Locks this table, the same monitor Hashtable's own methods use. A null key or value
		// throws NullPointerException.
		return super.put(key, value);
	}
	
	/**
	 * Returns a value by key
	 * 
	 * @param key Object
	 * 
	 * @return value Object
	 */
	
	public final synchronized Object get(Object key)
	{
		return super.get(key);
	}
	
	/**
	 * Removes all entries
	 */
	
	public final synchronized void clear()
	{
		super.clear();
	}
	
	/**
	 * Removes an entry
	 * 
	 * @param key key of the entry to be removed
	 * @return Object the removed value
	 */
	
	public final synchronized Object remove(Object key)
	{
		// Returns null when the key is absent.
		return super.remove(key);
	}
	
}
