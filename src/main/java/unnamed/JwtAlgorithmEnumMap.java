/*
 * Lets the shaded protobuf runtime turn a wire number into a JwtRsaSsaPssAlgorithm constant.
 */
package unnamed;

import com.google.crypto.tink.proto.JwtRsaSsaPssAlgorithm;
import com.google.crypto.tink.shaded.protobuf.Internal;

public final class JwtAlgorithmEnumMap
    implements Internal.EnumLiteMap
{

    public JwtAlgorithmEnumMap()
    {
    }

    public final Internal.EnumLite findValueByNumber(int i)
    {
        // Generated forNumber returns null for numbers that have no constant.
        return JwtRsaSsaPssAlgorithm.forNumber(i);
    }
}
