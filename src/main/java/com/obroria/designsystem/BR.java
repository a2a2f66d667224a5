/*
 * Integer ids for data-binding variables; _all, 0, denotes every property.
 */
package com.obroria.designsystem;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int passWordViewModel = 2;

  public static final int vm = 3;
}
