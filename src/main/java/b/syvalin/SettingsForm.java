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

public final class SettingsForm implements CommandListener {

    private static int[] config;
    public Form form;
    private TextField levelField, countField;
    public static ChoiceGroup choiceGroup;
    private static ByteArrayInputStream bais;
    private static ByteArrayOutputStream baos;
    private static DataInputStream dis;
    private static DataOutputStream dos;
    private static RecordStore recordStore;
    private Command saveCommand, backCommand;

    static {
        Static.regClass(10);
        // Runs once at class load, so Prefs holds saved or default values before any form is
        // built.
        initStatics();
    }

    public SettingsForm() {
        form = new Form(StringDecoder.decode("3C1D07868A8B45102494D4CA40"));
        form.append(StringDecoder.decode("8AF5CC477141455F48381B0610121174ABCC00001077D08BFD5522868BB35F58"));
        // Radio buttons
        final String[] choices = new String[config[2]];
        choices[config[3]] = StringDecoder.decode("2A94D4CA44");
        choices[config[0]] = StringDecoder.decode("3C94D4C844");
        // Choice type 1 is Choice.EXCLUSIVE, giving radio buttons. The image array must be as long
        // as the choices array.
        choiceGroup = new ChoiceGroup(null, config[0], choices, new Image[config[2]]);
        choiceGroup.setSelectedIndex(Config.mode, true);
        form.append(choiceGroup);

        // Text field 1
        // Constraint 2 is TextField.NUMERIC, with at most 500 characters.
        levelField = new TextField(StringDecoder.decode("25000F4753D58AA548198FDCB75A591089CEF147F3800B"),
                String.valueOf(Config.level), config[4], config[2]);
        form.append(levelField);

        // Text field 2
        countField = new TextField(StringDecoder.decode("3B94D5F61058F78089CECD0957145C45094F"),
                String.valueOf(Config.count), config[4], config[2]);
        form.append(countField);

        // Commands
        // Command type 4 is Command.OK and type 7 is Command.EXIT, both with priority 1.
        saveCommand = new Command(StringDecoder.decode("24B3DE12"), config[5], config[0]);
        form.addCommand(saveCommand);
        backCommand = new Command(StringDecoder.decode("2094D5C049"), config[6], config[0]);
        form.addCommand(backCommand);
        form.setCommandListener(this);
    }

    private static void initDefaults() {
        config = new int[7];
        config[0] = 1;
        config[1] = 28;
        config[2] = 2;
        config[3] = 0;
        config[4] = 500;
        config[5] = 4;
        config[6] = 7;
    }

    public final void commandAction(final Command c, final Displayable s) {
        /* Save settings to RMS */
        if (c == saveCommand) {
            try {
                // Index 0 selected stores mode 0; any other choice stores mode 1, which is also the
                // default mode.
                Config.mode = (choiceGroup.isSelected(config[3])) ? config[3] : config[0];
                Config.level = Integer.parseInt(levelField.getString().trim());
                Config.count = Integer.parseInt(countField.getString().trim());
                baos = new ByteArrayOutputStream();
                dos = new DataOutputStream(baos);
                // Record layout is three big-endian ints (12 bytes): mode, level, count.
                // initStatics reads them back in this same order, so the two must change together.
                dos.writeInt(Config.mode);
                dos.writeInt(Config.level);
                dos.writeInt(Config.count);
                dos.flush();
                dos.close();
                baos.flush();
                recordStore = RecordStore.openRecordStore(StringDecoder.decode("291B0D0E555A4566011902065751"), 0 != config[0]);
                final byte[] data = baos.toByteArray();
                baos.close();
                // The first addRecord in an empty store gets record ID 1, which is the ID that
                // setRecord here and getRecord in initStatics use.
                if (recordStore.getNumRecords() == 0) {
                    recordStore.addRecord(data, config[3], data.length);
                } else {
                    recordStore.setRecord(config[0], data, config[3], data.length);
                }
                recordStore.closeRecordStore();
            } catch (final Exception ex) {
                // a bad number or a failed write keeps the form up and the stored values
                initStatics();
                return;
            }
            // The menu and the message follow only once the write above succeeded.
            Display.getDisplay(GameMidlet.midlet).setCurrent(GameCanvas.getGameCanvas());
            Localizer.showMessage(StringDecoder.decode("24B3DE121057F2900155AAF6D18E8644480106A4905A59100BB6DA0957"));
        }

        if (c == backCommand) {
            Display.getDisplay(GameMidlet.midlet).setCurrent(GameCanvas.getGameCanvas());
        }
    }

    // Sets the defaults, then overrides them with the stored record if there is one
    public static void initStatics() {
        // Defaults are mode 1, level 28, count 2. If the read fails partway, fields read before
        // the failure keep their stored values and the rest keep these defaults.
        initDefaults();
        Config.mode = config[0];
        Config.level = config[1];
        Config.count = config[2];
        try {
            recordStore = RecordStore.openRecordStore(StringDecoder.decode("291B0D0E555A4566011902065751"), 0 != config[0]);
            if (recordStore.getNumRecords() != 0) {
                // Only record ID 1 is read, and only its first 12 bytes.
                bais = new ByteArrayInputStream(recordStore.getRecord(config[0]));
                dis = new DataInputStream(bais);
                Config.mode = dis.readInt();
                Config.level = dis.readInt();
                Config.count = dis.readInt();
            }
            recordStore.closeRecordStore();
        } catch (final Exception e) {
            // do nothing -- ignore the e
        }
    }

    public static void resetStatics() {
        // do nothing
    }

}
