package c.syvalin;

import unnamed.Static;
import game.main.GameMidlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

public final class ScreenCommandListener implements CommandListener {
    static {
        Static.regClass(127);
        cinitclone();
    }

    private static int[] fullScreenFlags;
    private TextInput owner;
    private final TextBox box;

    ScreenCommandListener(TextInput owner,
                                 TextBox box) {
        this.owner = owner;
        this.box   = box;
    }

    public static void cinitclone() {
        // A nonzero first element means full-screen mode is on; it starts at 1.
        fullScreenFlags    = new int[1];
        fullScreenFlags[0] = 1;
    }

    // Hands the entered text to the owner on confirm, then returns to the main canvas.
    public void commandAction(final Command command, final Displayable disp) {
        // Any other command discards the typed text; the return to the main screen below happens
        // either way.
        if (command.getLabel()
                   .equals(Texts.confirmLabel))
            this.owner.submitText(
                    this.box.getString());

        Display.getDisplay(GameMidlet.instance)
               .setCurrent(
                       Screens.mainScreen);
        ((Canvas) Screens.mainScreen)
                           .setFullScreenMode(ScreenCommandListener.fullScreenFlags[0] != 0);

        this.owner.fullScreen =
                ScreenCommandListener.fullScreenFlags[0] != 0;
    }

    /**
     * After this, commandAction throws on the null array until cinitclone runs again.
     */
    public static void clears() {
        ScreenCommandListener.fullScreenFlags = null;
    }
}
