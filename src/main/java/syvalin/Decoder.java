/*
 * Builds a text description from newline-separated records, one output line per non-blank input
 * line. Each line is split on a decoded delimiter, and its second field, parsed as an integer from
 * 0 to 5, selects a decoded head and a Labels.words entry. These are joined with the first field,
 * the formatted third field and the raw fourth field. Every array position goes through the static
 * indexes table: the static initializer fills it, and resetStatics clears it.
 */
package syvalin;

import unnamed.Static;

public final class Decoder {

    
    static {
        Static.regClass(95);
        // Runs when the class loads, so indexes is filled before any instance can call convert.
        initStatics();
    }
    
    /**
     * Holds indexes[i] == i for i from 0 to 6; when it is null, every lookup in convert throws.
     */
    private static int[] indexes;
    
    public static void initStatics()
    {
        indexes = new int[7];
        // 90 is 0x5A, so this clears every set bit and yields 0; the loop therefore starts at the
        // first line, and fields[0] is the first field.
        indexes[0] = 90 & ~0x5A;
        indexes[1] = 1;
        indexes[2] = 2;
        indexes[3] = 3;
        indexes[4] = 4;
        indexes[5] = 5;
        indexes[6] = 6;
    }
    
    
    
    
    
    public String title;
    public String description;
    public String content = "";
    public Entry[] entries;
    public int depth;
    public int rank;
    public int length;
    public int offset;
    public int limit;
    public int score;
    public int size;
    public int total;
    public int count;
    public int index;


    public String prefix;
    public String suffix;

    public Decoder()
    {
        this.prefix = "";
        this.title = "";
        this.description = "";
        this.suffix = "";
        new DecoderHook();
    }

    public final void convert(String data)
    {
        String[] lines = TextUtil.split(data,
                "\n");
        // Cleared before parsing so an earlier call's output is not kept; lines appended before an
        // outer failure remain.
        this.description = "";


        try
        {
            // If resetStatics() has run, indexes is null here; the outer catch absorbs that and
            // description stays empty.
            for(int x = indexes[0]; x < lines.length; x++)
            {
                String line = lines[x].trim();
                if(line.equals(""))
                {
                    continue;
                }
                try
                {
                    // Types 0 to 5 read fields[0] through fields[3], so a line with fewer fields
                    // throws and only that line is dropped by the inner catch.
                    String fields[] = TextUtil.split(line,
                            StringDecoder.decode("44"));


                    // Defaults to the first field: a type outside 0 to 5 matches no branch, and
                    // this field is appended alone, so "abc" with type 9 adds "abc\n".
                    String result = fields[indexes[0]];
                    int type;

                    // the second field selects the prefix and label used for the line
                    if((type = Integer.parseInt(fields[indexes[1]])) == 0)
                    {
                        // Types 0 and 4 put the label directly after the head with no space, while
                        // the other types insert one.
                        String head = StringDecoder.decode("0B45").concat(String.valueOf(result));
                        result = head + Labels.words[indexes[1]] +
                        " " + TextUtil.format(fields[indexes[2]]) +
                        " " + Labels.words[indexes[0]] +
                        " " + fields[indexes[3]];
                    }
                    else if(type == indexes[1])
                    {
                        String head = StringDecoder.decode("0B44").concat(String.valueOf(result));
                        result = head + " " + Labels.words[indexes[2]] +
                        " " + TextUtil.format(fields[indexes[2]]) +
                        " " + Labels.words[indexes[0]] +
                        " " + fields[indexes[3]];
                    }
                    else if(type == indexes[2])
                    {
                        String head = StringDecoder.decode("0B47").concat(String.valueOf(result));
                        result = head + " " + Labels.words[indexes[3]] +
                        " " + TextUtil.format(fields[indexes[2]]) +
                        " " + Labels.words[indexes[0]] +
                        " " + fields[indexes[3]];
                    }
                    else if(type == indexes[3])
                    {
                        String head = StringDecoder.decode("0B44").concat(String.valueOf(result));
                        result = head + " " + Labels.words[indexes[4]] +
                        " " + TextUtil.format(fields[indexes[2]]) +
                        " " + Labels.words[indexes[0]] +
                        " " + fields[indexes[3]];
                    }
                    else if(type == indexes[4])
                    {
                        String head = StringDecoder.decode("0B44").concat(String.valueOf(result));
                        result = head + Labels.words[indexes[5]] +
                        " " + TextUtil.format(fields[indexes[2]]) +
                        " " + Labels.words[indexes[0]] +
                        " " + fields[indexes[3]];
                    }
                    else if(type == indexes[5])
                    {
                        String head = StringDecoder.decode("0B47").concat(String.valueOf(result));
                        result = head + " " + Labels.words[indexes[6]] +
                        " " + TextUtil.format(fields[indexes[2]]) +
                        " " + Labels.words[indexes[0]] +
                        " " + fields[indexes[3]];
                    }

                    // Every kept line ends with a newline, so two kept lines leave description
                    // ending in "\n".
                    this.description = this.description + result + "\n";
                }
                catch(Exception s)
                {

                }
            }
        }
        catch(Exception e)
        {

        }
    }


    /**
     * After this, convert produces nothing until initStatics() runs again.
     */
    public static void resetStatics()
    {
        // initStatics allocates a new array, so calling it again restores the table.
        indexes = null;
    }
}
