package c.syvalin;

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

public final class FileConfigurationScreen
implements CommandListener {
    private static DataInputStream recordIn;
    private TextField nameField;
    private TextField valueField;
    private static ByteArrayOutputStream recordBuffer;
    private Command cancelCommand;
    public Form mainForm;
    private static ByteArrayInputStream recordBytes;
    private static RecordStore recordStore;
    private Command okCommand;
    private static int[] constants;
    public static ChoiceGroup choiceGroup;
    private static DataOutputStream recordOut;

    static {
        Static.regClass(105);
        FileConfigurationScreen.initStatics();
    }

    public static void initStatics() {
        FileConfigurationScreen.initConstants();
        // Defaults are set first, so an exception in the read below still leaves a value in every
        // field.
        FileConfiguration.sortWays = FileConfigurationScreen.constants[0];
        FileConfiguration.userName = StringDecoder.decode("251A0A47524D1178ABCC0000107C544207");
        FileConfiguration.cacheSize = 6000L;
        try {
            // constants[1] != 0 is true, so the create flag passed here is true.
            if ((FileConfigurationScreen.recordStore = RecordStore.openRecordStore(StringDecoder.decode("29001A08735C5044"),
                    FileConfigurationScreen.constants[1]
                    != 0)).getNumRecords() != 0) {
                // The settings live in record 1, the id RMS gives the first record added to a
                // store.
                FileConfigurationScreen.recordBytes = new ByteArrayInputStream(FileConfigurationScreen.recordStore.getRecord(FileConfigurationScreen.constants[1]));
                // Fields are read as int, UTF string, long; this order must match the writes in
                // commandAction.
                FileConfiguration.sortWays = (FileConfigurationScreen.recordIn = new DataInputStream(FileConfigurationScreen.recordBytes))
                        .readInt();
                FileConfiguration.userName = FileConfigurationScreen.recordIn.readUTF();
                FileConfiguration.cacheSize = FileConfigurationScreen.recordIn.readLong();
            }
            FileConfigurationScreen.recordStore.closeRecordStore();
        }
        catch (Exception exception) {
            // an unreadable store leaves the defaults in place
        }
    }

    private static void initConstants() {
        FileConfigurationScreen.constants = new int[7];
        // Evaluates to 0, since 0xC ^ 0xFFFFFFFF is ~0xC and 0xC & ~0xC clears every bit; it
        // serves as index 0, offset 0 and the ANY constraint.
        FileConfigurationScreen.constants[0] = 0xC & (0xC ^ 0xFFFFFFFF);
        FileConfigurationScreen.constants[1] = 1;
        FileConfigurationScreen.constants[2] = 2;
        FileConfigurationScreen.constants[3] = 5000;
        FileConfigurationScreen.constants[4] = 500;
        FileConfigurationScreen.constants[5] = 4;
        FileConfigurationScreen.constants[6] = 7;
    }

    @Override
    public final void commandAction(Command command, Displayable displayable) {
        if (command == this.okCommand) {
            try {
                // Item 0 of the group maps to mode 0, any other selection to mode 1.
                FileConfiguration.sortWays = FileConfigurationScreen.choiceGroup.isSelected(FileConfigurationScreen.constants[0]) ? FileConfigurationScreen.constants[0] : FileConfigurationScreen.constants[1];
                FileConfiguration.userName = this.nameField.getString().trim();
                FileConfiguration.cacheSize = Long.parseLong(this.valueField.getString().trim());
                FileConfigurationScreen.recordBuffer = new ByteArrayOutputStream();
                FileConfigurationScreen.recordOut = new DataOutputStream(FileConfigurationScreen.recordBuffer);
                // Layout read back by initStatics: int mode, UTF name, long value.
                FileConfigurationScreen.recordOut.writeInt(FileConfiguration.sortWays);
                FileConfigurationScreen.recordOut.writeUTF(FileConfiguration.userName);
                FileConfigurationScreen.recordOut.writeLong(FileConfiguration.cacheSize);
                // Flushing before toByteArray ensures every written byte has reached the buffer.
                FileConfigurationScreen.recordOut.flush();
                FileConfigurationScreen.recordOut.close();
                FileConfigurationScreen.recordBuffer.flush();
                FileConfigurationScreen.recordStore = RecordStore.openRecordStore(StringDecoder.decode("29001A08735C5044"),
                        FileConfigurationScreen.constants[1]
                        != 0);
                byte[] data = FileConfigurationScreen.recordBuffer.toByteArray();
                FileConfigurationScreen.recordBuffer.close();
                // An empty store gets its first record through addRecord, which becomes id 1;
                // later saves overwrite that same record with setRecord.
                if (FileConfigurationScreen.recordStore.getNumRecords() == 0) {
                    FileConfigurationScreen.recordStore.addRecord(data, FileConfigurationScreen.constants[0], data.length);
                }
                else {
                    FileConfigurationScreen.recordStore.setRecord(FileConfigurationScreen.constants[1], data, FileConfigurationScreen.constants[0], data.length);
                }
                FileConfigurationScreen.recordStore.closeRecordStore();
            }
            catch (Exception exception) {
                // a bad number or a failed save keeps the form up and the previously stored record
                FileConfigurationScreen.initStatics();
                return;
            }
            Display.getDisplay(GameMidlet.midlet).setCurrent(GameCanvas.getGameCanvas());
            Localizer.showMessage(StringDecoder.decode("24B3DE121057F2900155AAF6D18E8644480106A4905A59100BB6DA0957"));
        }
        if (command == this.cancelCommand) {
            Display.getDisplay(GameMidlet.midlet).setCurrent(GameCanvas.getGameCanvas());
        }
    }

    public FileConfigurationScreen() {
        (this.mainForm = new Form(StringDecoder.decode("3C1D07868A8B45102494D4CA40"))).append(StringDecoder.decode("8AF5CC47735CD08AD755AAF7D18FA8102B1D0F13"));
        // Type 1 is Choice.EXCLUSIVE, so exactly one entry is selected; the two null images leave
        // both entries as text only.
        this.mainForm.append(choiceGroup = new ChoiceGroup(null, FileConfigurationScreen.constants[1], new String[]{StringDecoder.decode("2B1D0F131077F28406124E24D18FA85E0F"), StringDecoder.decode("2B1D0F13106059D1D2CA4E2059D58AAB01")}, new Image[FileConfigurationScreen.constants[2]]));
        choiceGroup.setSelectedIndex(FileConfiguration.sortWays, true);
        // Constraint 0 is TextField.ANY with up to 5000 characters; the value field below uses
        // NUMERIC (2) with up to 500.
        this.mainForm.append(this.nameField = new TextField(StringDecoder.decode("2694D5FE59145545061254"), FileConfiguration.userName, FileConfigurationScreen.constants[3], FileConfigurationScreen.constants[0]));
        this.mainForm.append(this.valueField = new TextField(StringDecoder.decode("3900ADC45E53115E0F1D8FDCB914195D0119020E431D0B"), String.valueOf(FileConfiguration.cacheSize), FileConfigurationScreen.constants[4], FileConfigurationScreen.constants[2]));
        // Types 4 and 7 are Command.OK and Command.EXIT, both at priority 1.
        this.mainForm.addCommand(this.okCommand = new Command(StringDecoder.decode("24B3DE12"), FileConfigurationScreen.constants[5], FileConfigurationScreen.constants[1]));
        this.mainForm.addCommand(this.cancelCommand = new Command(StringDecoder.decode("2094D5C049"), FileConfigurationScreen.constants[6], FileConfigurationScreen.constants[1]));
        this.mainForm.setCommandListener(this);
    }

    public static void resetStatics() {
    }
}
