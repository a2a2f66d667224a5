/*
 * Turns a protobuf lite enum number into an EcPointFormat by handing it to
 * EcPointFormat.forNumber.
 */
package unnamed;

import com.google.crypto.tink.proto.EcPointFormat;
import com.google.crypto.tink.shaded.protobuf.Internal;

public final class EcPointFormatLiteMap implements Internal.EnumLiteMap<EcPointFormat> {
  @Override
  public EcPointFormat findValueByNumber(int number) {
    return EcPointFormat.forNumber(number);
  }
}
