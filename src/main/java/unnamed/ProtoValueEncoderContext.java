/*
 * Single-value encoding context that forwards one value to the proto encoder, together with the
 * field and inline flag set on it beforehand. Each add overload first calls markValueEncoded, so
 * once one add has been made, any further add throws EncodingException unless valueEncoded is
 * cleared. Every overload returns this context.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class ProtoValueEncoderContext implements ValueEncoderContext {
    public ProtoValueEncoderContext(com.google.firebase.encoders.proto.oOooooo encoder) {
        this.encoder = encoder;
    }

    public final com.google.firebase.encoders.proto.oOooooo encoder;

    public boolean valueEncoded = false;
    /**
     * Must be set before add; it is passed unchanged to the encoder as the target field.
     */
    public FieldDescriptor field;
    public boolean inline = false;

    @Override
    public final ValueEncoderContext add(String value) throws IOException {
        markValueEncoded();
        encoder.ooOoooo(field, value, inline);
        return this;
    }

    @Override
    public final ValueEncoderContext add(float value) throws IOException {
        markValueEncoded();
        encoder.Ooooooo(field, value, inline);
        return this;
    }

    @Override
    public final ValueEncoderContext add(double value) throws IOException {
        markValueEncoded();
        encoder.ooooooo(field, value, inline);
        return this;
    }

    @Override
    public final ValueEncoderContext add(int value) throws IOException {
        markValueEncoded();
        encoder.oOooooo(field, value, inline);
        return this;
    }

    @Override
    public final ValueEncoderContext add(long value) throws IOException {
        markValueEncoded();
        encoder.OOooooo(field, value, inline);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        markValueEncoded();
        // Booleans go through the int path as 1 or 0.
        encoder.oOooooo(field, value ? 1 : 0, inline);
        return this;
    }

    @Override
    public final ValueEncoderContext add(byte[] bytes) throws IOException {
        markValueEncoded();
        encoder.ooOoooo(field, bytes, inline);
        return this;
    }

    public final void markValueEncoded() {
        // The flag is set before the encoder is called, so an add whose encoder call fails still
        // counts as the one value.
        if (valueEncoded) {
            throw new EncodingException(
                    "Cannot encode a second value in the ValueEncoderContext");
        }
        valueEncoded = true;
    }
}
