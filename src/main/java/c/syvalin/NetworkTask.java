package c.syvalin;

import unnamed.Static;

import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class NetworkTask implements Runnable
{
    final Hub hub;
    private final String address;
    // [0] is nonzero (true), [1] is the code of the first frame sent, [2] is zero (false)
    private static int[] state;

    NetworkTask(final Hub hub, final String address)
    {
        this.hub = hub;
        this.address = address;
    }

    public static void cinitclone()
    {
        (NetworkTask.state = new int[3])[0] = 1;
        NetworkTask.state[1] = 0xFFFFFFE5;
        // 0x59 ^ 0x2 is 0x5B, and 0x5B & ~0x5B is always 0.
        NetworkTask.state[2] = (0x59 ^ 0x2) & (0x5B ^ 0xFFFFFFFF);
    }

    public final void run()
    {
        try
        {
            final Thread listener = new Thread(new Listener(this));
            Hub.setup(this.hub, listener);
            final Thread connector = Hub.connect(this.hub);
            connector.start();
            this.hub.startTime = System.currentTimeMillis();
            this.hub.active = (NetworkTask.state[0] != 0);
            this.hub.ready = (NetworkTask.state[0] != 0);
            this.hub.socket = (SocketConnection)Connector.open(this.address);
            this.hub.output = ((OutputConnection)this.hub.socket).openDataOutputStream();
            this.hub.input = ((InputConnection)this.hub.socket).openDataInputStream();
            final Thread reader = new Thread(Hub.reader(this.hub));
            Hub.read(this.hub, reader);
            final Thread writer = new Thread(Hub.writer(this.hub));
            Hub.write(this.hub, writer);
            Hub.monitor(this.hub).start();
            Hub.timer(this.hub).start();
            Hub.watch(this.hub, System.currentTimeMillis());
            // The cast keeps only the low byte of 0xFFFFFFE5, so the first frame carries 0xE5 (-27
            // as a signed byte).
            final Frame auth = new Frame((byte)NetworkTask.state[1]);
            Hub.send(this.hub, auth);
            // active is cleared only after the first frame has been handed to send.
            this.hub.active = (NetworkTask.state[2] != 0);
            this.hub.callback.onConnected();
        }
        catch (Exception e)
        {
            // Any failure above, including the socket open, lands here.
            this.hub.shutdown();
            if (this.hub.callback != null)
            {
                this.hub.callback.onError();
            }
        }
    }

    public static void clears()
    {
        // After this, run fails at its first state read and goes through the catch path: shutdown,
        // then onError.
        NetworkTask.state = null;
    }
    
    static
    {
        Static.regClass(80);
        cinitclone();
    }
}
