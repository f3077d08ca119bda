package c.syvalin;

import syvalin.GameCanvas;
import syvalin.RangeSettings;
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
 * Options form for the mode and a min/max range, kept as one 12-byte record of three ints in a
 * record store.
 */
public final class RangeOptionsScreen implements CommandListener {
    
    private static int[] values;

    public Form form;

    private Command backCommand;
    private Command okCommand;

    private TextField maxField;
    private TextField minField;
    public static ChoiceGroup modeGroup;

    private static RecordStore recordStore;
    private static ByteArrayInputStream inBytes;
    private static ByteArrayOutputStream buffer;
    private static DataInputStream input;
    private static DataOutputStream output;
    
    static {
        Static.regClass(116);
        initStatics();
    }
    
    public static void initStatics() {
        // The constants must be filled first, because everything below indexes values.
        initValues();
        // Defaults are mode 0, min 0 and max 99, and they stay if the store is empty or the read
        // fails.
        RangeSettings.selection = values[0];
        RangeSettings.firstValue = values[0];
        RangeSettings.secondValue = values[1];

        // Load the saved mode, min and max values from the first record, if any
        try {
            // The flag is always true because 1 != 0.
            recordStore = RecordStore.openRecordStore(StringDecoder.decode("2E190717605D52441D070B"), values[2] != values[0]);
            if (recordStore.getNumRecords() != values[0]) {
                // Record IDs start at 1, so only record 1 is ever used.
                inBytes = new ByteArrayInputStream(recordStore.getRecord(values[2]));
                input = new DataInputStream(inBytes);

                // The read order must match the write order in commandAction: mode, min, max.
                RangeSettings.selection = input.readInt();
                RangeSettings.firstValue = input.readInt();
                RangeSettings.secondValue = input.readInt();
            }

            recordStore.closeRecordStore();
        } catch (Exception e) {}
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (command == okCommand) {
            byte[] bytes;
            try {
                // The first choice gives mode 0 and the other gives mode 1.
                RangeSettings.selection = modeGroup.isSelected(values[0]) ? values[0] : values[2];
                // If a field is empty, parseInt throws and nothing is saved.
                RangeSettings.firstValue = Integer.parseInt(minField.getString().trim());
                RangeSettings.secondValue = Integer.parseInt(maxField.getString().trim());

                buffer = new ByteArrayOutputStream();
                output = new DataOutputStream(buffer);
                
                output.writeInt(RangeSettings.selection);
                output.writeInt(RangeSettings.firstValue);
                output.writeInt(RangeSettings.secondValue);

                output.flush();
                output.close();
                buffer.flush();
                
                recordStore = RecordStore.openRecordStore(StringDecoder.decode("2E190717605D52441D070B"), values[2] != values[0]);
                // Flushing and closing first makes sure all 12 bytes are in the buffer.
                bytes = buffer.toByteArray();
                buffer.close();
                // If the store is empty, the new record becomes record 1. Otherwise record 1 is
                // overwritten.
                if(recordStore.getNumRecords() == values[0]) {
                    recordStore.addRecord(bytes, values[0], bytes.length);
                } else {
                    recordStore.setRecord(values[2], bytes, values[0], bytes.length);
                }
                recordStore.closeRecordStore();
            } catch (Exception e) {
                // a bad number or a failed save keeps the form up and the stored values
                initStatics();
                return;
            }
            
            Display.getDisplay(GameMidlet.midlet).setCurrent(GameCanvas.getGameCanvas());
            Localizer.showMessage(StringDecoder.decode("24B3DE121057F2900155AAF6D18E8644480106A4905A59100BB6DA0957"));
        }
        if (command == backCommand) {
            Display.getDisplay(GameMidlet.midlet).setCurrent(GameCanvas.getGameCanvas());
        }
    }
    
    static public void resetStatics() {}
    
    // Constants: 0, 99, 1, 2, 500, 4, 7
    private static void initValues() {
        values = new int[7];
        values[0] = 98 & (98 ^ -1);
        values[1] = 98 | '\001';
        values[2] = 1;
        values[3] = 98 & (98 ^ 96);
        values[4] = 500;
        values[5] = 4;
        values[6] = 7;
    }

    public RangeOptionsScreen() {
        form = new Form(StringDecoder.decode("3C1D07868A8B45102494D4CA40"));
        form.append(StringDecoder.decode("8AF5CC477141455F48398FDD9D401178ABD9000F"));

        String[] modeItems = new String[values[3]];

        modeItems[values[0]] = StringDecoder.decode("2494D4CA44147F5789CFC512107A5959ABDF00");
        modeItems[values[2]] = StringDecoder.decode("2494D4CA44140010ABE14E23454D117E0094D4C244");
        // Type 1 is Choice.EXCLUSIVE, so only one mode can be selected.
        form.append(modeGroup = new ChoiceGroup(null, values[2], modeItems, new Image[values[3]]));
        modeGroup.setSelectedIndex(RangeSettings.selection, true);

        // Each field takes at most 500 characters, and constraint 2 is TextField.NUMERIC.
        form.append(minField = new TextField(StringDecoder.decode("2494D4CA441459F3C41B0647D18FAE10ABC154"), String.valueOf(RangeSettings.firstValue), values[4], values[3]));
        form.append(maxField = new TextField(StringDecoder.decode("3B94D5F61058D08ACF1B4E0BD18E9C44481DADCB5E5C0B"), String.valueOf(RangeSettings.secondValue), values[4], values[3]));

        // Command types 4 and 7 are Command.OK and Command.EXIT, both with priority 1.
        form.addCommand(okCommand = new Command(StringDecoder.decode("24B3DE12"), values[5], values[2]));
        form.addCommand(backCommand = new Command(StringDecoder.decode("2094D5C049"), values[6], values[2]));
        form.setCommandListener(this);
    }
}
