/*
 * Holds the description of one protobuf message type: syntax, the message-set wire format flag,
 * field offsets, field info array and default instance, all fixed at construction. Only the
 * default instance, the syntax and the flag are exposed through MessageInfo here.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.Internal;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.shaded.protobuf.ProtoSyntax;

public final class RawMessageInfo implements MessageInfo {
    public final MessageLite defaultInstance;
    public final com.google.crypto.tink.shaded.protobuf.oOOooOo[] fieldInfos;
    public final int[] fieldOffsets;
    public final boolean messageSetWireFormat;
    public final ProtoSyntax syntax;

    public RawMessageInfo(ProtoSyntax syntax, boolean messageSetWireFormat, int[] fieldOffsets, com.google.crypto.tink.shaded.protobuf.oOOooOo[] fieldInfos, Object defaultInstance) {
        this.syntax = syntax;
        this.messageSetWireFormat = messageSetWireFormat;
        // Both arrays are stored as passed, so later changes made by the caller show through this
        // object.
        this.fieldOffsets = fieldOffsets;
        this.fieldInfos = fieldInfos;
        // The default instance is passed with its name to Internal.ooooooo before the cast. An
        // object that is not a MessageLite then fails the cast with ClassCastException.
        Internal.ooooooo(defaultInstance, "defaultInstance");
        this.defaultInstance = (MessageLite) defaultInstance;
    }

    @Override // unnamed.MessageInfo
    public final MessageLite getDefaultInstance() {
        return this.defaultInstance;
    }

    @Override // unnamed.MessageInfo
    public final ProtoSyntax getSyntax() {
        return this.syntax;
    }

    @Override // unnamed.MessageInfo
    public final boolean isMessageSetWireFormat() {
        return this.messageSetWireFormat;
    }
}
