// The rest of FragmentLambdaFunction.java, moved aside and out of the build: the kinds and members that nothing in the app
// constructs, most of them calling other libraries' internals.
// What the app uses stands in FragmentLambdaFunction.java; the lines both shared are there only.
import app.welvavel.hdvideo.downloader.browser.tab.favoritesites.FavoriteSitesFragment;
import app.welvavel.hdvideo.downloader.dialog.openlasturl.OpenLastUrlDialog;
import app.welvavel.hdvideo.downloader.dialog.openlastvideo.OpenLastVideoDialog;
import app.welvavel.hdvideo.downloader.dialog.videoFound.BaseVideoFoundDialog;
import app.welvavel.hdvideo.downloader.downloaded.VideosFragment;
import app.welvavel.hdvideo.downloader.model.VideoItem;
import app.welvavel.hdvideo.downloader.progress.ProgressFragment;
import app.welvavel.hdvideo.downloader.vault.privatefolder.PrivateFolderFragment;

 * of the chosen case, or invoke throws ClassCastException.
 */
public final class FragmentLambdaFunction implements Function0 {
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Every case takes a FragmentActivity argument except case 2, which takes a
                // VideoItem.
                return BaseVideoFoundDialog.showNativeAdsLambda((BaseVideoFoundDialog) this.fragment, (FragmentActivity) this.argument);
            case 1:
                return BrowserFragment.onAdShownEnterUrl((BrowserFragment) this.fragment, (FragmentActivity) this.argument);
            case 2:
                return BrowserFragment.onDownloadSelected((BrowserFragment) this.fragment, (VideoItem) this.argument);
            case 3:
                return FavoriteSitesFragment.onNativeAdShown((FavoriteSitesFragment) this.fragment, (FragmentActivity) this.argument);
            case 4:
                return OpenLastUrlDialog.onNativeAdShown((OpenLastUrlDialog) this.fragment, (FragmentActivity) this.argument);
            case 5:
                return OpenLastVideoDialog.onNativeAdShown((OpenLastVideoDialog) this.fragment, (FragmentActivity) this.argument);
            case 6:
                return PrivateFolderFragment.onNativeAdFallback((PrivateFolderFragment) this.fragment, (FragmentActivity) this.argument);
            case 7:
                return ProgressFragment.onNativeAdLoaded((ProgressFragment) this.fragment, (FragmentActivity) this.argument);
            // Any kind outside 0 to 7 lands here, so an unexpected value treats the fragment as a
            // VideosFragment.
            default:
                return VideosFragment.showCpNativeAd((VideosFragment) this.fragment, (FragmentActivity) this.argument);
        }
