/*
 * Runnable that defers one call: kind selects the branch, target and argument are cast to the
 * types that branch needs, and run makes a single call with them. Most branches pass the pair
 * straight to a static method of the target's class; kind 0 records purchases through
 * TTAppEventLogger, kind 5 passes cancellation from one future to another, and kinds 6 to 8
 * forward video events to a dispatcher's listener. Kind 9 has its own constructor for a
 * VideosFragment and a list.
 */
package unnamed;

import android.content.Context;
import android.hardware.SensorEventListener;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.room.TransactionExecutor;

import app.welvavel.hdvideo.downloader.downloaded.VideosFragment;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.tiktok.appevents.TTAppEventLogger;
import com.tiktok.appevents.TTCrashHandler;
import com.tiktok.appevents.TTPurchaseInfo;
import com.vungle.ads.BidTokenCallback;
import com.vungle.ads.internal.VungleInternal;
import com.vungle.ads.internal.session.UnclosedAdDetector;
import com.vungle.ads.internal.ui.VungleWebClient;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskRunnable3 implements Runnable {
    public final Object argument;
    /**
     * Any value outside 0 to 28 reaches the default branch, which treats target as
     * com.applovin.impl.sdk.k; a kind that doesn't match the objects' types throws
     * ClassCastException when run.
     */
    public final int kind;
    public final Object target;

    /**
     * Nothing is checked at construction; type errors show only when run is called.
     */
    public TaskRunnable3(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                TTAppEventLogger tTAppEventLogger = (TTAppEventLogger) obj2;
                List list = (List) obj;
                int i2 = TTAppEventLogger.oOoOooo;
                // An empty list records nothing; each purchase is handled on its own, so one bad
                // entry doesn't stop the rest.
                if (!list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        TTPurchaseInfo tTPurchaseInfo = (TTPurchaseInfo) iterator.next();
                        JSONObject jSONObject = null;
                        try {
                            // getString throws JSONException when the purchase JSON has no
                            // productId, which lands in the catch below and skips that purchase.
                            jSONObject = PurchaseProperties.build(tTPurchaseInfo.getPurchase().getString("productId"), tTPurchaseInfo.getSkuDetails());
                            // Auto-tracked purchases also carry type "auto" and the order id;
                            // optString doesn't throw when orderId is missing.
                            if (tTPurchaseInfo.isAutoTrack()) {
                                jSONObject.putOpt("type", "auto");
                                jSONObject.putOpt("order_id", tTPurchaseInfo.getPurchase().optString("orderId"));
                            }
                        } catch (JSONException e) {
                            // The error goes to TTCrashHandler with the arguments shown, and the
                            // null object keeps this purchase from being tracked.
                            TTCrashHandler.handleCrash("eQ", e, 2);
                            jSONObject = null;
                        }
                        if (jSONObject != null) {
                            // Each valid purchase becomes one Purchase event tagged with its own
                            // event id.
                            tTAppEventLogger.track("Purchase", jSONObject, tTPurchaseInfo.getEventId());
                        }
                    }
                    return;
                }
                return;
            case 1:
                TTAppEventLogger tTAppEventLogger2 = (TTAppEventLogger) obj2;
                TTAppEventLogger.FlushReason flushReason = (TTAppEventLogger.FlushReason) obj;
                int i3 = TTAppEventLogger.oOoOooo;
                // Flushing is handed to the logger with the reason carried by argument.
                tTAppEventLogger2.ooOoooo(flushReason);
                return;
            case 2:
                // Here target is the Runnable and argument the TransactionExecutor, passed in that
                // order.
                TransactionExecutor.ooooooo((Runnable) obj2, (TransactionExecutor) obj);
                return;
            case 3:
                TrustedWebActivityServiceConnectionPool.ooooooo((TrustedWebActivityServiceConnectionPool) obj2, (Uri) obj);
                return;
            case 4:
                UnclosedAdDetector.ooooooo((UnclosedAdDetector) obj2, (String) obj);
                return;
            case 5:
                SettableFuture settableFuture = (SettableFuture) obj2;
                ListenableFuture listenableFuture = (ListenableFuture) obj;
                int i4 = Util.SDK_INT;
                // Cancellation flows one way only: if the settable future was cancelled, the other
                // is cancelled without interrupting it; otherwise nothing happens.
                if (settableFuture.isCancelled()) {
                    listenableFuture.cancel(false);
                    return;
                }
                return;
            case 6:
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) obj2;
                VideoSize videoSize = (VideoSize) obj;
                // Kinds 6 to 8 each call one method on the dispatcher's Ooooooo listener with the
                // argument: size change, decoder release by name, codec error.
                Util.castNonNull(eventDispatcher.Ooooooo).onVideoSizeChanged(videoSize);
                return;
            case 7:
                VideoRendererEventListener.EventDispatcher eventDispatcher3 = (VideoRendererEventListener.EventDispatcher) obj2;
                String decoderName = (String) obj;
                Util.castNonNull(eventDispatcher3.Ooooooo).onVideoDecoderReleased(decoderName);
                return;
            case 8:
                VideoRendererEventListener.EventDispatcher eventDispatcher2 = (VideoRendererEventListener.EventDispatcher) obj2;
                Exception exc = (Exception) obj;
                Util.castNonNull(eventDispatcher2.Ooooooo).onVideoCodecError(exc);
                return;
            case 9:
                // Kind 9 is the branch the two-argument constructor selects.
                VideosFragment.initDataLambdaInner((VideosFragment) obj2, (List) obj);
                return;
            case 10:
                // Kinds 10 to 28 and the default each pass target and argument, in that order, to
                // one static method; the argument type differs per branch, as the casts show.
                ViewTransition.ooooooo((ViewTransition) obj2, (View[]) obj);
                return;
            case 11:
                VungleInternal.ooooooo((BidTokenCallback) obj2, (Lazy) obj);
                return;
            case 12:
                VungleWebClient.ooooooo((VungleWebClient) obj2, (WebView) obj);
                return;
            case 13:
                com.applovin.impl.adview.a_2.ooooooo((com.applovin.impl.adview.a_2) obj2, (MotionEvent) obj);
                return;
            case 14:
                com.applovin.impl.adview.a_2.OOoOooo((com.applovin.impl.adview.a_2) obj2, (WebView) obj);
                return;
            case 15:
                com.applovin.impl.adview.a_2.OOOoooo((com.applovin.impl.adview.a_2) obj2, (AppLovinAd) obj);
                return;
            case 16:
                com.applovin.impl.a7.ooooooo((Context) obj2, (String) obj);
                return;
            case 17:
                com.applovin.impl.sdk.nativeAd.b.Ooooooo((com.applovin.impl.sdk.nativeAd.b) obj2, (AppLovinNativeAdImpl) obj);
                return;
            case 18:
                com.applovin.impl.mediation.b.ooooooo((com.applovin.impl.mediation.b) obj2, (com.applovin.impl.t2) obj);
                return;
            case 19:
                com.applovin.impl.b0.ooooooo((com.applovin.impl.b0) obj2, (SensorEventListener) obj);
                return;
            case 20:
                com.applovin.impl.mediation.c.ooooooo((com.applovin.impl.mediation.c) obj2, (com.applovin.impl.t2) obj);
                return;
            case 21:
                com.applovin.impl.c3.ooooooo((com.applovin.impl.c3) obj2, (Context) obj);
                return;
            case 22:
                com.applovin.impl.d0.ooooooo((com.applovin.impl.d0) obj2, (View) obj);
                return;
            case 23:
                com.applovin.impl.g4.oOooooo((com.applovin.impl.g4) obj2, (com.applovin.impl.g4.b) obj);
                return;
            case 24:
                com.applovin.impl.mediation.h.OoOoooo((com.applovin.impl.mediation.h) obj2, (Runnable) obj);
                return;
            case 25:
                com.applovin.impl.h2.OOooooo((com.applovin.impl.h2) obj2, (AppLovinAd) obj);
                return;
            case 26:
                com.applovin.impl.h2.oOooooo((com.applovin.impl.h2) obj2, (com.applovin.impl.sdk.ad.b) obj);
                return;
            case 27:
                com.applovin.impl.h2.ooooooo((com.applovin.impl.h2) obj2, (Context) obj);
                return;
            case 28:
                com.applovin.impl.sdk.k.OOOoooo((com.applovin.impl.sdk.k) obj2, (AppLovinSdkInitializationConfiguration) obj);
                return;
            default:
                com.applovin.impl.sdk.k.Ooooooo((com.applovin.impl.sdk.k) obj2, (String) obj);
                return;
        }
    }

    /**
     * Sets kind 9 without a kind parameter, so run passes the fragment and list to
     * initDataLambdaInner.
     */
    public TaskRunnable3(VideosFragment videosFragment, List list) {
        this.kind = 9;
        this.argument = list;
        this.target = videosFragment;
    }
}
