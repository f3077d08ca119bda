/*
 * Listens for commands on a text-entry TextBox. When a command's label equals
 * CommandLabels.accept, it hands the box's text to its TextInputHost. For every command it then
 * shows GameCanvas.instance again. The canvas's full-screen mode and the host's fullScreen field
 * both come from a static one-element flag array, which the static initializer fills through
 * initStatics and resetStatics clears.
 */
package c.syvalin;

import unnamed.Static;
import main.GameMidlet;
import syvalin.CommandLabels;
import syvalin.GameCanvas;
import syvalin.TextInputHost;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

public final class ScreenCommandListener implements CommandListener {
    static {
        Static.regClass(127);
        initStatics();
    }

    private static int[] fullScreenFlags;
    private TextInputHost owner;
    private final TextBox box;

    ScreenCommandListener(TextInputHost owner,
                                 TextBox box) {
        this.owner = owner;
        this.box   = box;
    }

    public static void initStatics() {
        // The single element starts as 1, so commandAction turns full-screen mode on.
        fullScreenFlags    = new int[1];
        fullScreenFlags[0] = 1;
    }

    // Hands the entered text to the owner on confirm, then returns to the main canvas.
    public void commandAction(final Command command, final Displayable disp) {
        // Labels are compared by string equality, so any other command drops the text but still
        // returns to the canvas.
        if (command.getLabel()
                   .equals(CommandLabels.accept))
            this.owner.handleInput(
                    this.box.getString());

        Display.getDisplay(GameMidlet.midlet)
               .setCurrent(
                       GameCanvas.instance);
        GameCanvas.instance
                           .setFullScreenMode(ScreenCommandListener.fullScreenFlags[0] != 0);

        // Stays in step with the mode just applied to the canvas.
        this.owner.fullScreen =
                ScreenCommandListener.fullScreenFlags[0] != 0;
    }

    /**
     * After this, commandAction throws on the null array until initStatics runs again.
     */
    public static void resetStatics() {
        ScreenCommandListener.fullScreenFlags = null;
    }
}
