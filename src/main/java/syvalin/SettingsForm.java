/*
 * Keeps two profile strings, a name and a value, in one record of a device record store and offers
 * a form to edit them. Class loading runs initStatics, which sets defaults and then overwrites
 * them from the saved record, so Profile is filled before the constructor prefills both text
 * fields. On save, commandAction trims the fields, writes both strings in the order initStatics
 * reads them, stores them as record 1 and returns to the game canvas. The stream and store
 * references are static and shared by both paths.
 */
package syvalin;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

import main.GameMidlet;
import main.Localizer;

import unnamed.Static;

public final class SettingsForm
implements CommandListener {
    public Form form = new Form(StringDecoder.decode("3C1D07868A8B45102494D4CA40"));
    private TextField nameField;
    private TextField valueField;
    private Command saveCommand;
    private Command cancelCommand;
    private static RecordStore store;
    private static DataOutputStream out;
    private static ByteArrayOutputStream buffer;
    private static ByteArrayInputStream inBuffer;
    private static DataInputStream in;
    private static int[] config;

    static {
        Static.regClass(16);
        // Runs on class load, so Profile already holds defaults or stored values before any form
        // is built.
        initStatics();
    }

    // Record id, text field size, offset/constraints, and command types
    private static void initConfig() {
        config = new int[5];
        // Record id 1 is the id the first addRecord into an empty store receives; the same value
        // also serves as the create-if-missing flag and as the command priority.
        config[0] = 1;
        config[1] = 5000;
        // Any value ANDed with its own complement gives 0, so this is 0, used both as the byte
        // offset for record writes and as the TextField.ANY constraint.
        config[2] = 0x43
                & (0x43 ^ -1);
        // 4 and 7 are Command.OK and Command.EXIT, the types given to the save and cancel
        // commands.
        config[3] = 4;
        config[4] = 7;
    }

    // Sets defaults, then loads the saved values from the record store if present
    public static void initStatics() {
        SettingsForm.initConfig();
        Profile.name = StringDecoder.decode("000000005851435F");
        Profile.value = StringDecoder.decode("031017");
        try {
            // Creates the store if it is absent; an empty store keeps the defaults. On any
            // exception the store is not closed, and name may already hold the stored value while
            // value keeps its default.
            if ((store = RecordStore.openRecordStore(StringDecoder.decode("23101738735B5F441A1A02"), config[0] != 0)).getNumRecords() != 0) {
                inBuffer = new ByteArrayInputStream(store.getRecord(config[0]));
                // Reads name and then value, matching the order commandAction writes them.
                Profile.name = (in = new DataInputStream(inBuffer)).readUTF();
                Profile.value = in.readUTF();
            }
            store.closeRecordStore();
            return;
        }
        catch (Exception exception) {
            return;
        }
    }

    @Override
    public final void commandAction(Command command, Displayable displayable) {
        if (command == this.saveCommand) {
            // If the store write fails, the form stays up and Profile gets the stored values back;
            // the menu and message follow only a save.
            Profile.name = this.nameField.getString().trim();
            Profile.value = this.valueField.getString().trim();
            try {
                buffer = new ByteArrayOutputStream();
                (out = new DataOutputStream(buffer)).writeUTF(Profile.name);
                out.writeUTF(Profile.value);
                out.flush();
                out.close();
                buffer.flush();
                store = RecordStore.openRecordStore(StringDecoder.decode("23101738735B5F441A1A02"), config[0] != 0);
                byte[] bytes = buffer.toByteArray();
                buffer.close();
                // An empty store gets its first record with id 1, so each later save overwrites
                // that same record with setRecord.
                if (store.getNumRecords() == 0) {
                    store.addRecord(bytes, config[2], bytes.length);
                } else {
                    store.setRecord(config[0], bytes, config[2], bytes.length);
                }
                store.closeRecordStore();
            }
            catch (Exception exception) {
                SettingsForm.initStatics();
                return;
            }
            Display.getDisplay(GameMidlet.midlet).setCurrent(GameCanvas.getGameCanvas());
            Localizer.showMessage(StringDecoder.decode("24B3DE121057F2900155AAF6D18E8644480106A4905A59100BB6DA0957"));
        }
        // Cancel changes neither Profile nor the store.
        if (command == this.cancelCommand) {
            Display.getDisplay(GameMidlet.midlet).setCurrent(GameCanvas.getGameCanvas());
        }
    }

    public SettingsForm() {
        this.form.append(this.nameField = new TextField(StringDecoder.decode("3CB6C409105A59F3CA1B4E11D18E9C4452"), Profile.name, config[1], config[2]));
        this.form.append(this.valueField = new TextField(StringDecoder.decode("2310175D"), Profile.value, config[1], config[2]));
        this.form.addCommand(this.saveCommand = new Command(StringDecoder.decode("24B3DE12"), config[3], config[0]));
        this.form.addCommand(this.cancelCommand = new Command(StringDecoder.decode("2094D5C049"), config[4], config[0]));
        this.form.setCommandListener(this);
    }

    public static void resetStatics() {
    }
}
