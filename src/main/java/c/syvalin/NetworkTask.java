/*
 * Opens a socket connection on its own thread for a NetworkClient hub. It starts a watchdog, sets
 * the hub's connecting and connected flags, opens the socket and its data streams, then starts
 * writer and receiver threads over them. It sends one first frame through the hub, clears
 * connecting and notifies the listener. Any exception closes the hub and reports failure if a
 * listener is set.
 */
package c.syvalin;

import unnamed.Static;

import c.stream.ChunkBuffer;
import syvalin.NetworkClient;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class NetworkTask implements Runnable
{
    final NetworkClient hub;
    private final String address;
    // [0] is nonzero (true), [1] is the code of the first frame sent, [2] is zero (false)
    private static int[] constants;

    NetworkTask(final NetworkClient hub, final String address)
    {
        this.hub = hub;
        this.address = address;
    }

    /**
     * The array is rebuilt on each call, so calling this after resetStatics restores the values
     * run reads.
     */
    public static void initStatics()
    {
        (NetworkTask.constants = new int[3])[0] = 1;
        NetworkTask.constants[1] = 0xFFFFFFE5;
        NetworkTask.constants[2] = (0x59 ^ 0x2) & (0x5B ^ 0xFFFFFFFF);
    }

    public final void run()
    {
        try
        {
            // The watchdog is registered and started before the blocking Connector.open, so it is
            // already running while the open waits.
            final Thread watchdog = new Thread(new DelayedInterrupt(this));
            NetworkClient.setWatchdogThread(this.hub, watchdog);
            NetworkClient.getWatchdogThread(this.hub).start();
            this.hub.connectStart = System.currentTimeMillis();
            this.hub.connecting = (NetworkTask.constants[0] != 0);
            this.hub.connected = (NetworkTask.constants[0] != 0);
            this.hub.socket = (SocketConnection)Connector.open(this.address);
            this.hub.output = this.hub.socket.openDataOutputStream();
            this.hub.input = this.hub.socket.openDataInputStream();
            final Thread reader = new Thread(NetworkClient.getPacketReader(this.hub));
            NetworkClient.setReceiverThread(this.hub, reader);
            final Thread writer = new Thread(NetworkClient.getSendQueue(this.hub));
            NetworkClient.setWriterThread(this.hub, writer);
            NetworkClient.getWriterThread(this.hub).start();
            NetworkClient.getReceiverThread(this.hub).start();
            NetworkClient.setLastTime(this.hub, System.currentTimeMillis());
            // The first frame carries only the code byte taken from constants[1] by the narrowing
            // cast.
            final ChunkBuffer auth = new ChunkBuffer((byte)NetworkTask.constants[1]);
            NetworkClient.write(this.hub, auth);
            // active (connecting) is cleared only after the first frame has been handed to send.
            this.hub.connecting = (NetworkTask.constants[2] != 0);
            // If listener is null this call throws and lands in the catch, where close runs but
            // the null check there skips the failure callback.
            this.hub.listener.onConnected();
        }
        catch (Exception e)
        {
            this.hub.close();
            if (this.hub.listener != null)
            {
                this.hub.listener.onConnectionFailed();
            }
        }
    }

    public static void resetStatics()
    {
        // After this, run fails at its first read of constants and goes through the catch path: close,
        // then onConnectionFailed.
        NetworkTask.constants = null;
    }
    
    static
    {
        Static.regClass(80);
        initStatics();
    }
}
