package syvalin;

import unnamed.Static;

public class SessionWorker
    extends BaseAction
{
      private static int [] codeTable;

      private boolean ready;

      static { Static.regClass(132); cinitclone(); }

      /**
       * Checks run in a fixed order (busy, defeat, path, then zone), and each branch returns, so
       * only one outcome applies per call.
       */
      public final void execute() throws InterruptedException
      {
            Player player = Player.getInstance();

            // A busy player only gets a notice
            if(isBusy(player))
            {
                  Client.showMessage(Texts.get("301A000011"));
                  Input.clear();
                  return;
            }
            byte targetZone = Client.getZone();
            byte selection = Client.getSelection();

            // Health at or below zero ends the call before any movement or selection.
            if(Player.getInstance().health <= 0)
            {
                  BaseAction.handleDefeat(codeTable[2] != 0);
                  return;
            }
            if(player.path == null)
            {
                  if(currentZone != targetZone)
                  {
                        super.changeZone(targetZone, codeTable[18], codeTable[9], codeTable[9]);
                        return;
                  }
                  Client.select(selection, codeTable[2], codeTable[2]);
                  Display.get().setSelection(selection, codeTable[2]);
                  Screen.update();
                  state = codeTable[9];
                  return;
            }
            // Steps remain on the current path
            if(player.path.step < player.path.nodes.length - codeTable[1])
            {
                  advance(player, targetZone, selection);
                  return;
            }
            // The selection is applied only once the current zone matches the target zone.
            if(currentZone != targetZone)
            {
                  super.changeZone(targetZone, codeTable[18], codeTable[9], codeTable[9]);
                  return;
            }
            Client.select(selection, codeTable[2], codeTable[2]);
            Display.get().setSelection(selection, codeTable[2]);
            Screen.update();
            state = codeTable[9];
      }
}
