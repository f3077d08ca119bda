/*
 * Shows a form with a two-choice option group and a text field, and keeps the chosen index and the
 * text in Config and in a record store. The static initializer runs initStatics, which loads
 * defaults and then the stored record, so the constructor can prefill the form from Config. On OK,
 * commandAction writes the choice as an int and the trimmed text as UTF into record 1, then
 * returns to the game canvas. The streams and the record store are shared static fields, reused by
 * each load and save.
 */
package c.syvalin;

import syvalin.GameCanvas;
import syvalin.Config;
import syvalin.StringDecoder;
import unnamed.Static;
import main.GameMidlet;
import main.Localizer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

public final class MainMenuScreen implements CommandListener
{
    private static int[] constants;
    private TextField textField;
    private static DataInputStream dataIn;
    private static ByteArrayOutputStream byteOut;
    public static ChoiceGroup choiceGroup;
    private Command exitCommand;
    private static DataOutputStream dataOut;
    private static RecordStore recordStore;
    public Form form;
    private static ByteArrayInputStream byteIn;
    private Command okCommand;
    
    public MainMenuScreen() {
        (this.form = new Form(StringDecoder.decode("3C1D07868A8B45102494D4CA40"))).append(StringDecoder.decode("8AF5CC477141455F48398FDCBD5711791C1003"));
        // Choice type 1 is Choice.EXCLUSIVE, so exactly one of the two entries is selected; the
        // image array holds two null entries.
        this.form.append(MainMenuScreen.choiceGroup = new ChoiceGroup(null, constants[1], new String[] { StringDecoder.decode("2AB6CF09107D455505"), StringDecoder.decode("3E94D5CE441478440D18") }, new Image[constants[2]]));
        // Config.selection is used as an index, so it must be 0 or 1.
        MainMenuScreen.choiceGroup.setSelectedIndex(Config.selection, true);
        // Maximum size is 5000 and constraint 0 is TextField.ANY, so any text is accepted.
        this.form.append(this.textField = new TextField(StringDecoder.decode("21314E0E44515C0A"), Config.name, constants[3], constants[0]));
        // Command types 4 and 7 are Command.OK and Command.EXIT, both with priority 1.
        this.form.addCommand(this.okCommand = new Command(StringDecoder.decode("24B3DE12"), constants[4], constants[1]));
        this.form.addCommand(this.exitCommand = new Command(StringDecoder.decode("2094D5C049"), constants[5], constants[1]));
        this.form.setCommandListener(this);
    }
    
    private static void initConstants() {
        constants = new int[6];
        // evaluates to 0
        constants[0] = (0xB ^ 0x3 ^ 0xFFFFFFFF) & 0x8;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 5000;
        constants[4] = 4;
        constants[5] = 7;
    }
    
    public static void initStatics() {
        initConstants();
        Config.selection = constants[0];
        Config.name = StringDecoder.decode("58");
        // Any failure keeps the defaults set above, except that if readInt succeeds and readUTF
        // fails, the stored selection stays while the name is the default.
        try {
            // the first record holds the saved option and text
            if ((MainMenuScreen.recordStore = RecordStore.openRecordStore(StringDecoder.decode("2E1C0213554678440D18"), constants[1] != 0)).getNumRecords() != 0) {
                MainMenuScreen.byteIn = new ByteArrayInputStream(MainMenuScreen.recordStore.getRecord(constants[1]));
                // Reads the int, then the UTF string, in the same order commandAction writes them.
                Config.selection = (MainMenuScreen.dataIn = new DataInputStream(MainMenuScreen.byteIn)).readInt();
                Config.name = MainMenuScreen.dataIn.readUTF();
            }
            MainMenuScreen.recordStore.closeRecordStore();
        }
        catch (Exception ex) {}
    }
    
    public static void resetStatics() {
    }
    
    /**
     * OK saves and then leaves the form; Exit leaves the form without saving.
     */
    public final void commandAction(final Command command, final Displayable displayable) {
        if (command == this.okCommand) {
            // Index 0 maps to 0 and anything else to 1, so only these two values are ever stored.
            if (MainMenuScreen.choiceGroup.isSelected(constants[0])) {
                Config.selection = constants[0];
            }
            else {
                Config.selection = constants[1];
            }
            // Surrounding spaces are dropped, so "  ab " is saved as "ab".
            Config.name = this.textField.getString().trim();
            try {
                MainMenuScreen.byteOut = new ByteArrayOutputStream();
                (MainMenuScreen.dataOut = new DataOutputStream(MainMenuScreen.byteOut)).writeInt(Config.selection);
                MainMenuScreen.dataOut.writeUTF(Config.name);
                MainMenuScreen.dataOut.flush();
                MainMenuScreen.dataOut.close();
                MainMenuScreen.byteOut.flush();
                MainMenuScreen.recordStore = RecordStore.openRecordStore(StringDecoder.decode("2E1C0213554678440D18"), constants[1] != 0);
                // The bytes are taken before the stream is closed.
                final byte[] byteArray = MainMenuScreen.byteOut.toByteArray();
                MainMenuScreen.byteOut.close();
                // In an empty store the added record becomes ID 1, which is the ID that
                // initStatics reads; later saves overwrite that record.
                if (MainMenuScreen.recordStore.getNumRecords() == 0) {
                    MainMenuScreen.recordStore.addRecord(byteArray, constants[0], byteArray.length);
                }
                else {
                    MainMenuScreen.recordStore.setRecord(constants[1], byteArray, constants[0], byteArray.length);
                }
                MainMenuScreen.recordStore.closeRecordStore();
            }
            catch (Exception ex) {
                // a failed save keeps the form up and the stored values
                initStatics();
                return;
            }
            // Only reached after a successful save, so the message follows a stored record.
            Display.getDisplay(GameMidlet.midlet).setCurrent(GameCanvas.getGameCanvas());
            Localizer.showMessage(StringDecoder.decode("24B3DE121057F2900155AAF6D18E8644480106A4905A59100BB6DA0957"));
        }
        if (command == this.exitCommand) {
            // Config is left unchanged, so the form's edits are discarded.
            Display.getDisplay(GameMidlet.midlet).setCurrent(GameCanvas.getGameCanvas());
        }
    }
    
    static {
        Static.regClass(82);
        // Runs at class load, so constants and the saved settings are ready before any constructor
        // reads them.
        initStatics();
    }
}
