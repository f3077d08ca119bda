package app.syvalin;

import syvalin.GameCanvas;
import syvalin.FileConfiguration;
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

public final class FileConfigurationScreen implements CommandListener
{
    private static DataInputStream input;
    private TextField nameField;
    private TextField intervalField;
    private static ByteArrayOutputStream buffer;
    private Command saveCommand;
    public Form mainForm;

    private static ByteArrayInputStream recordBytes;
    private static RecordStore store;
    private Command backCommand;
    private static int[] values;
    public static ChoiceGroup choices;
    private static DataOutputStream output;

    static
    {
        Static.regClass(105);
        initStatics();
    }

    public static void initStatics()
    {
        initValues();
        FileConfiguration.sortWays = values[0];
        FileConfiguration.userName = StringDecoder.decode(
                "251A0A47524D1178ABCC0000107C544207");
        FileConfiguration.cacheSize = 6000L;
        try
        {
            // Defaults are set first, so if the store has no records or the read fails, the
            // earlier values stay; fields read before a failure keep what was read.
            store = RecordStore.openRecordStore(StringDecoder.decode(
                            "29001A08735C5044"),
                    values[1] != 0);
            if (store.getNumRecords() != 0)
            {
                // Record ID 1 is the first ID that RecordStore gives out, and the save path writes
                // only that record.
                recordBytes = new ByteArrayInputStream(
                        store.getRecord(values[1]));
                input = new DataInputStream(recordBytes);
                // The read order int, UTF, long must match the write order in commandAction.
                FileConfiguration.sortWays = input.readInt();
                FileConfiguration.userName = input.readUTF();
                FileConfiguration.cacheSize = input.readLong();
            }
            store.closeRecordStore();
        }
        catch (Exception e)
        {
        }
    }

    private static void initValues()
    {
        // Fixed table used as constants: 0 and 1 as indexes and record ID, 2 is TextField.NUMERIC,
        // 5000 and 500 are field lengths, and 4 and 7 are command types.
        values = new int[7];
        values[0] = 0xC ^ 0xC;
        values[1] = 1;
        values[2] = 2;
        values[3] = 5000;
        values[4] = 500;
        values[5] = 4;
        values[6] = 7;
    }

    public final void commandAction(Command command, Displayable displayable)
    {
        if (command == saveCommand)
        {
            try
            {
                // Stores 0 when the first option is selected, otherwise 1.
                FileConfiguration.sortWays = choices.isSelected(values[0]) ? values[0] : values[1];
                FileConfiguration.userName = nameField.getString().trim();
                FileConfiguration.cacheSize = Long.parseLong(intervalField.getString().trim());
                buffer = new ByteArrayOutputStream();
                output = new DataOutputStream(buffer);
                output.writeInt(FileConfiguration.sortWays);
                output.writeUTF(FileConfiguration.userName);
                output.writeLong(FileConfiguration.cacheSize);
                output.flush();
                output.close();
                buffer.flush();
                store = RecordStore.openRecordStore(StringDecoder.decode(
                                "29001A08735C5044"),
                        values[1] != 0);
                byte[] bs = buffer.toByteArray();
                buffer.close();
                // An empty store gets its first record through addRecord, which makes record 1;
                // later saves overwrite that same ID.
                if (store.getNumRecords() == 0)
                {
                    store.addRecord(bs, values[0], bs.length);
                }
                else
                {
                    store.setRecord(values[1], bs, values[0], bs.length);
                }
                store.closeRecordStore();
            }
            catch (Exception e)
            {
                // a bad number or a failed save keeps the form up and the stored values
                initStatics();
                return;
            }
            Display.getDisplay(GameMidlet.midlet).setCurrent(
                    GameCanvas.getGameCanvas());
            Localizer.showMessage(StringDecoder.decode(
                    "24B3DE121057F2900155AAF6D18E8644480106A4905A59100BB6DA0957"));
        }
        if (command == backCommand)
        {
            Display.getDisplay(GameMidlet.midlet).setCurrent(
                    GameCanvas.getGameCanvas());
        }
    }

    public FileConfigurationScreen()
    {
        mainForm = new Form(StringDecoder.decode("3C1D07868A8B45102494D4CA40"));
        mainForm.append(StringDecoder.decode(
                "8AF5CC47735CD08AD755AAF7D18FA8102B1D0F13"));
        String[] labels = new String[values[2]];
        labels[values[0]] = StringDecoder.decode("2B1D0F131077F28406124E24D18FA85E0F");
        labels[values[1]] = StringDecoder.decode("2B1D0F13106059D1D2CA4E2059D58AAB01");
        // Type 1 is Choice.EXCLUSIVE, so exactly one of the two labels is selected.
        mainForm.append(choices = new ChoiceGroup(null, values[1],
                labels, new Image[values[2]]));
        choices.setSelectedIndex(FileConfiguration.sortWays, true);
        mainForm.append(nameField = new TextField(StringDecoder.decode("2694D5FE59145545061254"), FileConfiguration.userName,
                values[3], values[0]));
        // Constraint 2 (TextField.NUMERIC) restricts the interval to digits, and its length is
        // limited to 500.
        mainForm.append(intervalField = new TextField(StringDecoder.decode("3900ADC45E53115E0F1D8FDCB914195D0119020E431D0B"), String.valueOf(
                FileConfiguration.cacheSize), values[4], values[2]));
        mainForm.addCommand(saveCommand = new Command(StringDecoder.decode("24B3DE12"), values[5],
                values[1]));
        mainForm.addCommand(backCommand = new Command(StringDecoder.decode("2094D5C049"), values[6], values[1]));
        mainForm.setCommandListener(this);
    }

    public static void resetStatics()
    {
    }
}
