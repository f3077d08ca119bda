package syvalin;

import c.stream.ChunkBuffer;

import unnamed.Static;

//
// Implements an event dispatcher that delivers
// queued events on its own thread.
//
public final class EventDispatcher implements Runnable
{
	private SynchronizedVector queue;

	private NetworkClient client;

	// Index of the queue's head; always 0 once initialized.
	private static int[] headIndex;

	static
	{
		Static.regClass(109);
		initStatics();
	}

	public EventDispatcher(NetworkClient client)
	{
		this.client = client;
		queue = new SynchronizedVector();
	}

	/// <summary>
	/// Enqueing a new item.
	/// <summary>
	public final void enqueue(ChunkBuffer item)
	{
		queue.addElement(item);
	}

	/// <summary>
	/// The main dispatch thread.
	/// <summary>
	public final void run()
	{
		try
		{
			while (client.connected)
			{
				if (NetworkClient.isEncrypted(client))
				{
					// Drains all queued events, oldest first, before sleeping again.
					while (queue.size() > 0)
					{
						ChunkBuffer item = (ChunkBuffer) queue.elementAt(headIndex[0]);
						queue.removeElementAt(headIndex[0]);

						NetworkClient.write(client, item);
					}
				}

				// Polls every 10 ms; an interrupt silently ends the thread.
				Thread.sleep(10);
			}
		}
		catch (InterruptedException e)
		{

		}
	}

	/// <summary>
	/// Clear the entire queue.
	/// <summary>
	public final void clearQueue()
	{
		queue.removeAllElements();
	}

	/**
	 * x & ~x is always 0, so headIndex[0] is 0.
	 */
	public static void initStatics()
	{
		(headIndex = new int[1])[0] = 0x47 & (0x47 ^ -1);
	}

	public static void resetStatics()
	{
		// run reads headIndex, so it must not drain events afterward.
		headIndex = null;
	}
}
