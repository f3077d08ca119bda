package syvalin;

import unnamed.Static;

//
// Implements an event dispatcher that delivers
// queued events on its own thread.
//
public final class EventDispatcher implements Runnable
{
	private EventList queue;

	private EventHandler listener;

	// Index of the queue's head; always 0 once initialized.
	private static int[] headIndex;

	static
	{
		Static.regClass(109);
		cinitclone();
	}

	public EventDispatcher(EventHandler eventHandler)
	{
		listener = eventHandler;
		queue = new EventList();
	}

	/// <summary>
	/// Enqueing a new item.
	/// <summary>
	public final void enqueue(DispatchEvent item)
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
			while (listener.running)
			{
				if (EventHandler.canDispatch(listener))
				{
					// Drains all queued events, oldest first, before sleeping again.
					while (queue.size() > 0)
					{
						DispatchEvent item = (DispatchEvent) queue.elementAt(headIndex[0]);
						queue.removeElementAt(headIndex[0]);

						EventHandler.handleEvent(listener, item);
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
	public static void cinitclone()
	{
		(headIndex = new int[1])[0] = 0x47 & (0x47 ^ -1);
	}

	public static void clears()
	{
		// run reads headIndex, so it must not drain events afterward.
		headIndex = null;
	}
}
