/*
 * Declares one callback method, dispatch, which receives a ChunkBuffer event.
 */
package syvalin;

import c.stream.ChunkBuffer;

public interface Callback {

 public abstract void dispatch(ChunkBuffer event);

}
