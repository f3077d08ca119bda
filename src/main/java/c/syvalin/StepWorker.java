package c.syvalin;

import unnamed.Static;
import app.core.Cursor;
import app.core.Edge;
import app.core.Graph;
import app.core.Node;
import app.core.Settings;

final public class StepWorker implements Runnable {
	private static int[] params;

	// Steps every body id in range except the tracked one, then stops once an active, weighted edge with a non-zero id exists.
	public final void run() {
		// Covers ids 15 through 29. Call initStatics() first after resetStatics(), or params is null and
		// this throws.
		for (int i = params[0]; i < params[5]; i++) {
			Node node;
			if (Settings.skip != i
					&& (node = Graph.find(params[1])) != null) {
				// Moves only when either axis is more than 22 units from the player.
				if ((Math.abs(node.x - Node.origin().x) > params[2]
						|| Math.abs(node.y - Node.origin().y) > params[2])) {
					Node.mark(node.x, node.y);
				}
				Cursor.instance().step(i, params[3]);
				Settings.flush();
				try {
					Thread.sleep(100);
				} catch (InterruptedException ex) {
				}
			}
			int k = params[4];
			while (k < Graph.nodes.size()) {
				Edge edge;
				if ((edge = (Edge) Graph.nodes.elementAt(k)).active && edge.count > 0
						&& edge.weight != 0) {
					return;
				}
				k++;
			}
		}
	}

	public static void initStatics() {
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
		initStatics();
	}

	public static void resetStatics() {
		params = null;
	}
}
