package syvalin;

import java.io.DataInputStream;

import c.stream.ChunkBuffer;

/**
 * Input thread of the socket client. It reads the server's frames the way the client writes its own: command byte,
 * two-byte length, payload; once encryption is on every byte is unkeyed with the client's running read key, except
 * the length of a command -31 frame, which stays in clear. The reply to the hello (command -27) carries the key and
 * switches encryption on. Each frame becomes a packet handed to the client's listener.
 */
public final class PacketReader implements Runnable {
    private static final byte HELLO = -27;
    private static final byte CLEAR_LENGTH = -31;

    private final NetworkClient client;

    PacketReader(NetworkClient client) {
        this.client = client;
    }

    public final void run() {
        try {
            while (client.connected) {
                DataInputStream in = client.input;
                boolean keyed = NetworkClient.isEncrypted(client);
                byte command = in.readByte();
                if (keyed) {
                    command = NetworkClient.decryptByte(client, command);
                }
                int length;
                if (keyed && command != CLEAR_LENGTH) {
                    int high = NetworkClient.decryptByte(client, in.readByte()) & 255;
                    length = high << 8 | NetworkClient.decryptByte(client, in.readByte()) & 255;
                } else {
                    length = in.readUnsignedShort();
                }
                byte[] data = new byte[length];
                in.readFully(data);
                if (keyed) {
                    for (int i = 0; i < length; i++) {
                        data[i] = NetworkClient.decryptByte(client, data[i]);
                    }
                } else if (command == HELLO) {
                    client.cryptKey = data;
                    NetworkClient.enableEncryption(client);
                }
                ChunkBuffer packet = new ChunkBuffer(command, data);
                if (client.listener != null) {
                    client.listener.onPacket(packet);
                }
            }
        } catch (Exception e) {
            // a closed or broken stream ends the thread
        }
    }
}
