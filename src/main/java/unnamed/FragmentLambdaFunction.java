package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.welvavel.hdvideo.downloader.browser.BrowserFragment;
import app.welvavel.hdvideo.downloader.model.VideoItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Calls one static fragment handler chosen by kind. The fragment and argument must match the types
 * of the chosen case, or invoke throws ClassCastException. Here are the kinds that are constructed
 * (the browser's callbacks after an interstitial); the others are in FragmentLambdaFunction.2.java.
 */
public final class FragmentLambdaFunction implements Function0<Unit> {
    public final int kind;
    public final Fragment fragment;
    public final Object argument;

    public FragmentLambdaFunction(Fragment fragment, Object argument, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.argument = argument;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 1:
                BrowserFragment.onAdShownEnterUrl((BrowserFragment) this.fragment, (FragmentActivity) this.argument);
                break;
            case 2:
                BrowserFragment.onDownloadSelected((BrowserFragment) this.fragment, (VideoItem) this.argument);
                break;
        }
        return Unit.INSTANCE;
    }
}
