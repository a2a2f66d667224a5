/*
 * Lets protobuf look up a KeyStatusType by its wire number, delegating directly to
 * KeyStatusType.forNumber.
 */
package unnamed;

import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.shaded.protobuf.Internal;

public final class KeyStatusTypeLiteMap implements Internal.EnumLiteMap
{
  @Override
  public final Internal.EnumLite findValueByNumber(int i)
  {
    return KeyStatusType.forNumber(i);
  }
}
