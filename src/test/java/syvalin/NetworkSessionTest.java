/*
 * Drives the client socket session over in-memory streams: writes land in a byte array, and reads
 * come from a pipe that the test feeds as if it were the server. The first test starts the reader
 * and writer threads by hand. It shows that a queued packet is held back until a key reply
 * arrives, then checks the XOR framing in both directions, and finally checks that close stops the
 * reader and drops the key. The other tests check that a failed connect reaches the listener, and
 * that the Watchdog interrupts the connect thread only while the client is flagged as connecting.
 * Waits are bounded polling loops, so a slow thread shows up as a failed assertion rather than a
 * hang.
 */
package syvalin;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.lang.reflect.Field;
import java.util.Vector;

import c.stream.ChunkBuffer;

import org.junit.Test;

/** The socket session (NetworkClient, NetworkTask, EventDispatcher and the Watchdog), its streams on local pipes opened here. */
public class NetworkSessionTest {
    /**
     * Polls every 10 ms, at most 200 times (about two seconds), and returns quietly on timeout so
     * that the caller's assertion reports the miss.
     */
    static void await(Vector v, int size) throws InterruptedException {
        for (int i = 0; i < 200 && v.size() < size; i++) {
            Thread.sleep(10);
        }
    }

    @Test
    public void keyReplySwitchesEncryptionThenPacketsGoOutAndComeInFramedAndKeyed() throws Exception {
        NetworkClient client = new NetworkClient();
        final Vector received = new Vector();
        client.listener = new NetworkListener() {
            public void onPacket(ChunkBuffer packet) { received.addElement(packet); }
        };
        ByteArrayOutputStream wire = new ByteArrayOutputStream();
        PipedOutputStream server = new PipedOutputStream();
        client.output = new DataOutputStream(wire);
        client.input = new DataInputStream(new PipedInputStream(server));
        // The streams and the connected flag are set directly, so no socket is opened; the wire
        // buffer records every byte the writer thread sends.
        client.connected = true;
        // the threads as the connect job starts them
        NetworkClient.setReceiverThread(client, new Thread(NetworkClient.getPacketReader(client)));
        NetworkClient.setWriterThread(client, new Thread(NetworkClient.getSendQueue(client)));
        NetworkClient.getWriterThread(client).start();
        NetworkClient.getReceiverThread(client).start();

        ChunkBuffer packet = new ChunkBuffer((byte) 5);
        packet.getDataOut().writeShort(0x0102);
        client.send(packet);
        Thread.sleep(50);
        // The packet waits in the send queue, because the writer thread holds it until the key
        // reply has switched encryption on.
        assertEquals("nothing leaves before the key", 0, wire.size());

        server.write(new byte[] {(byte) 0xE5, 0, 2, 0x11, 0x22}); // the hello's reply carries the key
        server.flush();
        for (int i = 0; i < 200 && wire.size() < 5; i++) {
            Thread.sleep(10);
        }
        // The expected frame is command 5, length 0 2, then data 01 02, each byte XORed with the
        // key taken in turn from index 0: 0x11, 0x22, 0x11, 0x22, 0x11.
        assertArrayEquals(new byte[] {5 ^ 0x11, 0 ^ 0x22, 2 ^ 0x11, 1 ^ 0x22, 2 ^ 0x11}, wire.toByteArray());

        server.write(new byte[] {7 ^ 0x11, 0 ^ 0x22, 1 ^ 0x11, 9 ^ 0x22}); // the read key runs on its own
        server.flush();
        await(received, 2);
        // Element 0 is the key reply itself. Element 1 is command 7 with the one data byte 9,
        // decoded with the read key starting at index 0 even though the write key had reached
        // index 5.
        ChunkBuffer in = (ChunkBuffer) received.elementAt(1);
        assertEquals(7, in.command);
        assertEquals(9, in.getDataIn().readByte());

        wire.reset();
        ChunkBuffer clear = new ChunkBuffer((byte) -31);
        clear.getDataOut().writeByte(4);
        // After five written bytes the write key stands at index 5, so the command byte takes
        // 0x22. For -31 the two length bytes go out unchanged and use no key position, so the data
        // byte takes 0x11.
        NetworkClient.write(client, clear);
        assertArrayEquals("command -31 keeps its length in clear",
            new byte[] {(byte) (0xE1 ^ 0x22), 0, 1, 4 ^ 0x11}, wire.toByteArray());

        Thread reader = NetworkClient.getReceiverThread(client);
        client.close();
        reader.join(2000);
        assertFalse(reader.isAlive());
        // Closing also switches encryption off and drops the key, so the next session starts
        // unkeyed.
        assertFalse(NetworkClient.isEncrypted(client));
        assertNull(client.cryptKey);
    }

    @Test
    public void connectFailsAtTheHiddenAddressAndTellsTheListener() throws Exception {
        NetworkClient client = new NetworkClient();
        final Vector failed = new Vector();
        client.listener = new NetworkListener() {
            public void onConnectionFailed() { failed.addElement(this); }
        };
        // A connect to port 1 on localhost is expected to be refused; the failure is reported on
        // another thread, hence the wait.
        client.connect("localhost", 1);
        await(failed, 1);
        assertEquals(1, failed.size());
        assertFalse(client.connected);
    }

    @Test
    public void watchdogInterruptsOnlyAConnectStillUnderway() throws Exception {
        NetworkClient client = new NetworkClient();
        Thread connecting = new Thread() {
            public void run() {
                try { Thread.sleep(10000); } catch (InterruptedException e) { }
            }
        };
        connecting.start();
        // The connect thread is held in a private field, so reflection places a long-sleeping
        // thread there for the Watchdog to find.
        Field f = NetworkClient.class.getDeclaredField("connectThread");
        f.setAccessible(true);
        f.set(client, connecting);
        for (int i = 0; i < 2; i++) {
            // Round 0 clears the connecting flag and round 1 sets it, so only the second Watchdog
            // should interrupt the sleeper.
            client.connecting = i == 1;
            Thread watchdog = new Thread(new Watchdog(new NetworkTask(client, "")));
            watchdog.start();
            watchdog.interrupt(); // cuts the 20 s wait short; the check still runs
            watchdog.join(2000);
            // The short join gives an interrupted sleeper time to finish before isAlive is read.
            connecting.join(200);
            assertEquals(i == 0, connecting.isAlive());
        }
    }
}
