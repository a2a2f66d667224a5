/*
 * Encodes a GlobalMetrics object for Firebase data transport by writing one field, storageMetrics,
 * whose value comes from getStorageMetricsInternal.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class GlobalMetricsEncoder
    implements ObjectEncoder
{

    public static final GlobalMetricsEncoder INSTANCE = new GlobalMetricsEncoder();
    /**
     * Built once and shared by the singleton, so every encode call uses the same descriptor.
     */
    public static final FieldDescriptor STORAGE_METRICS_DESCRIPTOR = CacheUtils.withTag(1, com.google.firebase.encoders.FieldDescriptor.builder("storageMetrics"));

    public final void encode(Object obj, Object obj1)
        throws IOException
    {
        // Both arguments arrive untyped. Anything other than a GlobalMetrics and an
        // ObjectEncoderContext fails here with ClassCastException.
        obj = (GlobalMetrics)obj;
        ((ObjectEncoderContext)obj1).add(STORAGE_METRICS_DESCRIPTOR, ((GlobalMetrics) (obj)).getStorageMetricsInternal());
    }

}
