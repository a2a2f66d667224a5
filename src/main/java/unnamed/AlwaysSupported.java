package unnamed;

/**
 * AlwaysSupported - 始终支持的实现
 */
public final class AlwaysSupported implements SupportCheck {
  /** 
   * @return boolean 始终返回 true
   */
  @Override
  public final boolean isSupported() { return true; }
}
