package app.syvalin;

import syvalin.StringDecoder;
import unnamed.Static;
import main.Localizer;
import syvalin.Base;
import syvalin.Guard;

public final class Loader
	extends Base
{
	
	public static void resetStatics()
	{
		counter = 0;
		// After this, step fails until initStatics runs again.
		values = null;
	}
	
	public final void step()
	{
		// The old value is compared, so with step 1 and threshold 5 the seventh call acts first,
		// then every later call.
		int a = counter;
		counter += values[0];
		
		// Once the counter has passed the threshold, the action to run depends on the lookup result
		if (a > values[1])
		{
			if (Guard.verify(StringDecoder.decode("011B0A2B515A564509120B")) >= 0)
			{
				Localizer.prepare();
				Localizer.first.run();
				return;
			}
			Localizer.prepare();
			Localizer.second.run();
		}
	}
	
	public static int counter = 0;
	private static int[] values;
	static {
		Static.regClass(126);
		initStatics();
	}
		public static void initStatics()
		{
			values = new int[2];
			values[0] = 1; values[1] = 5;
		}
}
