/*
 * Decodes AMF0 values from a ParsableByteArray. readValue takes a type byte that the caller has
 * already read and reads the value that follows. For objects and arrays it calls readString,
 * readEcmaArray and itself to read nested entries, so the read position ends just past the whole
 * value. A value whose type is not handled comes back as null, and null entries are left out of
 * the enclosing map or list. The TypeVisitor callbacks it overrides do nothing, and fromQueue
 * returns null.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.Serializable;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/** Minimal AMF 0 decoder. */
public final class Amf0Decoder extends TypeVisitor {

    private static final int AMF_TYPE_NUMBER = 0;
    private static final int AMF_TYPE_BOOLEAN = 1;
    private static final int AMF_TYPE_STRING = 2;
    private static final int AMF_TYPE_OBJECT = 3;
    private static final int AMF_TYPE_ECMA_ARRAY = 8;
    private static final int AMF_TYPE_STRICT_ARRAY = 10;
    private static final int AMF_TYPE_DATE = 11;

    private static final int AMF_END_OF_OBJECT = 9;

    public long[] timestamps;
    public long duration;
    public long[] positions;

    public Amf0Decoder(Object storage) {
        super(storage);
    }

    @Override
    public void visitWildcardType(WildcardType wildcardType) {
    }

    @Override
    public void visitTypeVariable(TypeVariable<?> typeVariable) {
    }

    @Override
    public Object fromQueue(ArrayDeque arrayDeque) {
        return null;
    }

    /**
     * The length is an unsigned 16-bit prefix, so 0 to 65535 bytes. The offset is captured before
     * skipping so the String covers exactly the skipped bytes. It is decoded with the platform
     * default charset.
     */
    public static String readString(ParsableByteArray data) {
        int stringSize = data.readUnsignedShort();
        int offset = data.getPosition();
        data.skipBytes(stringSize);
        return new String(data.getData(), offset, stringSize);
    }

    public static Serializable readValue(int type, ParsableByteArray data) {
        switch (type) {
            case AMF_TYPE_NUMBER:
                // The 8 bytes are read as a long and reinterpreted as IEEE 754 double bits, not
                // converted numerically.
                return Double.longBitsToDouble(data.readLong());
            case AMF_TYPE_BOOLEAN:
                // Only the byte 1 gives true; 0, 2 or any other value gives false.
                return data.readUnsignedByte() == 1;
            case AMF_TYPE_STRING:
                return readString(data);
            case AMF_TYPE_OBJECT: {
                HashMap<String, Object> array = new HashMap<>();
                // Each entry is a key followed by a type byte. The key is read before the type is
                // checked, so the key in front of the end marker 9 is consumed too.
                while (true) {
                    String key = readString(data);
                    int valueType = data.readUnsignedByte();
                    if (valueType == AMF_END_OF_OBJECT) {
                        return array;
                    }
                    Serializable value = readValue(valueType, data);
                    if (value != null) {
                        array.put(key, value);
                    }
                }
            }
            case AMF_TYPE_ECMA_ARRAY:
                return readEcmaArray(data);
            case AMF_TYPE_STRICT_ARRAY: {
                int count = data.readUnsignedIntToInt();
                // The capacity is capped by the bytes left, because each element needs at least
                // its type byte. For example, a claimed count of 1000000 with 40 bytes left
                // preallocates 40.
                ArrayList<Object> array = new ArrayList<>(Math.min(count, data.bytesLeft()));
                for (int i = 0; i < count; i++) {
                    Serializable value = readValue(data.readUnsignedByte(), data);
                    if (value != null) {
                        array.add(value);
                    }
                }
                return array;
            }
            case AMF_TYPE_DATE: {
                // The cast truncates fractional milliseconds toward zero, so 1.5 becomes 1. The 2
                // bytes skipped afterwards are the AMF0 time-zone field, which is ignored.
                Date date = new Date((long) Double.longBitsToDouble(data.readLong()));
                data.skipBytes(2);
                return date;
            }
            default: 
                return null;
        }
    }

    public static HashMap<String, Object> readEcmaArray(ParsableByteArray data) {
        int count = data.readUnsignedIntToInt();
        // Capacity is capped the same way as for strict arrays, because each entry needs at least
        // its key length and type byte.
        HashMap<String, Object> array = new HashMap<>(Math.min(count, data.bytesLeft()));
        for (int i = 0; i < count; i++) {
            String key = readString(data);

            int type = data.readUnsignedByte();
            Serializable value = readValue(type, data);
            if (value != null) {
                array.put(key, value);
            }
        }
        return array;
    }
}
