package c.syvalin;

import unnamed.Static;

public final class Dispatcher implements Runnable
{
    /**
     *  Posted objects
     */
    private ObjectQueue queue;

    /**
     *  Owning queue handler
     */
    private QueueHandler owner;

    /**
     *  Holds the index of the queue head
     */
    private static int[] headIndex;

    static {
        Static.regClass(109);
        cinitclone();
    }

    public
    Dispatcher(QueueHandler owner0)
    {
        owner = owner0;
        queue = new ObjectQueue();
    }

    /**
     *  Pickup and dispatch active posting
     */
    public void
    run()
    {
        try {
            while(owner.ready)
            {
                if(QueueHandler.contextReady(owner)) {
                    // Drains all items each pass; removing before dispatch lets the loop end.
                    while(queue.size() > 0) {
                        QueueItem item =
                            (QueueItem)
                                queue.elementAt(headIndex[0]);
                        queue.removeElementAt(headIndex[0]);
                        QueueHandler.dispatch(owner,item);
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
    add(QueueItem item)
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
    cinitclone()
    {
        // evaluates to 0
        (headIndex = new int[1])[0] = 0x47 & (0x47 ^ -1);
    }

    /**
     * Leaves headIndex null; cinitclone() must run again before any dispatch.
     */
    public static void
    clears()
    {
        headIndex = null;
    }
}
