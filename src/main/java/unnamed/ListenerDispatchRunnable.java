/*
 * Runnable that delivers one deferred call. callbackType selects which static helper receives
 * target and argument, and each case casts the two fields to the types its helper expects. Cases 0
 * to 18 each map to exactly one helper. Every other value falls to the default helper, which takes
 * a WebView.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;
import android.app.Activity;
import android.webkit.WebView;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinPostbackListener;

import java.lang.ref.WeakReference;
import java.util.List;

public final class ListenerDispatchRunnable implements Runnable {
    /**
     * This value must match the kinds of target and argument supplied. A mismatch is not noticed
     * at construction and only surfaces as a ClassCastException when run executes.
     */
    public final int callbackType;
    public final Object target;
    /**
     * Depending on the case this is a String, an ad, an error, an Activity, a List, a Long, a
     * WeakReference or a WebView. The runnable never inspects it beyond the cast, and a null
     * passes every cast unchanged.
     */
    public final Object argument;

    public ListenerDispatchRunnable(int i, Object obj, Object obj2) {
        this.callbackType = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Example: new ListenerDispatchRunnable(3, clickListener, ad) casts its fields to
        // AppLovinAdClickListener and AppLovinAd and passes both to l2.OoOoooo.
        switch (this.callbackType) {
            case 0:
                com.applovin.impl.sdk.l.ooooooo((com.applovin.impl.sdk.l) this.target, (AppLovinBidTokenCollectionListener) this.argument);
                return;
            case 1:
                com.applovin.impl.l2.oOOoooo((AppLovinPostbackListener) this.target, (String) this.argument);
                return;
            case 2:
                com.applovin.impl.l2.ooooOoo((AppLovinNativeAdLoadListener) this.target, (AppLovinError) this.argument);
                return;
            case 3:
                com.applovin.impl.l2.OoOoooo((AppLovinAdClickListener) this.target, (AppLovinAd) this.argument);
                return;
            case 4:
                com.applovin.impl.l2.Ooooooo((AppLovinAdVideoPlaybackListener) this.target, (AppLovinAd) this.argument);
                return;
            case 5:
                com.applovin.impl.l2.OooOOoo((AppLovinAdDisplayListener) this.target, (String) this.argument);
                return;
            case 6:
                com.applovin.impl.l2.OooOooo((AppLovinNativeAdEventListener) this.target, (AppLovinNativeAd) this.argument);
                return;
            case 7:
                com.applovin.impl.sdk.n.Ooooooo((com.applovin.impl.sdk.n) this.target, (Long) this.argument);
                return;
            case 8:
                com.applovin.impl.p0.ooooooo((com.applovin.impl.p0) this.target, (Activity) this.argument);
                return;
            case 9:
                com.applovin.impl.sdk.r.OOooooo((com.applovin.impl.sdk.r) this.target, (GetTopicsRequest) this.argument);
                return;
            case 10:
                com.applovin.impl.sdk.r.ooOoooo((com.applovin.impl.sdk.r) this.target, (List) this.argument);
                return;
            case 11:
                com.applovin.impl.sdk.r.ooooooo((com.applovin.impl.sdk.r) this.target, (String) this.argument);
                return;
            case 12:
                com.applovin.impl.s3.OoOoooo((com.applovin.impl.s3) this.target, (String) this.argument);
                return;
            case 13:
                com.applovin.impl.s3.Ooooooo((com.applovin.impl.s3) this.target, (WebView) this.argument);
                return;
            case 14:
                com.applovin.impl.t5.oOooooo((com.applovin.impl.t5) this.target, (MaxErrorImpl) this.argument);
                return;
            case 15:
                com.applovin.impl.t7.ooooooo((com.applovin.impl.t7) this.target, (WeakReference) this.argument);
                return;
            case 16:
                com.applovin.impl.v1.OoOOooo((com.applovin.impl.v1) this.target, (String) this.argument);
                return;
            case 17:
                com.applovin.impl.y4.Ooooooo((com.applovin.impl.y4) this.target, (com.applovin.impl.a3) this.argument);
                return;
            case 18:
                com.applovin.impl.y7.oOooooo((com.applovin.impl.y7) this.target, (String) this.argument);
                return;
            // Values such as 19 or -1 arrive here, so an out-of-range type is not rejected; it is
            // treated as this call and needs a y7 target and a WebView argument.
            default:
                com.applovin.impl.y7.ooooooo((com.applovin.impl.y7) this.target, (WebView) this.argument);
                return;
        }
    }
}
