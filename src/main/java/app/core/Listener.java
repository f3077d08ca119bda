/*
 * Callback interface that receives ChunkBuffer events and has separate begin, end and reset hooks.
 */
package app.core;

import c.stream.ChunkBuffer;

public interface Listener {
    void begin();

    void handle(ChunkBuffer event);

    void end();

    void reset();
}
