/*
 * Callbacks for start, each ChunkBuffer event, stop, and errors; no return values.
 */
package c.syvalin;

import c.stream.ChunkBuffer;

public interface Handler
{
   public void onStart();
   public void onEvent(ChunkBuffer value);
   public void onStop();
   public void onError();
}
