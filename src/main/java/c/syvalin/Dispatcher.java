package c.syvalin;

import unnamed.Static;

import c.stream.ChunkBuffer;
import syvalin.NetworkClient;
import syvalin.SynchronizedVector;

public final class Dispatcher implements Runnable
{
    /**
     *  Posted objects
     */
    private SynchronizedVector queue;

    /**
     *  Owning queue handler
     */
    private NetworkClient owner;

    /**
     *  Holds the index of the queue head
     */
    private static int[] headIndex;

    static {
        Static.regClass(109);
        initStatics();
    }

    public
    Dispatcher(NetworkClient owner)
    {
        this.owner = owner;
        queue = new SynchronizedVector();
    }

    /**
     *  Pickup and dispatch active posting
     */
    public void
    run()
    {
        try {
            while(owner.connected)
            {
                if(NetworkClient.isEncrypted(owner)) {
                    // Drains all items each pass; removing before dispatch lets the loop end.
                    while(queue.size() > 0) {
                        ChunkBuffer item =
                            (ChunkBuffer)
                                queue.elementAt(headIndex[0]);
                        queue.removeElementAt(headIndex[0]);
                        NetworkClient.write(owner,item);
                    }
                }
                // Polls every 10 ms; an interrupt here ends the thread quietly.
                Thread.sleep(10);
            }
        } catch(InterruptedException e) {
        }
    }

    /**
     *  Add item to queue
     */
    public void
    add(ChunkBuffer item)
    {
        queue.addElement(item);
    }
    /**
     *  Clear item queue
     */
    public void
    clear()
    {
        queue.removeAllElements();
    }

    public static void
    initStatics()
    {
        // evaluates to 0
        (headIndex = new int[1])[0] = 0x47 & (0x47 ^ -1);
    }

    /**
     * Leaves headIndex null; initStatics() must run again before any dispatch.
     */
    public static void
    resetStatics()
    {
        headIndex = null;
    }
}
