/*
 * Turns a newline-separated block of records into display lines collected in buffer. parse splits
 * each record into fields, picks a label and prefix by the numeric second field, and appends one
 * built line per record. The static indices array is filled in the static initializer before any
 * parse call and is shared by all instances. clearIndices empties it and initIndices rebuilds it.
 */
package c.syvalin;

import syvalin.DecoderHook;
import syvalin.Labels;
import syvalin.TextUtil;
import syvalin.StringDecoder;
import unnamed.Static;

public final class LineParser {
   public String text1;
   // Lines built by parse(), one per input record
   public String buffer;
   /**
    * After initIndices runs, each slot holds its own position, so indices[n] is n and the array
    * has seven slots.
    */
   private static int[] indices;
   public int counter;
   public int size;
   public String text2;
   public Entry[] entries;
   public String text3;
   public int index;
   public int marker;
   public int position;
   public int flag;
   public int mode;
   public int depth;
   public int level;
   public int state;
   public String text4 = "";

   static {
      // Registration comes before initIndices, and both run once when the class is first loaded.
      Static.regClass(95);
      initIndices();
   }

   public LineParser() {
      this.text2 = "";
      this.text1 = "";
      this.buffer = "";
      this.text3 = "";
      new DecoderHook();
   }

   /**
    * Slot 0 is a value ANDed with its own bitwise complement, which is always 0. Slots 1 to 6 hold
    * 1 to 6.
    */
   public static void initIndices() {
      (indices = new int[7])[0] = 0x5a
         & (0x5a ^ -1);
      indices[1] = 1;
      indices[2] = 2;
      indices[3] = 3;
      indices[4] = 4;
      indices[5] = 5;
      indices[6] = 6;
   }

   public final void parse(String s) {
      String[] lines = TextUtil.split(s, "\n");
      // buffer is reset first, so each call replaces the previous output and does not add to it.
      this.buffer = "";

      try {
         // If clearIndices has run, indices is null and this read throws. The outer catch then
         // returns with buffer still empty.
         for (int i = indices[0]; i < lines.length; i++) {
            String line;
            // A line that is blank after trimming adds nothing to buffer.
            if (!(line = lines[i].trim()).equals("")) {
               // A record with fewer than four fields, or a second field that is not an integer,
               // throws inside this block. Only that record is dropped, and lines built before it
               // stay.
               try {
                  String[] parts;
                  // Field 0 is the default result. For example, type 2 with fields A, 2, x, y
                  // gives the decoded prefix plus A, a space, Labels.words[3], a space, format(x),
                  // a space, Labels.words[0], a space, y.
                  String result = (parts = TextUtil.split(line, StringDecoder.decode("44")))[indices[0]];
                  int type;
                  // The second field selects which label and prefix the line gets
                  if ((type = Integer.parseInt(parts[indices[1]])) == 0) {
                     // For types 0 and 4 the label follows the prefix with no space between them.
                     // Types 1, 2, 3 and 5 insert a space.
                     String prefix = StringDecoder.decode("0B45").concat(result);
                     result = new StringBuffer(prefix)
                        .append(Labels.words[indices[1]])
                        .append(" ")
                        .append(TextUtil.format(parts[indices[2]]))
                        .append(" ")
                        .append(Labels.words[indices[0]])
                        .append(" ")
                        .append(parts[indices[3]])
                        .toString();
                  } else if (type == indices[1]) {
                     String prefix = StringDecoder.decode("0B44").concat(result);
                     result = new StringBuffer(prefix).append(" ")
                        .append(Labels.words[indices[2]])
                        .append(" ")
                        .append(TextUtil.format(parts[indices[2]]))
                        .append(" ")
                        .append(Labels.words[indices[0]])
                        .append(" ")
                        .append(parts[indices[3]])
                        .toString();
                  } else if (type == indices[2]) {
                     String prefix = StringDecoder.decode("0B47").concat(result);
                     result = new StringBuffer(prefix).append(" ")
                        .append(Labels.words[indices[3]])
                        .append(" ")
                        .append(TextUtil.format(parts[indices[2]]))
                        .append(" ")
                        .append(Labels.words[indices[0]])
                        .append(" ")
                        .append(parts[indices[3]])
                        .toString();
                  } else if (type == indices[3]) {
                     String prefix = StringDecoder.decode("0B44").concat(result);
                     result = new StringBuffer(prefix).append(" ")
                        .append(Labels.words[indices[4]])
                        .append(" ")
                        .append(TextUtil.format(parts[indices[2]]))
                        .append(" ")
                        .append(Labels.words[indices[0]])
                        .append(" ")
                        .append(parts[indices[3]])
                        .toString();
                  } else if (type == indices[4]) {
                     String prefix = StringDecoder.decode("0B44").concat(result);
                     result = new StringBuffer(prefix)
                        .append(Labels.words[indices[5]])
                        .append(" ")
                        .append(TextUtil.format(parts[indices[2]]))
                        .append(" ")
                        .append(Labels.words[indices[0]])
                        .append(" ")
                        .append(parts[indices[3]])
                        .toString();
                  } else if (type == indices[5]) {
                     String prefix = StringDecoder.decode("0B47").concat(result);
                     result = new StringBuffer(prefix).append(" ")
                        .append(Labels.words[indices[6]])
                        .append(" ")
                        .append(TextUtil.format(parts[indices[2]]))
                        .append(" ")
                        .append(Labels.words[indices[0]])
                        .append(" ")
                        .append(parts[indices[3]])
                        .toString();
                  }

                  // A type outside 0 to 5 matches no branch, so field 0 is appended unchanged.
                  // Every appended line ends in a newline.
                  this.buffer = new StringBuffer(this.buffer)
                     .append(result).append("\n").toString();
               } catch (Exception e) {
               }
            }
         }

         return;
      } catch (Exception e) {
         return;
      }
   }

   /**
    * Until initIndices runs again, every parse call leaves buffer empty.
    */
   public static void clearIndices() {
      indices = null;
   }
}
