/*
 * Hashtable subclass that makes the basic map operations final, with each one locking the instance
 * and delegating to the superclass.
 */
package syvalin;

import java.util.Hashtable;

public final class SyncHashtable
extends Hashtable {

	public final synchronized Object put(Object key, Object value) {
		return super.put(key, value);
	}

	public final synchronized Object get(Object key) {
		return super.get(key);
	}

	public final synchronized void clear() {
		super.clear();
	}

	public final synchronized Object remove(Object key) {
		return super.remove(key);
	}

}
