/*
 * Runs one step of a task sequence. While the player is alive, in a set mode and with path room
 * left, it moves the player to a target zone and uses items when health falls below set fractions.
 * Otherwise it hands off to defeat handling or to the next task. Every constant is read from a
 * table that the static block fills when the class loads.
 */
package c.syvalin;

import syvalin.BaseAction;
import syvalin.Lookup;
import syvalin.Player;
import syvalin.StringDecoder;
import syvalin.Tasks;
import syvalin.World;
import unnamed.Static;

public final class LookupTable extends BaseAction {
    private static int[] values;

    static {
        Static.regClass(36);
        initStatics();
    }

    protected final void execute() {
        Player player;
        if ((player = Player.getInstance()).health <= 0) {
            BaseAction.handleDefeat(values[0] != 0);
            return;
        }
        if (player.mode == values[1]
                && player.path.count < player.path.cells.length - values[0]) {
            if (World.zone == values[2]) {
                open(values[3], values[4]);
                check(values[5]);
                // Integer division applies here, so a limit of 7 gives 3.
                if (Player.getInstance().health < Player.getInstance().limit / values[6]) {
                    Player.getInstance().use(values[7]);
                }
                // Multiplying before dividing keeps precision, so a maximum of 100 gives a
                // threshold of 75.
                if (Player.getInstance().health < Player.getInstance().maximum * values[8] / values[9]) {
                    // The current time is taken in seconds to match the units of the effect's
                    // start and duration.
                    int now = (int) (System.currentTimeMillis() / 1000L);
                    for (int i = values[10]; i < Player.getInstance().items.size(); i++) {
                        Lookup effect;
                        // stop if a matching effect still has enough time left
                        if ((effect = (Lookup) Player.getInstance().items.elementAt(i)).entry.id == values[11]
                                && effect.duration - (now - effect.start) >= values[6]) {
                            return;
                        }
                    }
                    // This runs only when no matching effect with enough time left was found.
                    Player.getInstance().use(values[12]);
                    return;
                }
            } else {
                // The player is outside the target zone, so it is moved there first and acting
                // waits for a later run.
                changeZone(values[2], values[13], values[4], values[4]);
            }
            return;
        }
        // The mode or path check failed, so this step is done.
        Tasks.next();
    }

    public static void initStatics() {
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
        super.reset();
    }

    public final String toString() {
        return StringDecoder.decode("ACE5ADC65E5C11780D1A");
    }

    /**
     * After this, values stays null until initStatics runs again, which execute needs first.
     */
    public static void resetStatics() {
        values = null;
    }
}
