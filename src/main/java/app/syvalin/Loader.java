package app.syvalin;

import syvalin.StringDecoder;
import unnamed.Static;
import app.main.Settings;

public final class Loader
	extends Routine
{
	
	public static void clears()
	{
		counter = 0;
		// After this, update fails until cinitclone runs again.
		values = null;
	}
	
	public final void update()
	{
		// The old value is compared, so with step 1 and threshold 5 the seventh call acts first,
		// then every later call.
		int a = counter;
		counter += values[0];
		
		// Once the counter has passed the threshold, the action to run depends on the lookup result
		if (a > values[1])
		{
			if (Lookup.indexOf(StringDecoder.decode("011B0A2B515A564509120B")) >= 0)
			{
				Settings.prepare();
				Settings.successAction.run();
				return;
			}
			Settings.prepare();
			Settings.failureAction.run();
		}
	}
	
	public static int counter = 0;
	private static int[] values;
	static {
		Static.regClass(126);
		cinitclone();
	}
		public static void cinitclone()
		{
			values = new int[2];
			values[0] = 1; values[1] = 5;
		}
}
