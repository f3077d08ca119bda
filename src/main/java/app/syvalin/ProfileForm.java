/*
 * Keeps a name and a value in Profile, persists them as one record in a RecordStore, and offers a
 * Form to edit them. The static initializer runs initStatics, which sets defaults and then
 * overwrites them from the stored record if one exists. The constructor fills two TextFields from
 * Profile, so loading must have happened first. Pressing OK copies the fields back into Profile,
 * writes both strings as one record and returns to the game canvas; the other command only
 * returns.
 */
package app.syvalin;

import syvalin.GameCanvas;
import syvalin.Profile;
import syvalin.StringDecoder;
import unnamed.Static;
import main.GameMidlet;
import main.Localizer;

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

public final class ProfileForm implements CommandListener
{
    public Form form = new Form(StringDecoder.decode("3C1D07868A8B45102494D4CA40"));
    /**
     * Shared constants read by index: 1 serves as record id, createIfNecessary flag and command
     * priority; 5000 is the field size; 0 is both the TextField constraint and the write offset; 4
     * and 7 are command types.
     */
    private static int[] values;
    private Command okCommand;
    private Command backCommand;
    private static RecordStore store;
    private static DataOutputStream out;
    private static DataInputStream in;
    private TextField nameField;
    private static ByteArrayOutputStream buffer;
    private static ByteArrayInputStream input;
    private TextField valueField;

    static {
        Static.regClass(16);
        initStatics();
    }

    /**
     * The element at index 2 is x & ~x, which is always 0.
     */
    private static void initValues() {
        values = new int[5];
        values[0] = 1;
        values[1] = 5000;
        values[2] = 0x43 & ~0x43;
        values[3] = 4;
        values[4] = 7;
    }

    /*
     * load the saved values, falling back to the defaults
     */
    public static void initStatics() {
        // Must run before anything else here, because the store name check, the record id and the
        // later code all read the values array.
        initValues();
        Profile.name = StringDecoder.decode("000000005851435F");
        Profile.value = StringDecoder.decode("031017");

        try
        {
            // A non-zero values[0] means true, so the store is created if it does not yet exist.
            store = RecordStore.openRecordStore(StringDecoder.decode("23101738735B5F441A1A02"), (values[0] != 0));
            if (store.getNumRecords() != 0)
            {
                // A new RecordStore gives id 1 to its first record, so a non-empty store is read
                // from id 1.
                byte b[] = store.getRecord(values[0]);
                input = new ByteArrayInputStream(b);
                in = new DataInputStream(input);
                // Fields are read in the same order commandAction writes them: name, then value.
                Profile.name = in.readUTF();
                Profile.value = in.readUTF();
            }

            store.closeRecordStore();
        }
        catch (Exception e)
        {
        }

    }

    public final void commandAction(Command command, Displayable displayable)
    {
        if (command == this.okCommand)
        {
            // Surrounding spaces are dropped before saving, so "  Ann " is stored as "Ann".
            Profile.name = nameField.getString().trim();
            Profile.value = valueField.getString().trim();

            /*
             * save
             */
            try
            {
                ProfileForm.buffer = new ByteArrayOutputStream();
                ProfileForm.out = new DataOutputStream(ProfileForm.buffer);
                ProfileForm.out.writeUTF(Profile.name);
                ProfileForm.out.writeUTF(Profile.value);
                ProfileForm.out.flush();
                ProfileForm.out.close();
                ProfileForm.buffer.flush();

                ProfileForm.store = RecordStore.openRecordStore(StringDecoder.decode("23101738735B5F441A1A02"), (values[0] != 0));
                byte b[] = ProfileForm.buffer.toByteArray();
                ProfileForm.buffer.close();
                // On the first save the store is empty and addRecord creates record 1; later saves
                // overwrite that record with setRecord.
                if (ProfileForm.store.getNumRecords() == 0)
                    ProfileForm.store.addRecord(b, values[2], b.length);
                else
                    ProfileForm.store.setRecord(values[0], b, values[2], b.length);
                ProfileForm.store.closeRecordStore();
            }
            catch (Exception e)
            {
                // On any failure, Profile is reloaded from the store, discarding the typed text,
                // and the form stays shown.
                initStatics();
                return;
            }

            Display.getDisplay(GameMidlet.midlet).setCurrent(GameCanvas.getGameCanvas());

            Localizer.showMessage(StringDecoder.decode("24B3DE121057F2900155AAF6D18E8644480106A4905A59100BB6DA0957"));
        }
        if (command == this.backCommand)
            Display.getDisplay(GameMidlet.midlet).setCurrent(GameCanvas.getGameCanvas());
    }

    public ProfileForm()
    {
        // Both fields allow up to 5000 characters with constraint 0, which is TextField.ANY.
        this.form.append(this.nameField = new TextField(StringDecoder.decode("3CB6C409105A59F3CA1B4E11D18E9C4452"), Profile.name, values[1], values[2]));

        this.form.append(this.valueField = new TextField(StringDecoder.decode("2310175D"), Profile.value, values[1], values[2]));

        // Command type 4 is Command.OK and 7 is Command.EXIT; both have priority 1.
        this.okCommand = new Command(StringDecoder.decode("24B3DE12"), values[3], values[0]);
        this.backCommand = new Command(StringDecoder.decode("2094D5C049"), values[4], values[0]);
        this.form.addCommand(this.okCommand);
        this.form.addCommand(this.backCommand);
        this.form.setCommandListener(this);
    }

    public static void resetStatics()
    {
    }
}
