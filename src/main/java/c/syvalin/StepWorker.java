package c.syvalin;

import unnamed.Static;

final public class StepWorker implements Runnable {
	private static int[] params;

	// Steps every body id in range except the tracked one, then stops once an active, weighted edge with a non-zero id exists.
	public final void run() {
		// Covers ids 15 through 29. Call cinitclone() first after clears(), or params is null and
		// this throws.
		for (int i = params[0]; i < params[5]; i++) {
			final int trackedPlayer = i;
			Body c;
			if (Simulation.trackedPlayerBody != trackedPlayer
					&& (c = World.getBody(params[1])) != null) {
				// Moves only when either axis is more than 22 units from the player.
				if ((Math.abs(c.x - Body.getPlayer().x) > params[2]
						|| Math.abs(c.y - Body.getPlayer().y) > params[2])) {
					Body.moveTo(c.x, c.y);
				}
				PhysicsWorld.getWorld().step(trackedPlayer, params[3]);
				Simulation.finish();
				try {
					Thread.sleep(100);
				} catch (InterruptedException ex) {
				}
			}
			int k = params[4];
			while (k < World.edges.size()) {
				Edge m;
				if ((m = (Edge) World.edges.elementAt(k)).active && m.weight > 0
						&& m.id != 0) {
					return;
				}
				k++;
			}
		}
	}

	public static void cinitclone() {
		params = new int[6];
		params[0] = 15;
		params[1] = 13;
		params[2] = 22;
		params[3] = -1;
		// Always 0, since x & ~x is zero for any x, so the edge scan starts at the first edge.
		params[4] = 0x50 & (0x50 ^ -1);
		params[5] = 30;
	}

	StepWorker() {
	}

	static {
		Static.regClass(136);
		cinitclone();
	}

	public static void clears() {
		params = null;
	}
}
