/*
 * Holds a mutable record that names and labels one entry and gives its size, index, type, offset
 * and flags, all set by one constructor and public afterwards.
 */
package b.syvalin;

public final class Descriptor
{
            public String name;
          public String label;
            public int size;
          public int index;
           public int type;
         public int flags;
         public int offset;
// type, size, index, name, label, offset, flags
public                 Descriptor(byte type, int size, int index, String name, String label, int offset, int flags)
{
  this.size = size;
  this.index = index;
  // The type arrives as a signed byte, so this field only ever receives values from -128 to 127.
  this.type = type;
  this.name = name;
  this.label = label;
  this.offset = offset;
  this.flags = flags;
}
}
