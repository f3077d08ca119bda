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

public final class FileConfigurationScreen
implements CommandListener {
    private TextField nameField;
    private TextField valueField;
    private Command saveCommand;
    private Command cancelCommand;
    private static RecordStore recordStore;
    private static ByteArrayInputStream inputBuffer;
    private static DataInputStream inputStream;
    private static ByteArrayOutputStream outputBuffer;
    private static DataOutputStream outputStream;
    public static ChoiceGroup choiceGroup;
    public Form form;
    private static int[] settings;

    static {
        Static.regClass(105);
        // This runs at class load, so the table and any stored values exist before a constructor
        // builds the form from them.
        FileConfigurationScreen.initStatics();
    }

    public static void resetStatics() {
    }

    public static void initStatics() {
        // This must come first, because every settings index below reads this table.
        FileConfigurationScreen.initSettings();
        // Defaults, replaced by the stored record if one exists
        FileConfiguration.sortWays = settings[0];
        FileConfiguration.userName = StringDecoder.decode("251A0A47524D1178ABCC0000107C544207");
        FileConfiguration.cacheSize = 6000L;
        try {
            // The second argument is always true. The single settings record is read and written
            // as record ID 1.
            if ((FileConfigurationScreen.recordStore = RecordStore.openRecordStore(StringDecoder.decode("29001A08735C5044"), settings[1] != 0)).getNumRecords() != 0) {
                FileConfigurationScreen.inputBuffer = new ByteArrayInputStream(FileConfigurationScreen.recordStore.getRecord(settings[1]));
                FileConfigurationScreen.inputStream = new DataInputStream(FileConfigurationScreen.inputBuffer);
                // Fields are read in the order save writes them: int, UTF string, then long. If a
                // read fails partway, the fields already read keep their stored values and the
                // rest keep the defaults.
                FileConfiguration.sortWays = FileConfigurationScreen.inputStream.readInt();
                FileConfiguration.userName = FileConfigurationScreen.inputStream.readUTF();
                FileConfiguration.cacheSize = FileConfigurationScreen.inputStream.readLong();
            }
            FileConfigurationScreen.recordStore.closeRecordStore();
            return;
        }
        catch (Exception exception) {
            return;
        }
    }

    private static void initSettings() {
        settings = new int[7];
        // & binds tighter than ^, so this is 12 ^ (-1 & 12) = 12 ^ 12 = 0. The table is [0]=0,
        // [1]=1, [2]=2, [3]=5000, [4]=500, [5]=4, [6]=7.
        FileConfigurationScreen.settings[0] = 12 ^ -1 & 12;
        settings[1] = 1;
        settings[2] = 2;
        settings[3] = 5000;
        settings[4] = 500;
        settings[5] = 4;
        FileConfigurationScreen.settings[6] = 7;
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (command == this.saveCommand) {
            try {
                // This stores 0 when the first option is selected, otherwise 1.
                FileConfiguration.sortWays = FileConfigurationScreen.choiceGroup.isSelected(settings[0]) ? settings[0] : settings[1];
                FileConfiguration.userName = this.nameField.getString().trim();
                FileConfiguration.cacheSize = Long.parseLong(this.valueField.getString().trim());
                FileConfigurationScreen.outputBuffer = new ByteArrayOutputStream();
                FileConfigurationScreen.outputStream = new DataOutputStream(FileConfigurationScreen.outputBuffer);
                FileConfigurationScreen.outputStream.writeInt(FileConfiguration.sortWays);
                FileConfigurationScreen.outputStream.writeUTF(FileConfiguration.userName);
                FileConfigurationScreen.outputStream.writeLong(FileConfiguration.cacheSize);
                FileConfigurationScreen.outputStream.flush();
                FileConfigurationScreen.outputStream.close();
                FileConfigurationScreen.outputBuffer.flush();
                FileConfigurationScreen.recordStore = RecordStore.openRecordStore(StringDecoder.decode("29001A08735C5044"), settings[1] != 0);
                byte[] data = FileConfigurationScreen.outputBuffer.toByteArray();
                FileConfigurationScreen.outputBuffer.close();
                // An empty store gets the record added. After that, ID 1 is overwritten, so the
                // store holds one record.
                if (FileConfigurationScreen.recordStore.getNumRecords() == 0) {
                    FileConfigurationScreen.recordStore.addRecord(data, settings[0], data.length);
                } else {
                    FileConfigurationScreen.recordStore.setRecord(settings[1], data, settings[0], data.length);
                }
                FileConfigurationScreen.recordStore.closeRecordStore();
            }
            catch (Exception exception) {
                // A bad number or a failed save keeps the form up and the stored values.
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
        this.form = new Form(StringDecoder.decode("3C1D07868A8B45102494D4CA40"));
        this.form.append(StringDecoder.decode("8AF5CC47735CD08AD755AAF7D18FA8102B1D0F13"));
        String[] choices = new String[settings[2]];
        choices[settings[0]] = StringDecoder.decode("2B1D0F131077F28406124E24D18FA85E0F");
        choices[settings[1]] = StringDecoder.decode("2B1D0F13106059D1D2CA4E2059D58AAB01");
        // Type 1 is Choice.EXCLUSIVE, with two entries and no images. The group is static, so save
        // reads the most recently built screen's group.
        this.form.append(choiceGroup = new ChoiceGroup(null, settings[1], choices, new Image[settings[2]]));
        choiceGroup.setSelectedIndex(FileConfiguration.sortWays, true);
        // Maximum 5000 characters, with constraint 0, TextField.ANY.
        this.form.append(this.nameField = new TextField(StringDecoder.decode("2694D5FE59145545061254"), FileConfiguration.userName, settings[3], settings[0]));
        // Maximum 500 characters, with constraint 2, TextField.NUMERIC.
        this.form.append(this.valueField = new TextField(StringDecoder.decode("3900ADC45E53115E0F1D8FDCB914195D0119020E431D0B"), String.valueOf(FileConfiguration.cacheSize), settings[4], settings[2]));
        // Type 4 is Command.OK. Cancel uses type 7, Command.EXIT. Both have priority 1.
        this.form.addCommand(this.saveCommand = new Command(StringDecoder.decode("24B3DE12"), settings[5], settings[1]));
        this.form.addCommand(this.cancelCommand = new Command(StringDecoder.decode("2094D5C049"), settings[6], settings[1]));
        this.form.setCommandListener(this);
    }
}
