/*
 * Callback interface whose implementers receive events delivered as a ChunkBuffer.
 */
package b.syvalin;

import c.stream.ChunkBuffer;

public interface Listener {

    void onEvent(ChunkBuffer evt);

}
