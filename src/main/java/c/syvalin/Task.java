package c.syvalin;

import unnamed.Static;
import main.Localizer;
import syvalin.Controller;
import syvalin.Host;
import syvalin.Options;

public final class Task implements Runnable {

	private static int[] constants;

	static {
		Static.regClass(90);
		initStatics();
	}
	
	private final int offset;
	
	Task(final int offset) {
		this.offset = offset;
	}
	
	public final void run() {
		
		try {
			
			// a negative offset falls back to the first entry
			int index;
			if ((index = this.offset) < 0) {
				index = constants[0];
			}
			
			// an offset past the end falls back to the last entry
			if (index >= Host.entries.size()) {
				// With constants[1] at 1 this is size minus 1, so a list of 5 loads index 4.
				index = Host.entries.size() - constants[1];
				
			}
		
			Host.select(index);
					
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		System.gc();
		
		if (Options.current().enabled) {
			Controller.get().update();
		}
		
		Localizer.prepare();
		// This is false while constants[0] keeps the 0 set in initStatics.
		Localizer.active = (constants[0] != 0);
	}

	public static void initStatics() {
		(constants = new int[2])[0] = 0;
		constants[1] = 1;
	}

	public static void resetStatics() {
		constants = null;
	}
}
