/*
 * Runs one step of a player action. A busy player gets a notice and the input is cleared. Health
 * at or below zero hands off to defeat handling. An unfinished path keeps advancing. A zone that
 * differs from the client's causes a zone change, and otherwise the client's selection is applied
 * and the screen redrawn. All integer constants come from a table filled by the static
 * initializer.
 */
package syvalin;

import unnamed.Static;

public class SessionWorker
    extends BaseAction
{
      /**
       * Filled once during class initialization by staticInit. execute and isReady read it by
       * index, so every index used must stay below 22.
       */
      private static int [] codeTable;

      private boolean ready;

      static { Static.regClass(132); initStatics(); }

      public final void execute() throws InterruptedException
      {
            Player player = Player.getInstance();

            // A busy player only gets a notice
            if(isBusy(player))
            {
                  Client.showMessage(StringDecoder.decode("301A000011"));
                  Input.clear();
                  return;
            }
            byte targetZone = Client.getZone();
            byte selection = Client.getSelection();

            // codeTable[2] is 0, so defeat handling always receives false here.
            if(Player.getInstance().health <= 0)
            {
                  BaseAction.handleDefeat(codeTable[2] != 0);
                  return;
            }
            // Without a path, the zone check and selection tail below are repeated, because the
            // path-length test would otherwise dereference null.
            if(player.path == null)
            {
                  if(currentZone != targetZone)
                  {
                        // Passes -2, -1, -1 from the table and returns without touching the
                        // selection.
                        super.changeZone(targetZone, codeTable[18], codeTable[9], codeTable[9]);
                        return;
                  }
                  Client.select(selection, codeTable[2], codeTable[2]);
                  Display.get().setSelection(selection, codeTable[2]);
                  Screen.update();
                  // Sets state to -1 after the selection is applied.
                  state = codeTable[9];
                  return;
            }
            // Steps remain on the current path
            if(player.path.count < player.path.cells.length - codeTable[1])
            {
                  // codeTable[1] is 1. With 5 cells, a count of 3 advances, while a count of 4
                  // falls through to the zone check.
                  advance(player, targetZone, selection);
                  return;
            }
            if(currentZone != targetZone)
            {
                  super.changeZone(targetZone, codeTable[18], codeTable[9], codeTable[9]);
                  return;
            }
            Client.select(selection, codeTable[2], codeTable[2]);
            Display.get().setSelection(selection, codeTable[2]);
            Screen.update();
            // Same tail as the no-path branch, setting state to -1.
            state = codeTable[9];
      }

    private static void staticInit() 
    {
        codeTable = new int[22];
        codeTable[ 0 ] = 9;
        codeTable[ 1 ] = 1;
        codeTable[ 2 ] = 0;
        codeTable[ 3 ] = 3;
        codeTable[ 4 ] = 2;
        codeTable[ 5 ] = 8;
        codeTable[ 6 ] = 4;
        codeTable[ 7 ] = 5;
        codeTable[ 8 ] = 6;
        codeTable[ 9 ] = -1;
        codeTable[ 10 ] = 23;
        codeTable[ 11 ] = 21;
        codeTable[ 12 ] = 209;
        codeTable[ 13 ] = 210;
        codeTable[ 14 ] = 20;
        codeTable[ 15 ] = 211;
        codeTable[ 16 ] = 54;
        codeTable[ 17 ] = 26;
        codeTable[ 18 ] = -2;
        codeTable[ 19 ] = 71;
        codeTable[ 20 ] = 11;
        codeTable[ 21 ] = 16;
    }
    
    public SessionWorker()
    {
	super.reset();
    }
    
    public static void resetStatics(){}

    @Override
    public String toString() {
        return StringDecoder.decode("29001A08107A595989CEE90A1062D08BCD555F57");
    }

    // Reads the second flag once the player's level reaches the threshold, else the third.
    public boolean isReady(Player player) {
        // Needs at least three limits; a null player throws NullPointerException.
        if (player.level >= codeTable[0]) {
            // The threshold codeTable[0] is 9, so level 9 returns true and level 8 returns false.
            return codeTable[1] != 0;
        }
        return codeTable[2] != 0;
    }

    /**
     * Called from the static block right after Static.regClass, so the table is ready before any
     * instance uses it.
     */
    public static void initStatics() {
        staticInit();
    }
}
