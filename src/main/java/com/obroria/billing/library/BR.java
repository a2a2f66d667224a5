/*
 * Binding variable identifiers as integer constants, with _all as zero.
 */
package com.obroria.billing.library;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int passWordViewModel = 2;

  public static final int vm = 3;
}
