/*
 * Listener for an app open ad that, on dismissal, reports completion to an optional
 * ShowAdsListener and clears the shared POpenAd showing flag; clicks and shows do nothing.
 */
package unnamed;

import app.welvavel.hdvideo.downloader.ads.pangleads.POpenAd;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.obroria.applovin.core.inter.ShowAdsListener;

public final class AppOpenAdCallback implements PAGAppOpenAdInteractionListener {
  public final ShowAdsListener listener;

  public AppOpenAdCallback(ShowAdsListener listener) {
    this.listener = listener;
  }

  @Override
  public final void onAdClicked() {
  }

  @Override
  public final void onAdDismissed() {
    ShowAdsListener listener = this.listener;
    if (listener != null) {
      listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
    }
    // Reset whether or not a listener is attached.
    POpenAd.isShowingAd = false;
  }

  @Override
  public final void onAdShowed() {
  }
}
