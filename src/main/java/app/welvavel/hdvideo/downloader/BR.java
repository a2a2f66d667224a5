/*
 * Integer ids the data binding library uses to name bindable variables.
 */
package app.welvavel.hdvideo.downloader;

public class BR {
  public static final int _all = 0;
  
  public static final int click = 1;
  
  public static final int passWordViewModel = 2;
  
  public static final int vm = 3;
}
