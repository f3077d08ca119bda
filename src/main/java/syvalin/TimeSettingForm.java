/*
 * A single reused MIDP form lets the user view and set a duration in days, hours and minutes, kept
 * in TimerState.elapsedMillis. updateFields splits the stored milliseconds into the three fields
 * and shows the form, while the OK command parses them back into milliseconds. Any command then
 * returns the display to GameCanvas in full-screen mode.
 */
package syvalin;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

import main.GameMidlet;

import unnamed.Static;

public final class TimeSettingForm extends Form implements CommandListener {
   private static TimeSettingForm instance;
   private Command okCommand;
   private static int[] constants;
   private TextField daysField;
   private TextField hoursField;
   private TextField minutesField;

   public static TimeSettingForm getInstance() {
      if (instance == null) {
         instance = new TimeSettingForm();
      }

      return instance;
   }

   public static void initStatics() {
      (constants = new int[7])[0] = 3;
      constants[1] = 2;
      constants[2] = 4;
      constants[3] = 0;
      constants[4] = 7;
      constants[5] = 24;
      constants[6] = 1;
   }

   public final void commandAction(Command command, Displayable displayable) {
      if (command == this.okCommand) {
         // Each part starts at 0, and parsing stops at the first field that fails, so earlier
         // fields keep their parsed values and later ones stay 0.
         int days = constants[3];
         int hours = constants[3];
         int minutes = constants[3];

         try {
            days = Integer.parseInt(this.daysField.getString());
            hours = Integer.parseInt(this.hoursField.getString());
            // Example: 1 day, 2 hours, 3 minutes gives 60*(1*24+2)+3 = 1563 minutes, or 93,780,000
            // ms.
            minutes = Integer.parseInt(this.minutesField.getString());
         } catch (Exception e) {
         }

         // Combine the entered values into milliseconds
         TimerState.elapsedMillis = 1000L * (60L * (60L * (days * constants[5] + hours) + minutes));
      }

      // This runs for every command, so the type-7 command leaves without changing the time.
      Display.getDisplay(GameMidlet.midlet).setCurrent(GameCanvas.instance);
      GameCanvas.instance.setFullScreenMode(constants[6] != 0);
   }

   public final void updateFields() {
      // Integer division keeps whole minutes only; 93,780,000 ms gives 1563, shown as 3 minutes,
      // then 26 hours as 2 hours and 1 day.
      long remaining = TimerState.elapsedMillis / 60000L;
      this.minutesField.setString(String.valueOf(remaining % 60L));
      remaining /= 60L;
      this.hoursField.setString(String.valueOf(remaining % constants[5]));
      remaining /= constants[5];
      this.daysField.setString(String.valueOf(remaining));
      Display.getDisplay(GameMidlet.midlet).setCurrent(this);
   }

   public TimeSettingForm() {
      super(StringDecoder.decode("2BB6CE0E104141101C1C030210191173ABD5074751585D105855AAF6D18FB2101D054E0145585D101C1C0302"));
      // Fields hold at most 3 characters with constraint 2, MIDP's TextField.NUMERIC.
      this.append(this.daysField = new TextField(StringDecoder.decode("2612ADC749144440"), "", constants[0], constants[1]));
      this.append(this.hoursField = new TextField(StringDecoder.decode("2F1C8FDCAD144440"), "", constants[0], constants[1]));
      this.append(this.minutesField = new TextField(StringDecoder.decode("381DADDD44144440"), "", constants[0], constants[1]));
      // Type 4 is Command.OK and type 7 is Command.EXIT, both at priority 0.
      this.addCommand(this.okCommand = new Command(StringDecoder.decode("24B3DE12"), constants[2], constants[3]));
      this.addCommand(new Command(StringDecoder.decode("3C1D01A49140"), constants[4], constants[3]));
      this.setCommandListener(this);
   }

   public static void resetStatics() {
      // The constructor reads constants, so initStatics must run again before the next getInstance.
      constants = null;
      instance = null;
   }

   static {
      Static.regClass(110);
      // Filling constants at class load lets the constructor read it on the first getInstance.
      initStatics();
   }
}
