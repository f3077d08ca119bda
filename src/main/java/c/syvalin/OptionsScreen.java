/*
 * Builds a settings form with two exclusive choice groups and four numeric text fields, and keeps
 * six integer settings in GameSettings in step with one record in a record store. Loading the
 * class runs initStatics, which fills the constants table, sets defaults and then replaces them
 * with the stored values if a record exists. The constructor shows the current GameSettings
 * values. On OK, commandAction parses the form, writes the six values back in the same order they
 * are read, and returns to the game canvas; the other command returns without saving.
 */
package c.syvalin;

import syvalin.StringDecoder;
import unnamed.Static;
import main.GameMidlet;
import main.Localizer;
import syvalin.GameCanvas;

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

public final class OptionsScreen implements CommandListener
{
 private TextField nameField;

 /**
  * Values are [0]=1, [1]=0, [2]=10, [3]=2, [4]=4, [5]=7, and they act as array indexes, sizes and
  * MIDP type codes, so changing one entry changes several roles at once.
  */
 private static int[] constants;

 private static DataOutputStream dataOut;
    
 private TextField scoreField;
   
 private static DataInputStream dataIn;
  
 private static ByteArrayInputStream inBytes;
  
 public static ChoiceGroup soundChoice;
    
 private static RecordStore recordStore;
         
 private TextField levelField;
  
 public static ChoiceGroup modeChoice;
  
 public Form form;
    
 private Command okCommand;
    
 private Command backCommand;
 
 private TextField speedField;
 
 private static ByteArrayOutputStream outBytes;
 
 public OptionsScreen()
  {
   form=new Form(StringDecoder.decode("3C1D07868A8B45102494D4CA40"));
   
   form.append(StringDecoder.decode("8AF5CC477141455F48B1FE0ED18FB25D48310F0958"));
   
   // Both arrays hold two items, indexed by constants[1]=0 and constants[0]=1.
   String[] soundItems=new String[constants[3]];
   soundItems[constants[1]]=StringDecoder.decode("2A94D4CA44");
   soundItems[constants[0]]=StringDecoder.decode("3C94D4C844");
   // Type 1 is Choice.EXCLUSIVE, so exactly one item is selected, and the selected index is itself
   // the stored setting.
   form.append(soundChoice=new ChoiceGroup(null,constants[0],soundItems,new Image[constants[3]]));
   soundChoice.setSelectedIndex(GameSettings.soundOn,true);
   
   // Max size 2 and constraint 2 (TextField.NUMERIC) allow at most two numeric characters, for
   // example 0 to 99 or -9.
   form.append(nameField=new TextField(StringDecoder.decode("2F1C8FDCAD14F5A10194D5E45D145551061D54"),String.valueOf(GameSettings.playerName),constants[3],constants[3]));
   
   form.append(speedField=new TextField(StringDecoder.decode("381DADDD4414F5A10194D5E45D145551061D54"),String.valueOf(GameSettings.speed),constants[3],constants[3]));
   
   form.append(StringDecoder.decode("8AF5CC477141455F4839ADC75D147F66203B"));
   
   String[] modeItems=new String[constants[3]];
   modeItems[constants[1]]=StringDecoder.decode("2A94D4CA44");
   modeItems[constants[0]]=StringDecoder.decode("3C94D4C844");
   form.append(modeChoice=new ChoiceGroup(null,constants[0],modeItems,new Image[constants[3]]));
   modeChoice.setSelectedIndex(GameSettings.mode,true);
   
   form.append(scoreField=new TextField(StringDecoder.decode("2F1C8FDCAD145DF3C81854"),String.valueOf(GameSettings.playerScore),constants[3],constants[3]));
   
   form.append(levelField=new TextField(StringDecoder.decode("381DADDD44145DF3C81854"),String.valueOf(GameSettings.level),constants[3],constants[3]));
  
   // OK is type 4 and the other command is type 7 (EXIT), both at priority 1; commandAction tells
   // them apart by identity, not by type.
   form.addCommand(okCommand=new Command(StringDecoder.decode("24B3DE12"),constants[4],constants[0]));
   
   form.addCommand(backCommand=new Command(StringDecoder.decode("2094D5C049"),constants[5],constants[0]));
   
   form.setCommandListener(this);
  
  }/*end of OptionsScreen() constructor*/
 
 private static void initConstants()
   {
    // The constructor reads these through the static block, so it depends on initStatics having run
    // first.
    constants=new int[]{1,0,10,2,4,7};
   }

 // Sets default values, then loads any saved values from the record store.
 public static void initStatics()
   {
    initConstants();
    
    // Defaults select item 1 for sound and mode, set name and speed to 0, and set score and level
    // to 10.
    GameSettings.soundOn=constants[0];
    GameSettings.playerName=constants[1];
    GameSettings.speed=constants[1];
    GameSettings.mode=constants[0];
    GameSettings.playerScore=constants[2];
    GameSettings.level=constants[2];
    
    try
     {
      // The second argument is true (1!=0), so the store is created when it does not exist yet.
      recordStore=RecordStore.openRecordStore(StringDecoder.decode("25001D1355467F66203B"),constants[0]!=0);
      
      if(recordStore.getNumRecords()!=0)
       {
        // Record ids start at 1, so constants[0] addresses the single record made by addRecord.
        inBytes=new ByteArrayInputStream(recordStore.getRecord(constants[0]));
        
        dataIn=new DataInputStream(inBytes);
        
        // Reads six ints in this fixed order, which must match the order commandAction writes.
        GameSettings.soundOn=dataIn.readInt();
        
        GameSettings.playerName=dataIn.readInt();
        
        GameSettings.speed=dataIn.readInt();
        
        GameSettings.mode=dataIn.readInt();
        
        GameSettings.playerScore=dataIn.readInt();
        
        GameSettings.level=dataIn.readInt();
       }
      
      // If any read above throws, the catch returns, so fields read before the failure keep their
      // loaded values and the rest keep their defaults.
      recordStore.closeRecordStore();
      return;
     }
    catch(Exception e)
     {
      return;
     }
   }

 static{Static.regClass(13);initStatics();}
  
 public final void commandAction(Command command,Displayable displayable)
  {
   if(command==okCommand)
    {
     try
      {
       // Item 0 selected gives 0, otherwise 1, so the saved value equals the index the constructor
       // restores with setSelectedIndex.
       GameSettings.soundOn=soundChoice.isSelected(constants[1])?constants[1]:constants[0];
     
       // Empty text makes parseInt throw here, before anything is written.
       GameSettings.playerName=Integer.parseInt(nameField.getString().trim());
     
       GameSettings.speed=Integer.parseInt(speedField.getString().trim());
  
       GameSettings.mode=modeChoice.isSelected(constants[1])?constants[1]:constants[0];
     
       GameSettings.playerScore=Integer.parseInt(scoreField.getString().trim());
     
       GameSettings.level=Integer.parseInt(levelField.getString().trim());
     
       outBytes=new ByteArrayOutputStream();
       
       dataOut=new DataOutputStream(outBytes);
       
       // Writes the same order initStatics reads, six big-endian ints or 24 bytes in all.
       dataOut.writeInt(GameSettings.soundOn);
        
       dataOut.writeInt(GameSettings.playerName);
       
       dataOut.writeInt(GameSettings.speed);
      
       dataOut.writeInt(GameSettings.mode);
    
       dataOut.writeInt(GameSettings.playerScore);
      
       dataOut.writeInt(GameSettings.level);
        
       dataOut.flush();
        
       dataOut.close();
        
       outBytes.flush();
    
       recordStore=RecordStore.openRecordStore(StringDecoder.decode("25001D1355467F66203B"),constants[0]!=0);

       // The bytes are taken from the array stream after the data stream is closed; closing the
       // array stream does not discard its buffer.
       byte[] bytes=outBytes.toByteArray();

       outBytes.close();

       // The first save creates record id 1 with addRecord, and later saves overwrite that same id
       // through setRecord.
       if(recordStore.getNumRecords()==0)
       {
        recordStore.addRecord(bytes,0,bytes.length);
       }
       else 
        {
      
         recordStore.setRecord(constants[0],bytes,0,bytes.length);
       
        }
 
    recordStore.closeRecordStore();

  }
    catch(Exception e)
     {
      // A bad number or a failed write keeps the form up and the stored values.
      initStatics();
      return;
     }
   
   // Runs only once saving succeeded.
   Display.getDisplay(GameMidlet.midlet).setCurrent(GameCanvas.getGameCanvas());      
      
   // The message is shown after the canvas has been made current.
   Localizer.showMessage(StringDecoder.decode("24B3DE121057F2900155AAF6D18E8644480106A4905A59100BB6DA0957"));
    }

   // This check also runs after OK is handled, but the identity test keeps it from acting then.
   if(command==backCommand)
    {

     Display.getDisplay(GameMidlet.midlet).setCurrent(GameCanvas.getGameCanvas());
  
    }
 }
public static void resetStatics()
    {
     
    }

}
