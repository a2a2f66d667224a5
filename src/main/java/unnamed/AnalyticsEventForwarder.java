/*
 * Receives measurement events and forwards the accepted ones to a sink. An event passes only when
 * its origin string is non-null and zzb.zze accepts its name. It is then repackaged into a new
 * Bundle and handed to the sink's ooooooo listener.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.internal.zzb;
import com.google.firebase.analytics.connector.internal.zzg;

public final class AnalyticsEventForwarder implements AppMeasurementSdk.OnEventListener {
    public final zzg sink;

    public AnalyticsEventForwarder(zzg sink) {
        this.sink = sink;
    }

    @Override // com.google.android.gms.measurement.api.AppMeasurementSdk.OnEventListener
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        if (str == null || !zzb.zze(str2)) {
            return;
        }
        Bundle bundle2 = new Bundle();
        bundle2.putString("name", str2);
        bundle2.putLong("timestampInMillis", j);
        bundle2.putBundle("params", bundle);
        // The incoming params bundle is nested whole under "params" rather than having its keys
        // copied into the new bundle.
        this.sink.ooooooo.onMessageTriggered(3, bundle2);
    }
}
