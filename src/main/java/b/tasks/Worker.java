package b.tasks;

import unnamed.Static;
import main.Localizer;
import syvalin.Codec;
import syvalin.Controller;
import syvalin.Options;

public final class Worker implements Runnable {
	private final int id;


	public final void run() {
		// Loader failures are only printed, so the cleanup and settings load below still run.
		try {
			Codec.decode(this.id);
		} catch (Exception e) {
			e.printStackTrace();
		}

		System.gc();
		if(Options.current().enabled) {
			Controller.get().update();
		}

		Localizer.prepare();
		// Needs flags to be non-null, so this throws after resetStatics().
		Localizer.active = flags[0] != 0;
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

	public static void resetStatics() {
		flags = null;
	}
}
