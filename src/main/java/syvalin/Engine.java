package syvalin;

import c.stream.ChunkBuffer;

/**
 * Connection contract of the socket client: start, send a packet, close and stop are separate operations.
 */
public interface Engine {
    void startConnection();
    void send(ChunkBuffer task);
    void close();
    void stop();
}
