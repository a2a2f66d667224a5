/*
 * Implements six unrelated callback interfaces over two object slots and a boolean. Each callback
 * casts first and second to the types it expects, so an instance works only for the callback its
 * contents were built for. The callbacks cover an AppLovin motion-event function, ExoPlayer track
 * info creation, navigation item selection, TikTok purchase tracking from SKU details, caching a
 * fetched Remote Config container, and re-dispatching a Firebase messaging intent when a task
 * yields 402.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.MotionEvent;

import androidx.arch.core.util.Function;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector$TrackInfo$Factory;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.navigation.NavigationView;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.tiktok.TikTokBusinessSdk;
import com.tiktok.appevents.TTPurchaseInfo;
import com.tiktok.iap.TTInAppPurchaseWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public final class MultiCallbackHandler implements SuccessContinuation, DefaultTrackSelector$TrackInfo$Factory, Continuation, NavigationView.OnNavigationItemSelectedListener, SkuDetailsResponseListener, Function {
    public final Object first;
    public final Object second;
    public final boolean flag;

    public MultiCallbackHandler(Object first, Object second, boolean flag) {
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b.Ooooooo((com.applovin.impl.sdk.ad.b) this.first, (MotionEvent) this.second, this.flag, (com.applovin.impl.v4) obj);
    }

    @Override
    public List create(int i, TrackGroup trackGroup, int[] formatSupport) {
        // One callback built around the selector is shared by every track info in the returned
        // list.
        TrackSelectorCallback callback = new TrackSelectorCallback((DefaultTrackSelector) this.first, 0);
        DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) this.second;
        Ordering ordering = DefaultTrackSelector.OooOooo;
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
            // Makes one entry per track, in track order; formatSupport needs at least
            // trackGroup.length entries, or this throws ArrayIndexOutOfBoundsException.
            builder.add_2(new com.google.android.exoplayer2.trackselection.ooooooo(i, trackGroup, trackIndex, parameters, formatSupport[trackIndex], this.flag, callback));
        }
        return builder.build();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        return NavigationUI.oOooooo((NavController) this.first, this.flag, (NavigationView) this.second, menuItem);
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List list) {
        Purchase purchase = (Purchase) this.first;
        ArrayList arrayList = (ArrayList) this.second;
        if (billingResult != null) {
            BillingClient billingClient = TTInAppPurchaseWrapper.ooooooo;
            // Response code 0 is BillingResponseCode.OK; a null result, a non-OK code or a null
            // list all fall to the same Ooooooo call.
            if (billingResult.getResponseCode() == 0 && list != null) {
                if (list.size() > 0) {
                    ArrayList<TTPurchaseInfo> purchaseInfos = new ArrayList<>();
                    try {
                        for (SkuDetails skuDetails : (List<SkuDetails>) list) {
                            // Each SKU detail is paired with the same purchase JSON, so a purchase
                            // with two SKUs yields two purchase infos.
                            TTPurchaseInfo purchaseInfo = new TTPurchaseInfo(new JSONObject(purchase.getOriginalJson()), new JSONObject(skuDetails.getOriginalJson()));
                            purchaseInfo.setAutoTrack(true);
                            purchaseInfos.add(purchaseInfo);
                        }
                        // Sent as one batch only after every entry has parsed; a JSONException on
                        // any entry is caught below, and nothing from this call is sent.
                        TikTokBusinessSdk.trackGooglePlayPurchase(purchaseInfos);
                    } catch (Throwable throwable) {
                        TTInAppPurchaseWrapper.Ooooooo.error(throwable, "query Sku And Track google play purchase error");
                    }
                } else if (this.flag) {
                    TTInAppPurchaseWrapper.ooooooo(arrayList, purchase, false);
                } else {
                    TTInAppPurchaseWrapper.Ooooooo(arrayList, purchase);
                }
            } else {
                TTInAppPurchaseWrapper.Ooooooo(arrayList, purchase);
            }
        } else {
            TTInAppPurchaseWrapper.Ooooooo(arrayList, purchase);
        }
    }

    @Override
    public Task then(Object obj) {
        ConfigCacheClient configCacheClient = (ConfigCacheClient) this.first;
        boolean z = this.flag;
        ConfigContainer configContainer = (ConfigContainer) this.second;
        Void result = (Void) obj;
        HashMap hashMap = ConfigCacheClient.OOooooo;
        // When the flag is set, the container is also stored as the client's cached task under its
        // lock; either way the caller gets a completed task holding the same container.
        if (z) {
            synchronized (configCacheClient) {
                configCacheClient.oOooooo = Tasks.forResult(configContainer);
            }
        } else {
            configCacheClient.getClass();
        }
        return Tasks.forResult(configContainer);
    }

    public MultiCallbackHandler(Object obj, boolean z, Object obj2) {
        this.first = obj;
        this.flag = z;
        this.second = obj2;
    }

    @Override
    public Object then(Task task) {
        // The platform check runs first, so below Android O the task is returned without reading
        // its result; on O and later, getResult throws if the task failed.
        if (!PlatformVersion.isAtLeastO() || ((Integer) task.getResult()).intValue() != 402) {
            return task;
        }
        Context context = (Context) this.first;
        Intent intent = (Intent) this.second;
        // Reached only for a result of 402 on Android O or later; it re-sends the intent through
        // the broadcast processor with the same flag.
        return FcmBroadcastProcessor.ooooooo(context, intent, this.flag).continueWith(new TaskExecutor(0), new TaskContinuation(1));
    }
}
