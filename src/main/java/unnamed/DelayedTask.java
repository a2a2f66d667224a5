/*
 * Runnable that, when run, hands its stored target and timestamp to com.applovin.impl.w1: mode 0
 * calls Ooooooo, every other mode calls ooooooo.
 */
package unnamed;

public final class DelayedTask implements Runnable {
   public final int mode;
   public final com.applovin.impl.adview.l target;
   public final long timestamp;

   public DelayedTask(com.applovin.impl.adview.l target, long timestamp, int mode) {
      this.mode = mode;
      this.target = target;
      this.timestamp = timestamp;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0:
         com.applovin.impl.w1.Ooooooo(this.target, this.timestamp);
         return;
      default:
         com.applovin.impl.w1.ooooooo(this.target, this.timestamp);
      }
   }
}
