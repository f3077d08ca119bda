package b.syvalin;

/**
 * Plain holder; nothing here ties count to either array's length.
 */
public final class Group
{
            public Entry[] primary;
            public Entry[] secondary;
          public int count;
}
