/*
 * Shows the separator-delimited pieces of the message text one at a time on its own thread. Pieces
 * appear as messages in mode 0, or as notices in mode 1 once the player reaches level 5, with a
 * sleep of the message delay between them. The static position persists across runs, and any
 * exception ends the thread.
 */
package syvalin;

import java.util.Random;

import unnamed.Static;

public final class SplitWorker extends Thread {

	private static int[] indices;

	private static int position;

	public static boolean running;

	public final void run() {
		try {
			String text = MessageSettings.text;
			String separator = StringDecoder.decode("53");
			SynchronizedVector parts = new SynchronizedVector();
			// Ensures the final piece ends in a separator so the loop collects it.
			if (!text.endsWith(separator))
				text += separator;
			int i = indices[0];
			// split the text into the pieces between separators
			for (int end = text.indexOf(separator); end != indices[1]; end = (text
					.indexOf(separator, i))) {
				parts.addElement(text.substring(i, end));
				i = end + separator.length();
			}
			String[] pieces = new String[parts.size()];
			parts.copyInto(pieces);
			while (running) {
				if (MessageSettings.messageMode == 0) {
					Screens.getCurrent().showMessage(pieces[position]);
				} else if (MessageSettings.messageMode == indices[2]
						&& Player.getInstance().level >= indices[3]) {
					Screens.getCurrent().showNotice(pieces[position]);
				}
				// Wraps to 0 after the last piece, so three pieces show 0, 1, 2, 0.
				if ((position += indices[2]) == pieces.length)
					position = indices[0];
				Thread.sleep(MessageSettings.messageDelay);
			}
			return;
		} catch (Exception exception) {
			return;
		}
	}

	private static void initIndices() {
		indices = new int[4];
		// Evaluates to 0.
		indices[0] = 0x30 & (48 ^ 0xffffffff);
		indices[1] = -1;
		indices[2] = 1;
		indices[3] = 5;
	}

	public static void initStatics() {
		initIndices();
		new Random();
		position = indices[0];
	}

	static {
		Static.regClass(50);
		// Runs at class load, so indices is set before any run.
		initStatics();
	}

	public static void resetStatics() {
		/*
		 * empty
		 */
	}
}
