package b.syvalin;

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

/**
 * Shows the settings form and stores its two values as a single record in the record store, loaded
 * once when the class is loaded.
 */
public final class NameSettingsScreen implements CommandListener {
    private static int[] values;

    public Form form;
    private TextField nameField;
    private Command saveCommand;
    private Command backCommand;

    public static ChoiceGroup choices;

    private static RecordStore store;
    private static ByteArrayOutputStream bufferOut;
    private static DataOutputStream writer;
    private static ByteArrayInputStream bufferIn;
    private static DataInputStream reader;

    public NameSettingsScreen() {
        this.form = new Form(StringDecoder.decode("3C1D07868A8B45102494D4CA40"));
        this.form.append(StringDecoder.decode("8AF5CC477141455F48398FDCBD5711791C1003"));

        // Relies on the static block having filled values first; labels has two entries, for slots
        // 0 and 1.
        String[] labels = new String[values[2]];
        labels[values[0]] = StringDecoder.decode("2AB6CF09107D455505");
        labels[values[1]] = StringDecoder.decode("3E94D5CE441478440D18");
        // Type 1 is Choice.EXCLUSIVE, so exactly one entry is selected.
        this.form.append(choices = new ChoiceGroup(null, values[1], labels, new Image[values[2]]));
        choices.setSelectedIndex(Config.selection, true);

        // Allows up to 5000 characters with constraint 0 (TextField.ANY).
        this.form.append(nameField = new TextField(StringDecoder.decode("21314E0E44515C0A"), Config.name, values[3], values[0]));

        // Type 4 is Command.OK; this command saves the settings, and backCommand (type 7,
        // Command.EXIT) only returns.
        this.form.addCommand(this.saveCommand = new Command(StringDecoder.decode("24B3DE12"), values[4], values[1]));
        this.form.addCommand(this.backCommand = new Command(StringDecoder.decode("2094D5C049"), values[5], values[1]));
        this.form.setCommandListener(this);
    }

    private static void initValues() {
        values = new int[6];

        values[0] = 0;
        values[1] = 1;
        values[2] = 2;
        values[3] = 5000;
        values[4] = 4;
        values[5] = 7;
    }

    /**
     * Sets the defaults first, so they remain if the store is empty or reading fails.
     */
    public static void initStatics() {
        initValues();

        Config.selection = values[0];
        Config.name = StringDecoder.decode("58");

        try {
            // The second argument is true, so the store is created if it does not exist.
            store = RecordStore.openRecordStore(StringDecoder.decode("2E1C0213554678440D18"), values[1] != values[0]);
            if (store.getNumRecords() != values[0]) {

                // Record IDs start at 1; the layout is an int then a UTF string, matching the
                // write order in commandAction.
                bufferIn = new ByteArrayInputStream(store.getRecord(values[1]));
                reader = new DataInputStream(bufferIn);

                Config.selection = reader.readInt();
                Config.name = reader.readUTF();
            }
            store.closeRecordStore();
        } catch (Exception e) {
        }
    }

    public final void commandAction(Command cmd, Displayable displayable) {
        if (cmd == this.saveCommand) {
            // Selecting entry 0 gives slot 0; any other selection gives slot 1.
            Config.selection = choices.isSelected(values[0]) ? values[0] : values[1];
            Config.name = nameField.getString().trim();

            try {
                bufferOut = new ByteArrayOutputStream();
                writer = new DataOutputStream(bufferOut);

                writer.writeInt(Config.selection);
                writer.writeUTF(Config.name);
                writer.flush();
                writer.close();
                bufferOut.flush();

                store = RecordStore.openRecordStore(StringDecoder.decode("2E1C0213554678440D18"), values[1] != values[0]);
                byte[] settings = bufferOut.toByteArray();
                bufferOut.close();
                // Adds the first record only once, then overwrites record 1.
                if (store.getNumRecords() == 0) {
                    store.addRecord(settings, values[0], settings.length);
                } else {
                    store.setRecord(values[1], settings, values[0], settings.length);
                }
                store.closeRecordStore();
            } catch (Exception e) {
                // a failed write keeps the form up and the stored values
                initStatics();
                return;
            }

            Display.getDisplay(GameMidlet.midlet).setCurrent(GameCanvas.getGameCanvas());
            Localizer.showMessage(StringDecoder.decode("24B3DE121057F2900155AAF6D18E8644480106A4905A59100BB6DA0957"));
        }

        if (cmd == this.backCommand) {
            Display.getDisplay(GameMidlet.midlet).setCurrent(GameCanvas.getGameCanvas());
        }
    }

    static {
        Static.regClass(82);
        initStatics();
    }
    public static void resetStatics(){
    }

}
