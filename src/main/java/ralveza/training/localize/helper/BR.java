/*
 * Gives each bindable property name a fixed integer id, with zero for all properties.
 */
package ralveza.training.localize.helper;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int passWordViewModel = 2;

  public static final int vm = 3;
}
