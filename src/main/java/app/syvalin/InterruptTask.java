/*
 * Waits twenty seconds, then interrupts the connect thread of the owner's session if that session
 * still reports connecting.
 */
package app.syvalin;

import app.net.Worker;
import syvalin.NetworkClient;

/**
 * Сторож: через 20 секунд прерывает поток задачи, если она ещё выполняется.
 */
public final class InterruptTask
implements Runnable
{

    private Worker owner;

    /**
     * Конструктор.
     */
    public InterruptTask(Worker owner)
    {
        this.owner = owner;
    }

    /**
     * Переопределим метод интерфейса.
     */
    public final void run()
    {
        try
        {
            Thread.sleep(20000);
        }
        catch (InterruptedException e)
        {
        }
        // An interrupted sleep is swallowed, so this check then runs early; any exception from the
        // thread lookup or interrupt is also discarded.
        try
        {
            if (!owner.session.connecting)
                return;
            NetworkClient.getConnectThread(owner.session)
                .interrupt();
        }
        catch (Exception e)
        {
        }
    }
}
