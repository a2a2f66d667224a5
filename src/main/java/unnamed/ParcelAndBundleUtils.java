/*
 * Stateless static helpers, each a single expression over StringBuilder, Parcel, Bundle or a size
 * function.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzgym;
import com.google.android.gms.internal.play_billing.zzep;

public abstract class ParcelAndBundleUtils {

    /**
     * size only presizes the builder; the result is always the three strings joined in order.
     */
    public static String concatStrings(int size, String str1, String str2, String str3)
    {
        return new StringBuilder(size).append(str1).append(str2).append(str3).toString();
    }

    public static int sizeWithPrefix(int number, int requiredSize, int currentSize)
    {
        // Adds the zzgym.zzD value for number to both sizes; sumSizes has the same form but uses
        // zzep.zzC.
        return zzgym.zzD(number) + requiredSize + currentSize;
    }
    public static int sumSizes(int number, int requiredSize, int currentSize) {
        return zzep.zzC(number) + requiredSize + currentSize;
    }

    /**
     * The parcel is recycled once the binder is read, so the caller must not use it afterwards.
     */
    public static IObjectWrapper readBinderWrapper(Parcel parcel)
    {
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }
    public static String buildString(int capacity, int number, String prefix) {
        return new StringBuilder(capacity).append(prefix).append(number).toString();
    }

    public static void putCurrentTime(Bundle bundle, String key) {
        bundle.putLong(key, zzv.zzD().currentTimeMillis());
    }
}
