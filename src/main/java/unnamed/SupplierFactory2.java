/*
 * Supplier whose get result depends on kind. Kind 0 gives a Base64 string of 12 bytes freshly
 * filled by DefaultPlaybackSessionManager's static generator. Kinds 1 to 4 and the default each
 * build a new object: a DefaultLoadControl, SuppliedValue, SuppliedFlagValue set to false, a
 * non-fair ReentrantLock or a ReentrantReadWriteLock. Each call therefore returns a distinct
 * instance.
 */
package unnamed;

import android.util.Base64;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.analytics.DefaultPlaybackSessionManager;
import com.google.common.base.Supplier;

import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class SupplierFactory2 implements Supplier {
    public final int kind;

    public SupplierFactory2(int i) {
        this.kind = i;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                byte[] bArr = new byte[12];
                DefaultPlaybackSessionManager.OOOoooo.nextBytes(bArr);
                return Base64.encodeToString(bArr, 10);
            case 1:
                return new DefaultLoadControl();
            case 2:
                return new SuppliedValue();
            case 3:
                return new SuppliedFlagValue(false);
            case 4:
                return new ReentrantLock(false);
            // Kind 5 and every other value, negatives included, reach this branch.
            default:
                return new ReentrantReadWriteLock();
        }
    }
}
