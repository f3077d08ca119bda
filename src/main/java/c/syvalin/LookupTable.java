package c.syvalin;

import syvalin.StringDecoder;
import unnamed.Static;

public final class LookupTable extends BaseLookup {
    private static int[] values;

    static {
        Static.regClass(36);
        cinitclone();
    }

    protected final void evaluate() {
        Player player;
        if ((player = Player.current()).health <= 0) {
            // values[0] is 1, so a dead player always completes with true.
            BaseLookup.complete(values[0] != 0);
            return;
        }
        // Acts only while the path position is short of its last node, e.g. below 9 for a 10-node
        // path.
        if (player.state == values[1]
                && player.path.position < player.path.nodes.length - values[0]) {
            if (Area.id == values[2]) {
                select(values[3], values[4]);
                perform(values[5]);
                if (Player.current().health < Player.current().maxHealth / values[6]) {
                    Player.current().useItem(values[7]);
                }
                // Multiplying before dividing keeps the fraction, so a cap of 101 gives 303 / 4 =
                // 75, three quarters of the cap.
                if (Player.current().health < Player.current().healthCap * values[8] / values[9]) {
                    int now = (int) (System.currentTimeMillis() / 1000L);
                    for (int i = values[10]; i < Player.current().effects.size(); i++) {
                        Effect effect;
                        // stop if a matching effect still has enough time left
                        if ((effect = (Effect) Player.current().effects.elementAt(i)).info.id == values[11]
                                && effect.duration - (now - effect.startTime) >= values[6]) {
                            return;
                        }
                    }
                    // Reached only when no effect with the matching id has at least 2 left of its
                    // duration.
                    Player.current().useItem(values[12]);
                    return;
                }
            } else {
                perform(values[2], values[13], values[4], values[4]);
            }
            return;
        }
        Scheduler.advance();
    }

    public static void cinitclone() {
        (values = new int[14])[0] = 1;
        values[1] = 20;
        values[2] = 74;
        values[3] = 69;
        values[4] = -1;
        values[5] = 221;
        values[6] = 2;
        values[7] = 17;
        values[8] = 3;
        values[9] = 4;
        values[10] = 0;
        values[11] = 21;
        values[12] = 16;
        values[13] = -2;
    }

    public LookupTable() {
        super.initialize();
    }

    public final String toString() {
        return StringDecoder.decode("ACE5ADC65E5C11780D1A");
    }

    /**
     * After this, values stays null until cinitclone runs again, which evaluate needs first.
     */
    public static void clears() {
        values = null;
    }
}
