package c.syvalin;

import unnamed.Static;
import main.Localizer;
import syvalin.Codec;
import syvalin.Controller;
import syvalin.Options;

public final class LoadTask implements Runnable {
	private final int id;
	static {
		Static.regClass(134);
		initStatics();
	}
	public final void run() {
		// Failures are only printed, so the cleanup and decoder setup below still run.
		try {
			Codec.decode(this.id);
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.gc();
		if (Options.current().enabled) {
			Controller.get().update();
		}
		Localizer.prepare();
		// Needs flags non-null, so resetStatics() must not run before this.
		Localizer.active = LoadTask.flags[0] != 0;
	}
	public static void initStatics() {
		LoadTask.flags = new int[1];
		LoadTask.flags[0] = 0;
	}
	LoadTask(int id) {
		this.id = id;
	}
	private static int[] flags;
	public static void resetStatics() {
		LoadTask.flags = null;
	}
}
