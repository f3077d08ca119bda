/*
 * Drives the settings menu and its forms on the emulated device, firing each form's own commands
 * through reflection. The class setup shows the game canvas once. Each test then opens a form from
 * the menu with the left soft key, edits fields, presses EXIT or OK, and waits for the display to
 * change, since setCurrent completes on the event thread. After OK, the form's class reloads its
 * statics from the stored record, and the form is reopened so its values can be compared. The last
 * test builds fourteen forms directly and checks that an empty number blocks saving.
 */
package syvalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.lang.reflect.Method;
import java.util.Vector;
import java.util.function.Supplier;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.Test;

import main.GameMidlet;
import main.Localizer;
import support.Device;

/** The settings menu (left soft key) and the nine forms it opens, driven through their own commands. */
public class SettingsFormsTest {
    /**
     * Shared by every test, so each test must leave the canvas current; otherwise the next test's
     * open would start from the wrong screen.
     */
    private static Display display;
    private static GameCanvas canvas;

    @BeforeClass
    public static void device() {
        Device.start();
        display = Display.getDisplay(GameMidlet.midlet);
        canvas = GameCanvas.getGameCanvas();
        display.setCurrent(canvas);
        // Waits while nothing is shown yet, so the first test finds the canvas current.
        next(null);
    }

    /** Waits for the display to leave {@code shown} (setCurrent runs on the event thread). */
    private static Displayable next(Displayable shown) {
        // 300 polls of 10 ms bound the wait at about three seconds. On timeout or interrupt,
        // whatever is current is returned anyway, and the caller's assertion decides.
        for (int i = 0; i < 300 && display.getCurrent() == shown; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                break;
            }
        }
        return display.getCurrent();
    }

    private static Object call(Displayable d, String name) throws Exception {
        // Both helpers reach no-argument methods declared on Displayable, which are made
        // accessible by reflection before the call.
        Method m = Displayable.class.getDeclaredMethod(name);
        m.setAccessible(true);
        return m.invoke(d);
    }

    /** Fires the displayable's own command of this type through its own listener. */
    private static void press(Displayable d, int type) throws Exception {
        Vector commands = (Vector) call(d, "getCommands");
        for (int i = 0; i < commands.size(); i++) {
            Command c = (Command) commands.elementAt(i);
            if (c.getCommandType() == type) {
                ((CommandListener) call(d, "getCommandListener")).commandAction(c, d);
                return;
            }
        }
        fail("no command of type " + type);
    }

    /** Left soft key on the canvas, then entry {@code entry} of the menu; returns the form shown. */
    private static Form open(int entry) throws Exception {
        Localizer.getLocalizer().keyPressed(-6);
        List menu = (List) next(canvas);
        // Selecting the entry and then sending SELECT_COMMAND to the list's listener reproduces an
        // implicit list choice. The cast to Form fails if the entry opens anything else.
        menu.setSelectedIndex(entry, true);
        ((CommandListener) call(menu, "getCommandListener")).commandAction(List.SELECT_COMMAND, menu);
        return (Form) next(menu);
    }

    private static TextField field(Form form, int n) {
        for (int i = 0; i < form.size(); i++) {
            // n counts down over text fields only, so it indexes among TextFields rather than
            // among all items; for example, n = 1 skips the first TextField and returns the
            // second.
            if (form.get(i) instanceof TextField && n-- == 0) {
                return (TextField) form.get(i);
            }
        }
        throw new AssertionError("no text field " + n);
    }

    /**
     * Returns the first choice group, or null, which callers treat as a form without a choice.
     */
    private static ChoiceGroup choice(Form form) {
        for (int i = 0; i < form.size(); i++) {
            if (form.get(i) instanceof ChoiceGroup) {
                return (ChoiceGroup) form.get(i);
            }
        }
        return null;
    }

    /**
     * Cancel keeps the shown value; OK returns to the canvas, and after the class reloads its record the value shows,
     * and the form's choice starts from the stored one.
     */
    private static void roundTrip(int entry, int n, String value, Runnable reload) throws Exception {
        Form form = open(entry);
        String old = field(form, n).getString();
        field(form, n).setString(value);
        press(form, Command.EXIT);
        assertSame(canvas, next(form));
        // The form is rebuilt from the menu, so seeing the old value proves the edit discarded by
        // EXIT was never stored.
        assertEquals(old, field(form = open(entry), n).getString());
        field(form, n).setString(value);
        // Flips a two-way choice, so a stored index 0 gives picked 1. The value -1 marks a form
        // without a choice and skips both the change and its later check.
        int picked = choice(form) == null ? -1 : 1 - choice(form).getSelectedIndex();
        if (picked >= 0) {
            choice(form).setSelectedIndex(picked, true);
        }
        press(form, Command.OK);
        assertSame(canvas, next(form));
        // Reloading statics rereads the stored record, so the final check sees what was saved
        // rather than what stayed in memory.
        reload.run();
        assertEquals(value, field(form = open(entry), n).getString());
        if (picked >= 0) {
            assertEquals(picked, choice(form).getSelectedIndex());
        }
        // Leaves by EXIT so that the canvas is current for the next test.
        press(form, Command.EXIT);
        next(form);
    }

    @Test
    public void leftSoftKeyOpensTheMenuAndBackReturnsToTheCanvas() throws Exception {
        Localizer.getLocalizer().keyPressed(-6);
        Displayable menu = next(canvas);
        // Nine entries, one per form, opened by the tests below with indexes 0 to 8.
        assertEquals(9, ((List) menu).size());
        press(menu, Command.BACK);
        assertSame(canvas, next(menu));
    }

    @Test
    public void settingsScreen() throws Exception {
        roundTrip(0, 0, "5", SettingsScreen::initStatics);
    }

    @Test
    public void gameOptions() throws Exception {
        roundTrip(1, 0, "7", c.syvalin.OptionsScreen::initStatics);
    }

    @Test
    public void profile() throws Exception {
        roundTrip(2, 0, "ab", SettingsForm::initStatics);
    }

    // the mode's default is 1, so saving mode 0 shows that the mode comes back from the record too
    @Test
    public void detailSettingsKeepTheModeAndAllSixFields() throws Exception {
        Form form = open(3);
        ((ChoiceGroup) form.get(1)).setSelectedIndex(0, true);
        String[] values = {"ab", "cd", "12", "34", "567", "89"};
        for (int i = 0; i < values.length; i++) {
            field(form, i).setString(values[i]);
        }
        press(form, Command.OK);
        assertSame(canvas, next(form));
        // Reloading places the stored values in Config, which is read directly instead of through
        // the form.
        DetailSettingsScreen.initStatics();
        // One joined string checks the mode and all six fields together, in the order the fields
        // appear on the form.
        assertEquals("0 ab cd 12 34 567 89", Config.selectedMode + " " + Config.nameText + " " + Config.timeoutText + " "
            + Config.portValue + " " + Config.titleValue + " " + Config.addressValue + " " + Config.passwordValue);
    }

    @Test
    public void nameSettings() throws Exception {
        roundTrip(4, 0, "ab", NameSettingsScreen::initStatics);
    }

    @Test
    public void delayOptions() throws Exception {
        roundTrip(5, 0, "1500", OptionsScreen::initStatics);
    }

    @Test
    public void fileConfiguration() throws Exception {
        // The value edited on this form is held in its second text field, hence n = 1.
        roundTrip(6, 1, "42", FileConfigurationScreen::initStatics);
    }

    @Test
    public void rangeOptions() throws Exception {
        // This form's edited value is likewise its second text field.
        roundTrip(7, 1, "50", RangeOptionsScreen::initStatics);
    }

    @Test
    public void timeFormShowsBackOneDay() throws Exception {
        // No statics are reloaded, so the saved value must appear on reopening without any reload
        // step.
        roundTrip(8, 0, "1", new Runnable() {
            public void run() {
            }
        });
    }

    /** OK with the last number empty: the form stays up, nothing escapes, and its values stay the stored ones. */
    private static void emptyNumberKeepsTheForm(Supplier<Form> make) throws Exception {
        Form form = make.get();
        // The form is shown directly rather than through the menu; next(canvas) waits until the
        // canvas has left.
        display.setCurrent(form);
        next(canvas);
        // Flips the choice so that a wrongful save would show up as a changed stored index; every
        // form passed in must hold a choice group.
        int old = choice(form).getSelectedIndex();
        choice(form).setSelectedIndex(1 - old, true);
        TextField last = null;
        // Keeps the last text field whose base constraint is NUMERIC. Modifier flags are masked
        // off first, so a numeric password field also counts.
        for (int i = 0; i < form.size(); i++) {
            if (form.get(i) instanceof TextField
                && (((TextField) form.get(i)).getConstraints() & TextField.CONSTRAINT_MASK) == TextField.NUMERIC) {
                last = (TextField) form.get(i);
            }
        }
        last.setString("");
        press(form, Command.OK);
        // Nothing is expected to change, so a fixed pause is used instead of waiting on the
        // display.
        Thread.sleep(50);
        assertSame(form, display.getCurrent());
        // A fresh instance reads the stored choice, which must still be the old index; this shows
        // the flipped choice was not saved.
        assertEquals(old, choice(make.get()).getSelectedIndex());
        // Returning to the canvas restores the shared display state that the other tests expect.
        display.setCurrent(canvas);
        next(form);
    }

    @Test
    public void anEmptyNumberKeepsEveryFormUpAndItsStoredValues() throws Exception {
        // Each supplier builds a fresh form from a different class, some through form and others
        // through mainForm. Every one must hold a choice group and a numeric text field for the
        // helper to run.
        emptyNumberKeepsTheForm(() -> new SettingsScreen().form);
        emptyNumberKeepsTheForm(() -> new DetailSettingsScreen().form);
        emptyNumberKeepsTheForm(() -> new OptionsScreen().form);
        emptyNumberKeepsTheForm(() -> new FileConfigurationScreen().form);
        emptyNumberKeepsTheForm(() -> new RangeOptionsScreen().form);
        emptyNumberKeepsTheForm(() -> new b.syvalin.SettingsForm().form);
        emptyNumberKeepsTheForm(() -> new b.syvalin.OptionsScreen().mainForm);
        emptyNumberKeepsTheForm(() -> new app.syvalin.OptionsScreen().form);
        emptyNumberKeepsTheForm(() -> new app.syvalin.FileConfigurationScreen().mainForm);
        emptyNumberKeepsTheForm(() -> new c.syvalin.OptionsScreen().form);
        emptyNumberKeepsTheForm(() -> new c.syvalin.DetailSettingsScreen().form);
        emptyNumberKeepsTheForm(() -> new c.syvalin.FileConfigurationScreen().mainForm);
        emptyNumberKeepsTheForm(() -> new c.syvalin.RangeOptionsScreen().form);
        emptyNumberKeepsTheForm(() -> new c.syvalin.SettingsScreen().form);
    }
}
