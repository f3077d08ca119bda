/*
 * Implicit list that leads into the settings area. show() builds the menu on its first call and
 * reuses it afterwards, and commandAction turns the selected row index into the form to show, or
 * returns to the game canvas on back. The append order in the constructor must match the case
 * numbers in the switch, because a selection is dispatched only by its index.
 */
package syvalin;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import main.GameMidlet;

/**
 * Opener of the settings forms: one entry per form, labelled with that form's own heading. Selecting
 * an entry shows the form (built anew, so it starts from its holder's values); back returns to the
 * full-screen canvas.
 */
public final class SettingsMenu extends List implements CommandListener {
    /**
     * Single shared menu, created on the first show() and reused by every later call.
     */
    private static SettingsMenu instance;
    private Command backCommand;

    public static void show() {
        if (instance == null) {
            instance = new SettingsMenu();
        }
        Display.getDisplay(GameMidlet.midlet).setCurrent(instance);
    }

    public SettingsMenu() {
        // The title and every row label go through StringDecoder. Rows are appended in the order
        // the switch in commandAction numbers them, 0 to 8, so adding or moving a row means
        // renumbering the cases.
        super(StringDecoder.decode("3C1D07868A8B45102494D4CA40"), List.IMPLICIT);
        append(StringDecoder.decode("8AF5CC477141455F48381B0610121174ABCC00001077D08BFD5522868BB35F58"), null);
        append(StringDecoder.decode("8AF5CC477141455F48B1FE0ED18FB25D48310F0958"), null);
        append(StringDecoder.decode("3CB6C409105A59F3CA1B4E11D18E9C4452"), null);
        append(StringDecoder.decode("2F1A0347F4A4D08BFB"), null);
        append(StringDecoder.decode("8AF5CC477141455F48398FDCBD5711791C1003"), null);
        append(StringDecoder.decode("8AF5CC4764D58A814831ADDE5E53"), null);
        append(StringDecoder.decode("8AF5CC47735CD08AD755AAF7D18FA8102B1D0F13"), null);
        append(StringDecoder.decode("8AF5CC477141455F48398FDD9D401178ABD9000F"), null);
        append(StringDecoder.decode("2BB6CE0E104141101C1C030210191173ABD5074751585D105855AAF6D18FB2101D054E0145585D101C1C0302"), null);
        // Kept in a field so commandAction can recognise it by identity, separately from
        // List.SELECT_COMMAND.
        addCommand(backCommand = new Command(StringDecoder.decode("2094D5C049"), Command.BACK, 1));
        setCommandListener(this);
    }

    public final void commandAction(Command command, Displayable displayable) {
        Display display = Display.getDisplay(GameMidlet.midlet);
        // An IMPLICIT list reports a pick as List.SELECT_COMMAND, and the selected index then
        // chooses the form; for example, row 3 shows the form of a newly built
        // DetailSettingsScreen.
        if (command == List.SELECT_COMMAND) {
            switch (getSelectedIndex()) {
                case 0: display.setCurrent(new SettingsScreen().form); break;
                // This OptionsScreen comes from package c.syvalin; row 5 uses the OptionsScreen of
                // this package, which is a different class.
                case 1: display.setCurrent(new c.syvalin.OptionsScreen().form); break;
                case 2: display.setCurrent(new SettingsForm().form); break;
                case 3: display.setCurrent(new DetailSettingsScreen().form); break;
                case 4: display.setCurrent(new NameSettingsScreen().form); break;
                case 5: display.setCurrent(new OptionsScreen().form); break;
                case 6: display.setCurrent(new FileConfigurationScreen().form); break;
                case 7: display.setCurrent(new RangeOptionsScreen().form); break;
                // updateFields fills the three fields from TimerState and shows the form.
                case 8: TimeSettingForm.getInstance().updateFields(); break;
                default: break;
            }
        }
        // Checked on its own rather than as an else branch; the select command and back can never
        // both match.
        if (command == backCommand) {
            // Returns to the shared game canvas and switches it back into full-screen mode.
            display.setCurrent(GameCanvas.getGameCanvas());
            GameCanvas.getGameCanvas().setFullScreenMode(true);
        }
    }
}
