package app.core;

import unnamed.Static;

public final class StepWorker implements Runnable
{
   private static int[] table;


    static
    {
        Static.regClass(136);
        initStatics();
    }

    public final void run()
    {
        // Counts 15 through 29, fifteen passes at most, unless an active entry ends the run early.
        for (int count = table[0]; count < table[5]; count++)
        {
            Node current;

            if ( Settings.skip != count
              && (current = Graph.find(table[1])) != null )
             {
                // mark the node when it lies too far from the origin
                if ((Math.abs(current.x - Node.origin().x) > table[2])
                  || (Math.abs(current.y - Node.origin().y) > table[2]))
                 {
                     Node.mark(current.x, current.y);
                 }

                Cursor.instance().step(count, table[3]);
                Settings.flush();

                try
                 {
                     Thread.sleep(100L);
                 }
                catch ( InterruptedException e )
                 {
                 }
             }

            // stop as soon as some node holds an active, weighted entry
            for (int index = table[4]; index < Graph.nodes.size(); index++)
            {
                Edge entry;

                // Every element of Graph.nodes must be an Edge, or this cast throws
                // ClassCastException.
                if ( (entry = (Edge) Graph.nodes.elementAt(index)).active
                  && entry.count > 0
                  && entry.weight != 0 )
                 {
                     return;
                 }
            }
        }
   }

   public static void initStatics()
   {
      table = new int[6];
      table[0] = 15;
      table[1] = 13;
      table[2] = 22;
      table[3] = -1;
      // 0x50 & (0x50 ^ 0xFFFFFFFF) is always 0, so the scan below starts at the first node.
      table[4] = 0x50 & (0x50 ^ 0xFFFFFFFF);
      table[5] = 30;
   }


    StepWorker()
    {
    }

    /**
     * After this, run throws NullPointerException until initStatics fills the table again.
     */
    public static void resetStatics()
    {
        table = null;
    }
}
