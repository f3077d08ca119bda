/*
 * Prunes a shared list of integer keys at most once per 100 ms, and reads a bundled resource as
 * text. refresh walks State.entries from cursor[0], keeping a key only when Guard accepts it and
 * either one of Guard's items matches its entry's sentinel or Guard finds an index to remove from
 * the session. State.lastTime is shared with other code and gates each pass.
 */
package syvalin;

import java.io.InputStream;

public final class Loader implements Provider {

    // Embedded strings:
    //   "3D21284A08"
    //   "47"

    private static final long REFRESH_MS = 100L;
    public static int state;
    // [0]: start index of both loops
    private static int[] cursor = new int[1];

    public static void refresh() {
        long now;
        // With lastTime 1000, a call at 1050 returns at once; a call at 1100 runs.
        if ((now = System.currentTimeMillis()) - State.lastTime < REFRESH_MS) return;

        // Keep an entry while it is matched by an item or can be removed from the session; drop it otherwise.
        int i = cursor[0];
        while (i < State.entries.size()) {
            int key;
            KeyEntry e = Helper.at((short)(key = ((Integer)State.entries.elementAt(i)).intValue()));
            if (Guard.isValid(key)) {
                boolean match = false;
                for (int j = cursor[0]; j < Guard.getInstance().entries.size(); j++) {
                    KeyedItem item;
                    if ((item = (KeyedItem) Guard.getInstance().entries.elementAt(j)) != null && item.key.key == e.sentinel) {
                        match = true; break;
                    }
                }
                if (match) { i++; continue; }
                int m;
                if ((m = Guard.indexOf(key)) >= 0) {
                    // The session entry is removed, but the key itself stays in the list.
                    SessionHolder.session().removeEntry(m);
                    i++; continue;
                }
            }
            // The removal shifts later keys down, so i is not advanced here.
            State.entries.removeElementAt(i);
        }
        // The timestamp is taken after the pass, so the 100 ms gap counts from when the pass ends.
        State.lastTime = System.currentTimeMillis();
    }

    private static String readText(String path) {
        InputStream stream = b.syvalin.Settings.resourceStream(StringDecoder.decode("47").concat(String.valueOf(path)));
        String result;
        try {
            // The buffer is sized by available() and filled by one read() call.
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            result = new String(bytes, StringDecoder.decode("3D21284A08"));
        } catch (Exception e) {
            result = "";
        } finally {
            try {
                stream.close();
            } catch (Exception e) {
            }
        }
        return result;
    }
}
