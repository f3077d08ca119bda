package syvalin;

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

import main.GameMidlet;
import main.Localizer;

import unnamed.Static;

public final class DetailSettingsScreen
implements CommandListener {
    private TextField titleField;
    public Form form;
    public ChoiceGroup modeChoice;
    private TextField nameField;
    private TextField addressField;
    private static int[] config;
    private TextField passwordField;
    private static RecordStore recordStore;
    private static DataInputStream recordInput;
    private Command backCommand;
    private static ByteArrayInputStream recordBytes;
    private Command okCommand;
    private static ByteArrayOutputStream outBuffer;
    private TextField portField;
    private static DataOutputStream recordOutput;
    private TextField timeoutField;

    /**
     * Defaults are set first, so a missing record or any read failure keeps them. A failure
     * partway through the read keeps the values already read, and the store is left open.
     */
    public static void initStatics() {
        // This must run first because every other step indexes config. For example, config[0] is 1
        // and config[1] is 0.
        DetailSettingsScreen.initConfig();
        Config.selectedMode = DetailSettingsScreen.config[0];
        Config.nameText = StringDecoder.decode("000000005851435F");
        Config.timeoutText = StringDecoder.decode("58");
        Config.portValue = DetailSettingsScreen.config[1];
        Config.titleValue = DetailSettingsScreen.config[1];
        Config.addressValue = DetailSettingsScreen.config[2];
        Config.passwordValue = DetailSettingsScreen.config[3];
        try {
            // The flag passed is true because config[0] is 1. Record 1 is the only record ever
            // used, since the first addRecord on an empty store gets ID 1.
            if ((recordStore = RecordStore.openRecordStore(StringDecoder.decode("2B1A020B5557456F21010B0A"), DetailSettingsScreen.config[0] != 0)).getNumRecords() != 0) {
                recordBytes = new ByteArrayInputStream(recordStore.getRecord(DetailSettingsScreen.config[0]));
                recordInput = new DataInputStream(recordBytes);
                // The read order must match the write order in commandAction: the mode, two UTF
                // strings, then four ints.
                Config.selectedMode = recordInput.readInt();
                Config.nameText = recordInput.readUTF();
                Config.timeoutText = recordInput.readUTF();
                Config.portValue = recordInput.readInt();
                Config.titleValue = recordInput.readInt();
                Config.addressValue = recordInput.readInt();
                Config.passwordValue = recordInput.readInt();
            }
            recordStore.closeRecordStore();
            return;
        }
        catch (Exception exception) {
            return;
        }
    }

    public DetailSettingsScreen() {
        (this.form = new Form(StringDecoder.decode("3C1D07868A8B45102494D4CA40"))).append(StringDecoder.decode("2F1A0347F4A4D08BFB"));
        // There are two choices, so index 0 becomes mode 0 and index 1 becomes mode 1.
        String[] choices = new String[DetailSettingsScreen.config[4]];
        choices[DetailSettingsScreen.config[1]] = StringDecoder.decode("2A94D4CA44");
        choices[DetailSettingsScreen.config[0]] = StringDecoder.decode("3C94D4C844");
        // Type 1 is an EXCLUSIVE group, so exactly one choice is selected.
        this.form.append(this.modeChoice = new ChoiceGroup(null,DetailSettingsScreen.config[0],choices,new Image[DetailSettingsScreen.config[4]]));
        this.modeChoice.setSelectedIndex(Config.selectedMode, true);
        // Both text fields take up to 5000 characters with constraint 0 (ANY).
        this.form.append(this.nameField = new TextField(StringDecoder.decode("21324E0958D58B9D0655AAF6D18FA20A"),Config.nameText,DetailSettingsScreen.config[5],DetailSettingsScreen.config[1]));
        this.form.append(this.timeoutField = new TextField(StringDecoder.decode("21314E0E44515C0A"),Config.timeoutText,DetailSettingsScreen.config[5],DetailSettingsScreen.config[1]));
        // These are NUMERIC fields of at most 2 characters. An empty entry makes Integer.parseInt
        // throw before anything is saved, and the form stays up.
        this.form.append(this.portField = new TextField(StringDecoder.decode("2F1C8FDCAD145F5889CFC3090A"),String.valueOf(Config.portValue),DetailSettingsScreen.config[4],DetailSettingsScreen.config[4]));
        this.form.append(this.titleField = new TextField(StringDecoder.decode("381DADDD44145F5889CFC3090A"),String.valueOf(Config.titleValue),DetailSettingsScreen.config[4],DetailSettingsScreen.config[4]));
        // These are NUMERIC fields of at most 3 characters, so the defaults 22 and 10 fit.
        this.form.append(this.addressField = new TextField(StringDecoder.decode("25141E475E5CD08AC51B54"),String.valueOf(Config.addressValue),DetailSettingsScreen.config[6],DetailSettingsScreen.config[4]));
        this.form.append(this.passwordField = new TextField(StringDecoder.decode("231D1B475E5CD08AC51B54"),String.valueOf(Config.passwordValue),DetailSettingsScreen.config[6],DetailSettingsScreen.config[4]));
        this.form.addCommand(this.okCommand = new Command(StringDecoder.decode("24B3DE12"),DetailSettingsScreen.config[7],DetailSettingsScreen.config[0]));
        // Type 7 is EXIT. Both commands have priority 1.
        this.form.addCommand(this.backCommand = new Command(StringDecoder.decode("2094D5C049"),DetailSettingsScreen.config[8],DetailSettingsScreen.config[0]));
        this.form.setCommandListener(this);
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (command == this.okCommand) {
            try {
                Config.selectedMode = this.modeChoice.isSelected(DetailSettingsScreen.config[1]) ? DetailSettingsScreen.config[1] : DetailSettingsScreen.config[0];
                Config.nameText = this.nameField.getString().trim();
                Config.timeoutText = this.timeoutField.getString().trim();
                Config.portValue = Integer.parseInt(this.portField.getString().trim());
                Config.titleValue = Integer.parseInt(this.titleField.getString().trim());
                Config.addressValue = Integer.parseInt(this.addressField.getString().trim());
                Config.passwordValue = Integer.parseInt(this.passwordField.getString().trim());
                outBuffer = new ByteArrayOutputStream();
                (recordOutput = new DataOutputStream(outBuffer)).writeInt(Config.selectedMode);
                recordOutput.writeUTF(Config.nameText);
                recordOutput.writeUTF(Config.timeoutText);
                recordOutput.writeInt(Config.portValue);
                recordOutput.writeInt(Config.titleValue);
                recordOutput.writeInt(Config.addressValue);
                recordOutput.writeInt(Config.passwordValue);
                recordOutput.flush();
                recordOutput.close();
                outBuffer.flush();
                recordStore = RecordStore.openRecordStore(StringDecoder.decode("2B1A020B5557456F21010B0A"), DetailSettingsScreen.config[0] != 0);
                // A ByteArrayOutputStream keeps its bytes after the DataOutputStream wrapping it
                // is closed.
                byte[] record = outBuffer.toByteArray();
                outBuffer.close();
                if (recordStore.getNumRecords() == 0) {
                    recordStore.addRecord(record, DetailSettingsScreen.config[1], record.length);
                } else {
                    // This overwrites record 1 from offset 0.
                    recordStore.setRecord(DetailSettingsScreen.config[0], record, DetailSettingsScreen.config[1], record.length);
                }
                recordStore.closeRecordStore();
            }
            catch (Exception exception) {
                // A bad number or a failed save keeps the form up and the stored values.
                DetailSettingsScreen.initStatics();
                return;
            }
            Display.getDisplay(GameMidlet.midlet).setCurrent(GameCanvas.getGameCanvas());
            Localizer.showMessage(StringDecoder.decode("24B3DE121057F2900155AAF6D18E8644480106A4905A59100BB6DA0957"));
        }
        if (command == this.backCommand) {
            Display.getDisplay(GameMidlet.midlet).setCurrent(GameCanvas.getGameCanvas());
        }
    }

    private static void initConfig() {
        DetailSettingsScreen.config = new int[9];
        DetailSettingsScreen.config[0] = 1;
        DetailSettingsScreen.config[1] = 0;
        DetailSettingsScreen.config[2] = 22;
        DetailSettingsScreen.config[3] = 10;
        DetailSettingsScreen.config[4] = 2;
        DetailSettingsScreen.config[5] = 5000;
        DetailSettingsScreen.config[6] = 3;
        DetailSettingsScreen.config[7] = 4;
        DetailSettingsScreen.config[8] = 7;
    }

    public static void resetStatics() {
    }

    static {
        Static.regClass(54);
        DetailSettingsScreen.initStatics();
    }
}
