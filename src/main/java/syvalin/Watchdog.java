package syvalin;

public final class Watchdog implements Runnable {
   private Worker target;

   Watchdog(Worker target) {
      this.target = target;
   }

   public final void run() {
      try {
         // An early interrupt cuts the 20-second wait short, but the check below still runs.
         Thread.sleep(20000L);
      } catch (InterruptedException e) {
      }

      // after the delay, interrupt the owner's thread if it is still active
      try {
         if (this.target.owner.active) {
            Threads.threadOf(this.target.owner).interrupt();
         }
      } catch (Exception e) {
      }

   }
}
