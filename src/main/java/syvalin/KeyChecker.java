/*
 * Per-call action whose thresholds all come from a static table. With no health it hands off to
 * handleDefeat. In the matching mode with spare path capacity, it either moves toward the target
 * zone or, once there, opens, checks and uses items to restore health. Otherwise it advances to
 * the next task. initStatics must have filled the table before execute runs.
 */
package syvalin;

import unnamed.Static;

public final class KeyChecker extends BaseAction {
    
    /**
     * Holds fourteen values indexed 0–13, shared by every instance and set only by initStatics.
     */
    private static int[] params;
    

    public KeyChecker() {
        super.reset();
    }

    protected final void execute() {
        
        Player player = Player.getInstance();
        
        if (player.health <= 0) {
            handleDefeat(params[0] != 0);
            return;
        }

        // only acts in the expected mode while the inventory still has room
        if (player.mode == params[1]
                && player.path.count < player.path.cells.length - params[0]) {
            if (World.zone == params[2]) {
                open(params[3], params[4]);
                
                check(params[5]);

                // Integer division: a limit of 50 uses item 17 once health falls below 25.
                if (Player.getInstance().health < Player.getInstance().limit / params[6]) {
                    Player.getInstance().use(params[7]);
                }
                    
                // Multiplying before dividing keeps precision: a maximum of 100 gives 100 * 3 / 4
                // = 75.
                if (Player.getInstance().health < Player.getInstance().maximum * params[8] / params[9]) {
                    int seconds = (int) (System.currentTimeMillis() / 1000L);
                    
                    // an active item of this kind with enough time left means nothing else is needed
                    for (int i = params[10]; i < Player.getInstance().items.size(); i++) {
                        Lookup item = (Lookup) Player.getInstance().items.elementAt(i);
                        if (item.entry.id == params[11]
                                && item.duration - (seconds - item.start) >= params[6]) {
                            return;
                        }
                    }
                    
                    // Reached only when no matching item has enough time left.
                    Player.getInstance().use(params[12]);
                    return;
                }
            } else {
                changeZone(params[2], params[13], params[4], params[4]);
            }
            // This task stays current while the mode and capacity hold, because Tasks.next is
            // reached only when they fail.
            return;
        }
        
        Tasks.next();
    }

    public static void initStatics() {
        params = new int[14];
        params[0] = 1;
        params[1] = 20;
        params[2] = 74;
        params[3] = 69;
        params[4] = -1;
        params[5] = 221;
        params[6] = 2;
        params[7] = 17;
        params[8] = 3;
        params[9] = 4;
        params[10] = 0;
        params[11] = 21;
        params[12] = 16;
        params[13] = -2;
    }

    static {
        Static.regClass(36);
        initStatics();
    }

    @Override
    public final String toString() {
        return StringDecoder.decode("ACE5ADC65E5C11780D1A");
    }
    
    /**
     * After this, execute() throws NullPointerException until initStatics() runs again.
     */
    public static void resetStatics() {
        params = null;
    }
}
