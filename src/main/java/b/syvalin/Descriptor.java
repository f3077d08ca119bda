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
public                 Descriptor(byte byte0, int i, int j, String s, String s1, int k, int l)
{
  size = i;
  index = j;
  // The byte argument widens to int, so type stays within -128..127.
  type = byte0;
  name = s;
  label = s1;
  offset = k;
  flags = l;
}
}
