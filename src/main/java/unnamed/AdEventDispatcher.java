/*
 * Holds four untyped objects and forwards each callback it receives to a static handler, so one
 * class can serve several SDK listener interfaces. Each callback casts the stored fields to the
 * types its target expects and adds its own arguments last. The meaning of each field depends on
 * which callback an instance was built for. A callback whose stored objects lack the types it
 * casts to fails with a ClassCastException when it is called.
 */
package unnamed;

import android.app.Activity;

import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import org.json.JSONObject;

public final class AdEventDispatcher implements com.applovin.impl.sdk.d.a_2, UserMessagingPlatform.OnConsentFormLoadSuccessListener,
        com.applovin.impl.sdk.c.c_2, com.applovin.impl.d.b, com.applovin.impl.k2.a_2 {

    /**
     * Meanings vary by callback: the consent-form callback reads data as a FormError, while the
     * ad-service callback reads it as a JSONObject.
     */
    public final Object owner, listener, data, config;

    public AdEventDispatcher(Object owner, Object listener, Object data, Object config) {
        this.owner = owner;
        this.listener = listener;
        this.data = data;
        this.config = config;
    }

    @Override
    public void a(Activity activity) {
        // Fields are passed in declaration order, with the activity last after being cast to the
        // debugger ad-unit detail activity.
        com.applovin.impl.k.ooooooo((com.applovin.impl.j2) owner, (com.applovin.impl.m) listener, (com.applovin.impl.n) data, (com.applovin.impl.sdk.k)
                        config, (MaxDebuggerAdUnitDetailActivity) activity
        );
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        com.applovin.impl.privacy.cmp.a_2.ooOoooo((com.applovin.impl.privacy.cmp.a_2) owner, (com.applovin.impl.privacy.cmp.a_2.a_3) listener, (FormError) data,
                (com.applovin.impl.g0) config, consentForm
        );
    }

    @Override
    public void a(com.applovin.impl.d2 ad, com.applovin.impl.j2 adRequest) {
        com.applovin.impl.k.Ooooooo((com.applovin.impl.k) owner, (com.applovin.impl.sdk.k) listener, (com.applovin.impl.m) data,
                (com.applovin.impl.n) config, ad, adRequest
        );
    }

    @Override
    public void a(com.applovin.impl.sdk.ad.b ad) {
        // The stored service, load listener and JSON payload are handed over together with the ad
        // this callback delivers.
        AppLovinAdServiceImpl.ooooooo((AppLovinAdServiceImpl) owner, (AppLovinAdLoadListener) listener,
                (JSONObject) data, (com.applovin.impl.t) config,
                ad
        );
    }

    @Override
    public void a(com.applovin.impl.sdk.ad.b ad, String listenerName) {
        com.applovin.impl.sdk.d.ooooooo((com.applovin.impl.sdk.d) owner, (com.applovin.impl.sdk.d.a_2) listener, (com.applovin.impl.sdk.c.a_2)
                        data, (com.applovin.impl.t) config,
                ad, listenerName
        );
    }
}
