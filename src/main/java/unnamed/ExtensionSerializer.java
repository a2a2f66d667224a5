/*
 * Abstract contract for protobuf message extensions: writeTo writes one extension map entry
 * through a MessageWriter, and parseExtension reads one extension value using the supplied
 * registry and GeneratedExtension descriptor. Both may throw IOException.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.util.Map;

public abstract class ExtensionSerializer {
    public abstract void writeTo(MessageWriter messageWriter, Map.Entry<?, ?> entry) throws IOException;

    public abstract Object parseExtension(Object obj, com.google.crypto.tink.shaded.protobuf.oOooOoo input, GeneratedMessageLite.GeneratedExtension generatedExtension, ExtensionRegistryLite extensionRegistryLite, com.google.crypto.tink.shaded.protobuf.OooOoOo extensions, Object obj2, com.google.crypto.tink.shaded.protobuf.OOooOoO schema) throws IOException;
}
