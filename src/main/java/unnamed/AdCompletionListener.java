/*
 * Ad-show callback that sends the completion code to one of two fragment handlers, picked by kind
 * at construction. Kind 0 casts the stored fragment to HistoryFragment and calls its static
 * onNativeAdResult, and any other kind casts it to MainFragment and calls showCpBrowserOnFail,
 * each with the stored activity.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import app.welvavel.hdvideo.downloader.history.HistoryFragment;
import app.welvavel.hdvideo.downloader.home.MainFragment;

import com.obroria.applovin.core.inter.ShowAdsListener;

import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment;

public final class AdCompletionListener implements ShowAdsListener {
    public final int kind;
    public final FragmentActivity activity;
    public final BaseVmFragment fragment;

    public AdCompletionListener(BaseVmFragment baseVmFragment, FragmentActivity fragmentActivity, int i) {
        this.kind = i;
        this.fragment = baseVmFragment;
        this.activity = fragmentActivity;
    }

    @Override // com.obroria.applovin.core.inter.ShowAdsListener
    public final void onShowCompleted(ShowAdsListener.CodeType codeType) {
        // The cast only succeeds if the constructor got a fragment of the type its kind expects;
        // otherwise a ClassCastException is thrown when the ad finishes.
        switch (this.kind) {
            case 0:
                HistoryFragment.onNativeAdResult((HistoryFragment) this.fragment, this.activity, codeType);
                return;
            default:
                MainFragment.showCpBrowserOnFail((MainFragment) this.fragment, this.activity, codeType);
                return;
        }
    }
}
