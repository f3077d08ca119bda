/*
 * Runs a task that selects a Host entry by its index, clamped into range, then collects garbage,
 * updates the Controller if current Options are enabled, and prepares the Localizer; the constants
 * array set by initStatics must be filled before run.
 */
package syvalin;

import main.Localizer;

import unnamed.Static;

public final class Worker implements Runnable
{	
	private static int[] constants;
	
	private final int index;

	static
	{
		Static.regClass(90);
		initStatics();
	}
	
	Worker(int index)
	{
		this.index = index;
	}
	
	@Override
	public final void run()
	{
		try
		{
			int entry = index;
			if (entry < 0)
			{
				entry = constants[0];
			}
			
			// Clamp to the last entry
			if (entry >= Host
			.entries.size())
			{
				// For example, index 7 with five entries becomes 5 - 1 = 4.
				entry = Host
				.entries.size() - constants[1];
			}
			
			Host
			.select(entry);
		
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		System.gc();
		
		if (Options
		.current().enabled)
		{
			Controller
			.get()
			.update();
		}
		
		Localizer.prepare();
		
		Localizer
		.active = constants[0] != 0;
	}

	public static void initStatics()
	{
		constants = new int[2];
		constants[0] = 0;
		constants[1] = 1;
	}

	public static void resetStatics()
	{
		constants = null;
	}
}
