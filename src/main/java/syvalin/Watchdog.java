package syvalin;

public final class Watchdog implements Runnable {
   private NetworkTask target;

   Watchdog(NetworkTask target) {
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
         if (this.target.owner.connecting) {
            NetworkClient.getConnectThread(this.target.owner).interrupt();
         }
      } catch (Exception e) {
      }

   }
}
