/*
 * Adapter whose zza override hands its int argument unchanged to zzb on the delegate given at
 * construction.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzav;
import com.google.android.gms.internal.play_billing.zzp;

public final class IntForwarder extends zzav {
    public final zzp delegate;

    public IntForwarder(zzp delegate) {
        this.delegate = delegate;
    }

    @Override // com.google.android.gms.internal.play_billing.zzav
    public final void zza(int value) {
        this.delegate.zzb(value);
    }
}
