/*
 * One Guava Predicate whose test is chosen by kind: top-level classes, non-null strings, map
 * entries with non-null keys, media-like MIME types, or, for any other kind, interfaces.
 */
package unnamed;

import android.text.TextUtils;

import com.google.common.base.Ascii;
import com.google.common.base.Predicate;
import com.google.common.reflect.ClassPath;

import java.util.Map;

public final class FilterPredicate implements Predicate
{
  public final int kind;

  public FilterPredicate(int kind)
  {
    this.kind = kind;
  }

  @Override
  public final boolean apply(Object obj)
  {
    switch (kind) {
      case 0:
        return ((ClassPath.ClassInfo) obj).isTopLevel();
      case 1:
        return ((String) obj) != null;
      case 2:
        return ((Map.Entry) obj).getKey() != null;
      case 3:
        String mimeType = (String) obj;
        if (mimeType != null)
        {
          // Lower-cased first, so "Text/HTML" is rejected like "text/html". "text/vtt" and
          // "video/mp4" pass, while "text/plain" and "application/xml" fail.
          mimeType = Ascii.toLowerCase(mimeType);
          if (!TextUtils.isEmpty(mimeType)
              && ((!mimeType.contains("text") || mimeType.contains("text/vtt")) && !mimeType.contains("html"))
              && !mimeType.contains("xml"))
          {
            return true;
          }
        }
        return false;
      default:
        return ((Class) obj).isInterface();
    }
  }
}
