/*
 * Holds a count and three int arrays. The constructor stores the array references as given,
 * without copying or checking them against the count.
 */
package unnamed;

public final class MediaTrackTable {

  public final int size;
  public final int[] primary;
  public final int[] secondary;
  public final int[] tertiary;

  public MediaTrackTable(int size, int[] primary, int[] secondary, int[] tertiary) {
    this.size = size;
    this.primary = primary;
    this.secondary = secondary;
    this.tertiary = tertiary;
  }
}
