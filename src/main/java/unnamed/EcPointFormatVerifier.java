/*
 * Lets protobuf parsing accept an int as an EcPointFormat only when forNumber maps it to a
 * constant, so unknown numbers yield false.
 */
package unnamed;

import com.google.crypto.tink.proto.EcPointFormat;
import com.google.crypto.tink.shaded.protobuf.Internal;

public final class EcPointFormatVerifier implements Internal.EnumVerifier {
   public static final EcPointFormatVerifier INSTANCE = new EcPointFormatVerifier();

   @Override
   public final boolean isInRange(int number) {
      return EcPointFormat.forNumber(number) != null;
   }
}
