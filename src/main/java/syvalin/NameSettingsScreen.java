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

public final class NameSettingsScreen implements CommandListener {

    private static RecordStore store;
    private static ByteArrayInputStream input;
    private static ByteArrayOutputStream buffer;
    private static DataInputStream reader;
    private static DataOutputStream writer;

    static {
        Static.regClass(82);
        initStatics();
    }

    /**
     * Entry 0 serves as the first index, the offset and the text constraint; 1 as the record ID
     * and create flag; 2 is the label count; 5000 is the name length limit; 4 and 7 are the
     * command types.
     */
    private static void initValues() {
        values = new int[6];
        // The mask works out to 8 & ~8, so this entry is 0.
        values[0] = 8 & (0xB ^ 3 ^ 0xFFFFFFFF);
        values[1] = 1;
        values[2] = 2;
        values[3] = 5000;
        values[4] = 4;
        values[5] = 7;
    }

    public static void initStatics() {
        initValues();
        Config.selection = values[0];
        Config.name = StringDecoder.decode("58");
        try {
            // The record holds the selected index followed by the name.
            store = RecordStore.openRecordStore(StringDecoder.decode("2E1C0213554678440D18"), values[1] != 0);
            // An empty store keeps the defaults set above. An exception keeps whatever was
            // assigned before it.
            if (store.getNumRecords() != 0) {
                input = new ByteArrayInputStream(store.getRecord(values[1]));
                reader = new DataInputStream(input);
                Config.selection = reader.readInt();
                Config.name = reader.readUTF();
            }
            store.closeRecordStore();
            return;
        } catch (Exception e) {
            return;
        }
    }

    public static void resetStatics() {
    }

    private TextField nameField;
    public static ChoiceGroup choices;
    private Command saveCommand;
    private Command cancelCommand;
    public Form form;

    public NameSettingsScreen() {
        form = new Form(StringDecoder.decode("3C1D07868A8B45102494D4CA40"));
        form.append(StringDecoder.decode("8AF5CC477141455F48398FDCBD5711791C1003"));
        String[] labels = new String[values[2]];
        labels[values[0]] = StringDecoder.decode("2AB6CF09107D455505");
        labels[values[1]] = StringDecoder.decode("3E94D5CE441478440D18");
        // The array holds only nulls, so no entry shows an image.
        choices = new ChoiceGroup(null, values[1], labels, new Image[values[2]]);
        choices.setSelectedIndex(Config.selection, true);
        form.append(choices);
        form.append(nameField = new TextField(StringDecoder.decode("21314E0E44515C0A"),
                Config.name, values[3], values[0]));
        form.addCommand(saveCommand = new Command(StringDecoder.decode("24B3DE12"), values[4], values[1]));
        form.addCommand(cancelCommand = new Command(StringDecoder.decode("2094D5C049"), values[5], values[1]));
        form.setCommandListener(this);
    }

    public final void commandAction(Command command, Displayable d) {

    
        if (command == saveCommand) {

            // Only 0 or 1 is stored, matching the two labels.
            Config.selection = choices.isSelected(values[0]) ? values[0] : values[1];
            Config.name = nameField.getString().trim();
            try {
                buffer = new ByteArrayOutputStream();
                writer = new DataOutputStream(buffer);
                writer.writeInt(Config.selection);
                writer.writeUTF(Config.name);
                // Flushing before toByteArray leaves no bytes buffered in the writer.
                writer.flush();
                writer.close();
                buffer.flush();
                store = RecordStore.openRecordStore(StringDecoder.decode("2E1C0213554678440D18"), values[1] != 0);
                byte[] bytes = buffer.toByteArray();
                buffer.close();
                // The first save adds the record, which in an empty store gets ID 1. That is the
                // ID read at startup and overwritten by later saves.
                if (store.getNumRecords() == 0) {
                    store.addRecord(bytes, values[0], bytes.length);
                } else {
                    store.setRecord(values[1], bytes, values[0], bytes.length);
                }
                store.closeRecordStore();
            } catch (Exception e) {
                // A failed write keeps the form up and the stored values.
                initStatics();
                return;
            }
            Display.getDisplay(GameMidlet.midlet).setCurrent(GameCanvas.getGameCanvas());
            Localizer.showMessage(StringDecoder.decode("24B3DE121057F2900155AAF6D18E8644480106A4905A59100BB6DA0957"));
        }
        if (command == cancelCommand) {
            Display.getDisplay(GameMidlet.midlet).setCurrent(GameCanvas.getGameCanvas());
        }
    }

    /**
     * An initializer here would run after the static block above and overwrite the array that
     * initValues has already filled.
     */
    private static int[] values;
}
