/*
 * Reacts to the end of an ad show. On FAIL it shows the loading view and starts a manual native ad
 * load into viewAds, passing an AdsShowListener built from loadFailed and viewLoading. After that
 * the loading view is set to GONE, whatever the status.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

import com.obroria.applovin.core.adsnative.AppLovinNativeManual
import com.obroria.applovin.core.inter.ShowAdsListener

internal class NativeAdShowListener(val activity: Activity ,val viewAds: FrameLayout ,val nativeAds: AppLovinNativeManual,
                                    val viewLoading: View,val loadFailed: (() -> Unit), val kind: Int) : ShowAdsListener{
    override fun onShowCompleted(status: ShowAdsListener.CodeType) {
        // Kinds 0, 1 and every other value run the same code, so kind does not change the outcome.
        when(kind){
            0 -> {
                if (status == ShowAdsListener.CodeType.FAIL) {
                    viewLoading.visibility = View.VISIBLE
                    nativeAds.load(activity, viewAds, AdsShowListener(loadFailed, viewLoading))
                }
                // This runs on success too, and on FAIL right after load() returns, so viewLoading
                // ends hidden whenever this method returns normally.
                viewLoading.visibility = View.GONE
            }
            1 -> {
                if (status == ShowAdsListener.CodeType.FAIL) {
                    viewLoading.visibility = View.VISIBLE
                    nativeAds.load(activity, viewAds, AdsShowListener(loadFailed, viewLoading))
                }
                viewLoading.visibility = View.GONE
            }
            else -> {
                if (status == ShowAdsListener.CodeType.FAIL) {
                    viewLoading.visibility = View.VISIBLE
                    nativeAds.load(activity, viewAds, AdsShowListener(loadFailed, viewLoading))
                }
                viewLoading.visibility = View.GONE
            }
        }

    }
}
