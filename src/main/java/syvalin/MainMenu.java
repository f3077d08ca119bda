/*
 * Closes a text-entry box: on accept it hands the typed string to the owner, and on any command it
 * returns to the game canvas and reapplies the shared full-screen flag.
 */
package syvalin;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

import main.GameMidlet;

import unnamed.Static;

public final class MainMenu implements CommandListener {
   private final TextBox textBox;
   private TextInputHost owner;
   /**
    * Nonzero at index 0 means full screen; it must be non-null, so commandAction only works
    * between initStatics and resetStatics.
    */
   private static int[] fullScreenFlag;

   public final void commandAction(Command command, Displayable displayable) {
      // Any other command closes the box without forwarding text.
      if (command.getLabel().equals(CommandLabels.accept)) {
         this.owner.handleInput(this.textBox.getString());
      }

      // return to the game canvas and restore its full-screen state
      Display.getDisplay(GameMidlet.midlet).setCurrent(GameCanvas.instance);
      GameCanvas.instance.setFullScreenMode(fullScreenFlag[0] !=0);
      this.owner.fullScreen = fullScreenFlag[0] != 0;
   }

   MainMenu(TextInputHost owner, TextBox box) {
      this.owner = owner;
      this.textBox = box;
   }

   static {
      Static.regClass(127);
      initStatics();
   }

   public static void initStatics() {
      (fullScreenFlag = new int[1])[0] = 1;
   }

   public static void resetStatics() {
      fullScreenFlag = null;
   }
}
