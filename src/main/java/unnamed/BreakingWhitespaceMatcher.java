package unnamed;

import com.google.common.base.CharMatcher;

public final class BreakingWhitespaceMatcher extends CharMatcher
{
  public static final BreakingWhitespaceMatcher INSTANCE = new BreakingWhitespaceMatcher();

  @Override
  public final boolean matches(char c)
  {
    if (c != ' ' && c != '\u0085' && c != '\u1680') {
      if (c != '\u2007') {
        if (c != '\u205f' && c != '\u3000' && c != '\u2028' && c != '\u2029') {
          switch (c) {
            case '\t':
            case '\n':
            case '\u000b':
            case '\f':
            case '\r':
              return true;
            default:
              if (c >= '\u2000' && c <= '\u200a') {
                return true;
              }
              break;
          }

          return false;
        } else {
          return true;
        }
      } else {
        return false;
      }
    } else {
      return true;
    }
  }

  public final String toString()
  {
    return "CharMatcher.breakingWhitespace()";
  }
}
