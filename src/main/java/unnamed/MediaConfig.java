/*
 * Immutable holder for ten values, a label plus float and int settings, all set by the constructor
 * with no checks.
 */
package unnamed;

public final class MediaConfig {
   public final String label;
   public final float scale;
   public final float offsetX;
   public final int count;
   public final int flags;
   public final float ratio;
   public final float offsetY;
   public final int maxCount;
   public final float padding;
   public final int limit;

   /**
    * Arguments are taken in this exact interleaved order, and swapping the adjacent ints count and
    * flags would still compile.
    */
   public MediaConfig(String label, float scale, float offsetX, int count, int flags, float ratio, float offsetY, int maxCount, float padding, int limit) {
      this.label = label;
      this.scale = scale;
      this.offsetX = offsetX;
      this.count = count;
      this.flags = flags;
      this.ratio = ratio;
      this.offsetY = offsetY;
      this.maxCount = maxCount;
      this.padding = padding;
      this.limit = limit;
   }
}
