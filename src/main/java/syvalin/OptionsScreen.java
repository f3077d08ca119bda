/*
 * Shows a form for editing two stored settings, a delay in milliseconds and one of two choices,
 * and keeps them in a record store. The static initializer runs initStatics, which fills Prefs
 * with defaults and then with the saved record if one exists. The constructor builds the form from
 * the current Prefs values. On OK, commandAction parses both values, writes them back as one
 * record and returns to the game canvas. On cancel it returns without saving. The record store and
 * stream fields are shared statics that are reopened on each load or save.
 */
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

public final class OptionsScreen implements CommandListener {

    /**
     * Constant table read by index throughout, holding 1, 500, 2, 0, 4, 7. initCodes must run
     * before any use, and the static initializer ensures this.
     */
    private static int[] codes;

    public static ChoiceGroup choiceGroup;

    private static RecordStore recordStore;

    private TextField delayField;

    public Form form;

    private Command okCommand;

    private Command cancelCommand;

    private static ByteArrayOutputStream outBuffer;

    private static ByteArrayInputStream inBuffer;

    private static DataOutputStream dataOut;

    private static DataInputStream dataIn;

    static {
        Static.regClass(83);
        initStatics();
    }

    private static void initCodes() {
        codes = new int[6];
        codes[0] = 1;
        codes[1] = 500;
        codes[2] = 2;
        codes[3] = 0;
        codes[4] = 4;
        codes[5] = 7;
    }

    public OptionsScreen() {
        form = new Form(StringDecoder.decode("3C1D07868A8B45102494D4CA40"));
        form.append(StringDecoder.decode("8AF5CC4764D58A814831ADDE5E53"));
        // The field is prefilled with the current delay. Its maximum length, codes[1], is 500
        // characters, and its constraint, codes[2], is 2, which is TextField.NUMERIC.
        delayField = new TextField(
                StringDecoder.decode("3C94D5D61050F28906124E0E44515C101B141B471859585C041C1D4E0A"),
                String.valueOf(Prefs.delayMillis), codes[1], codes[2]);
        form.append(delayField);
        form.append(StringDecoder.decode("8AF5CC477DD58AAF4834020B"));
        String[] choices = new String[codes[2]];
        choices[codes[3]] = StringDecoder.decode("2594D5F8107CD08AD701");
        choices[codes[0]] = StringDecoder.decode("2C94D5CC5E53117B001C4E2FF3945F5848211C065E5311F4F894D4C049");
        // Type codes[0] is 1, which is Choice.EXCLUSIVE, so exactly one of the two entries is
        // selected. The image array holds two nulls.
        choiceGroup = new ChoiceGroup(null, codes[0], choices,
                new Image[codes[2]]);
        // Prefs.selection must be 0 or 1 here, or setSelectedIndex throws.
        choiceGroup.setSelectedIndex(Prefs.selection, true);
        form.append(choiceGroup);
        okCommand = new Command(StringDecoder.decode("24B3DE12"), codes[4],
                codes[0]);
        cancelCommand = new Command(
                StringDecoder.decode("2094D5C049"), codes[5], codes[0]);
        form.addCommand(okCommand);
        form.addCommand(cancelCommand);
        form.setCommandListener(this);
    }

    /**
     * Sets the defaults and loads the stored settings, if any.
     * The record holds the delay (long) followed by the selected choice (int).
     */
    public static void initStatics() {
        initCodes();
        Prefs.delayMillis = 2000L;
        Prefs.selection = codes[0];

        // Any failure, such as a record too short to read, is swallowed. Values already read stay
        // loaded and the rest keep the defaults set above.
        try {
            // The second argument is true, so the store is created when absent. A new store has no
            // records, so the defaults stay.
            recordStore = RecordStore.openRecordStore(
                    StringDecoder.decode("29001A087940545D"), codes[0] != 0);
            if (recordStore.getNumRecords() != 0) {
                // RMS record IDs start at 1, so this reads the first record, the one commandAction
                // writes.
                byte[] b = recordStore.getRecord(codes[0]);
                inBuffer = new ByteArrayInputStream(b);
                dataIn = new DataInputStream(inBuffer);

                // The read order must match the write order: an 8-byte long, then a 4-byte int.
                Prefs.delayMillis = dataIn.readLong();
                Prefs.selection = dataIn.readInt();
            }

            recordStore.closeRecordStore();
        } catch (Exception e) {
        }
    }

    public final void commandAction(Command c, Displayable d) {
        if (c == okCommand) {
            try{
                // Long.parseLong throws on empty or non-digit text, such as "" or "2s". That jumps
                // to the catch below before anything is saved.
                Prefs.delayMillis = Long.parseLong(delayField.getString().trim());

                // Stores 0 if the first entry is selected, otherwise 1.
                Prefs.selection = choiceGroup.isSelected(codes[3]) ? codes[3]
                        : codes[0];
                outBuffer = new ByteArrayOutputStream();
                dataOut = new DataOutputStream(outBuffer);
                // Together with the int below, this gives a 12-byte record: 8 bytes for the delay
                // and 4 for the selection.
                dataOut.writeLong(Prefs.delayMillis);

                dataOut.writeInt(Prefs.selection);

                dataOut.flush();
                dataOut.close();
                outBuffer.flush();

                recordStore = RecordStore.openRecordStore(
                        StringDecoder.decode("29001A087940545D"), codes[0] != 0);

                byte[] bytes = outBuffer.toByteArray();
                outBuffer.close();

                // The first save adds record 1 from offset 0. Later saves overwrite record 1 in
                // place, so the store keeps a single record.
                if (recordStore.getNumRecords() == 0) {
                    recordStore.addRecord(bytes, codes[3], bytes.length);
                } else {
                    recordStore.setRecord(codes[0], bytes, codes[3],
                            bytes.length);
                }
                recordStore.closeRecordStore();
            }catch (Exception e){
                // A bad number or a failed save keeps the form up and the stored values.
                initStatics();
                return;
            }
            // Reached only after a successful save. It switches to the game canvas, then shows a
            // confirmation.
            Display.getDisplay(GameMidlet.midlet).setCurrent(
                    GameCanvas.getGameCanvas());
            Localizer.showMessage(
                    StringDecoder.decode("24B3DE121057F2900155AAF6D18E8644480106A4905A59100BB6DA0957"));
        }
        if (c == cancelCommand) {
            // Cancel discards any edits in the form, and Prefs keeps its current values.
            Display.getDisplay(GameMidlet.midlet).setCurrent(
                    GameCanvas.getGameCanvas());
        }
    }

    public static void resetStatics() {
    }
}
