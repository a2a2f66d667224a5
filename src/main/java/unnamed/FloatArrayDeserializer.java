/*
 * Jackson deserializer that reads a JSON array into a float[], growing the result in chunks from
 * the context's shared float builder and handing non-array input to the base class. withResolved
 * makes a copy with a new null-value provider and single-value unwrapping setting, and _concat
 * joins two arrays when merging into an existing value.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.deser.NullValueProvider;
import com.fasterxml.jackson.databind.deser.std.PrimitiveArrayDeserializers;
import com.fasterxml.jackson.databind.util.PrimitiveArrayBuilder;

import java.io.IOException;
import java.util.Arrays;

public final class FloatArrayDeserializer extends PrimitiveArrayDeserializers<float[]>
{
    public FloatArrayDeserializer(PrimitiveArrayDeserializers<?> base, NullValueProvider nuller, Boolean unwrapSingle) {
        super(base, nuller, unwrapSingle);
    }

    public FloatArrayDeserializer(Class<float[]> cls) {
        super(cls);
    }

    @Override
    public final PrimitiveArrayDeserializers<float[]> withResolved(
            NullValueProvider nuller, Boolean unwrapSingle) {
        return new FloatArrayDeserializer(this, nuller, unwrapSingle);
    }

    @Override
    public final float[] deserialize(JsonParser p, DeserializationContext ctxt)
            throws IOException
    {
        // Ok: must point to START_ARRAY (or equivalent)
        if (!p.isExpectedStartArrayToken()) {
            // Input that is not an array is handled by the base class.
            return handleNonArray(p, ctxt);
        }

        final PrimitiveArrayBuilder<float[]> builder = ctxt.getArrayBuilders().getFloatBuilder();

        float[] chunk = builder.resetAndStart();
        int ix = 0;
        JsonToken t;

        try {
            while ((t = p.nextToken()) != JsonToken.END_ARRAY) {
                // Ok: no need to convert Strings, but must recognize nulls
                float value;

                if (t == JsonToken.VALUE_NULL) {
                    // With a null provider configured, JSON nulls are skipped, not stored, and the
                    // provider's result is discarded; without one, the null goes to
                    // _parseFloatPrimitive.
                    if (_nuller != null) {
                        _nuller.getNullValue(ctxt);
                        continue;
                    }
                    value = _parseFloatPrimitive(p, ctxt);
                } else {
                    value = _parseFloatPrimitive(p, ctxt);
                }

                // Ok, copy to an array, advance index.

                if (ix >= chunk.length) {
                    // When the chunk is full, the builder keeps it and returns a fresh chunk, so
                    // the index restarts at 0.
                    chunk = builder.appendCompletedChunk(chunk, ix);
                    ix = 0;
                }

                chunk[ix++] = value;
            }
        } catch (Exception e) {
            // The error path index counts values in earlier full chunks plus the current position,
            // so 4 buffered values and ix 2 report index 6.
            throw JsonMappingException.wrapWithPath(e, chunk, builder.bufferedSize() + ix);
        }

        // Joins the buffered chunks with the first ix entries of the current chunk.
        return builder.completeAndClearBuffer(chunk, ix);
    }

    @Override
    public final float[] handleSingleElementUnwrapped(JsonParser p, DeserializationContext ctxt)
            throws IOException
    {
        return new float[] { _parseFloatPrimitive(p, ctxt) };
    }

    @Override
    public final float[] _constructEmpty() {
        return new float[0];
    }

    @Override
    public final float[] _concat(float[] oldValue, float[] newValue) {
        int len1 = oldValue.length;
        int len2 = newValue.length;
        // copyOf pads with zeros to the combined length, then newValue fills the tail, so [1,2]
        // and [3] give [1,2,3].
        float[] result = Arrays.copyOf(oldValue, len1+len2);
        System.arraycopy(newValue, 0, result, len1, len2);
        return result;
    }
}
