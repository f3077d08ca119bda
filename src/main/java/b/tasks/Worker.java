package b.tasks;

import unnamed.Static;
import app.main.Settings;

public final class Worker implements Runnable {
	private final int id;


	public final void run() {
		// Loader failures are only printed, so the cleanup and settings load below still run.
		try {
			Loader.start(this.id);
		} catch (Exception e) {
			e.printStackTrace();
		}

		System.gc();
		if(Monitor.get().active) {
			Controller.get().reset();
		}

		Settings.load();
		// Needs flags to be non-null, so this throws after clears().
		Settings.flag = flags[0] != 0;
	}

	public static void initFlags() {
		flags = new int[1];
		flags[0] = 0;
	}

	Worker(int id) {
		this.id = id;
	}

	private static int[] flags;

	// Registers this class with the runtime before the flags are set up.
	static {
		Static.regClass(134);
		initFlags();
	}

	public static void clears() {
		flags = null;
	}
}
