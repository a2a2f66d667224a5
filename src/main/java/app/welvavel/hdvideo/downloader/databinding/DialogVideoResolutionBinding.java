/*
 * Holds typed references to the views of the video-resolution dialog, rooted at a FrameLayout. The
 * inflate overloads inflate the layout detached, add it to a parent when asked, then call bind.
 * bind looks up twenty-three child ids one after another and casts the root itself to serve as
 * llRoot. Only when every lookup succeeds does bind call the private constructor, which stores the
 * root and twenty-four views unchanged. The first id not found stops the sequence, and its
 * resource name goes into a NullPointerException. No nested layout gets a binding of its own here.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;
import app.welvavel.hdvideo.downloader.ads.cp.SmallNativeCPView;

import com.airbnb.lottie.LottieAnimationView;
import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.designsystem.view.CustomTextView;

public final class DialogVideoResolutionBinding implements ViewBinding {

    /**
     * Backs getRoot. bind passes this same object again as llRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Required card view; a missing view, or one of a different type, under this id stops binding.
     */
    @NonNull
    public final CardView cardViewItemVideo;

    @NonNull
    public final AppCompatImageView imgThumbnailItemVideo;

    /**
     * Shares its id name with the close icon of the video-found dialog, but each binding looks it
     * up only within its own root.
     */
    @NonNull
    public final AppCompatImageView ivCloseLayoutVideoFound;

    /**
     * Required image view, looked up right after the close icon.
     */
    @NonNull
    public final AppCompatImageView ivNetworkLayoutVideoFound;

    @NonNull
    public final ConstraintLayout layoutDownloadAndRename;

    /**
     * The main dialog view
     */
    @NonNull
    public final FrameLayout layoutMain;

    /**
     * The container show native ads
     */
    @NonNull
    public final FrameLayout layoutNativeVideoFound;

    /**
     * The container show layout no have resource video
     */
    @NonNull
    public final LinearLayout layoutNoResourceBrowser;

    /**
     * The container show layout have resource video
     */
    @NonNull
    public final LinearLayout layoutResourceFound;

    /**
     * Plain View type, so a view of any class under this id passes the lookup.
     */
    @NonNull
    public final View lineDialogVideoFound;

    /**
     * Same object as rootView; it is never looked up by id.
     */
    @NonNull
    public final FrameLayout llRoot;

    /**
     * Typed to the ad library's NativeAdView, so the layout must use that class under this id.
     */
    @NonNull
    public final NativeAdView nativeAdViewVideoFound;

    /**
     * The icon loading
     */
    @NonNull
    public final LottieAnimationView pbLoading;

    /**
     * The recycler list item resource video found
     */
    @NonNull
    public final RecyclerView rcvVideoFound;

    @NonNull
    public final CustomTextView tvDownloadVideoFound;

    /**
     * The duration and name text views share the CustomTextView type, and bind does not fill their
     * text.
     */
    @NonNull
    public final CustomTextView tvDurationItemVideo;

    /**
     * The only plain TextView among the text fields; the others are CustomTextView, and the
     * lookups cast to these exact types.
     */
    @NonNull
    public final TextView tvLoading;

    @NonNull
    public final CustomTextView tvNameItemVideo;

    @NonNull
    public final CustomTextView tvRenameVideoFound;

    /**
     * The text title layout video found
     */
    @NonNull
    public final CustomTextView tvTitleLayoutVideoFound;

    /**
     * Required text view; bind fails if it is missing, whatever its content.
     */
    @NonNull
    public final CustomTextView tvTutorialDownload;

    /**
     * Declared as a plain View, so the lookup places no class constraint on it.
     */
    @NonNull
    public final View viewCoverAds;

    /**
     * Found by id like any other child, so it can sit at any depth below the root.
     */
    @NonNull
    public final ConstraintLayout viewLoading;

    @NonNull
    public final SmallNativeCPView viewNativeCPVideoFound;

    /**
     * Private: bind is the only caller, and it passes each view only after that view's null check.
     */
    private DialogVideoResolutionBinding(@NonNull FrameLayout rootView,
            @NonNull CardView cardViewItemVideo, @NonNull AppCompatImageView imgThumbnailItemVideo,
            @NonNull AppCompatImageView ivCloseLayoutVideoFound,
            @NonNull AppCompatImageView ivNetworkLayoutVideoFound,
            @NonNull ConstraintLayout layoutDownloadAndRename, @NonNull FrameLayout layoutMain,
            @NonNull FrameLayout layoutNativeVideoFound,
            @NonNull LinearLayout layoutNoResourceBrowser,
            @NonNull LinearLayout layoutResourceFound, @NonNull View lineDialogVideoFound,
            @NonNull FrameLayout llRoot, @NonNull NativeAdView nativeAdViewVideoFound,
            @NonNull LottieAnimationView pbLoading, @NonNull RecyclerView rcvVideoFound,
            @NonNull CustomTextView tvDownloadVideoFound,
            @NonNull CustomTextView tvDurationItemVideo, @NonNull TextView tvLoading,
            @NonNull CustomTextView tvNameItemVideo, @NonNull CustomTextView tvRenameVideoFound,
            @NonNull CustomTextView tvTitleLayoutVideoFound,
            @NonNull CustomTextView tvTutorialDownload, @NonNull View viewCoverAds,
            @NonNull ConstraintLayout viewLoading,
            @NonNull SmallNativeCPView viewNativeCPVideoFound) {
        this.rootView = rootView;
        this.cardViewItemVideo = cardViewItemVideo;
        this.imgThumbnailItemVideo = imgThumbnailItemVideo;
        this.ivCloseLayoutVideoFound = ivCloseLayoutVideoFound;
        this.ivNetworkLayoutVideoFound = ivNetworkLayoutVideoFound;
        this.layoutDownloadAndRename = layoutDownloadAndRename;
        this.layoutMain = layoutMain;
        this.layoutNativeVideoFound = layoutNativeVideoFound;
        this.layoutNoResourceBrowser = layoutNoResourceBrowser;
        this.layoutResourceFound = layoutResourceFound;
        this.lineDialogVideoFound = lineDialogVideoFound;
        this.llRoot = llRoot;
        this.nativeAdViewVideoFound = nativeAdViewVideoFound;
        this.pbLoading = pbLoading;
        this.rcvVideoFound = rcvVideoFound;
        this.tvDownloadVideoFound = tvDownloadVideoFound;
        this.tvDurationItemVideo = tvDurationItemVideo;
        this.tvLoading = tvLoading;
        this.tvNameItemVideo = tvNameItemVideo;
        this.tvRenameVideoFound = tvRenameVideoFound;
        this.tvTitleLayoutVideoFound = tvTitleLayoutVideoFound;
        this.tvTutorialDownload = tvTutorialDownload;
        this.viewCoverAds = viewCoverAds;
        this.viewLoading = viewLoading;
        this.viewNativeCPVideoFound = viewNativeCPVideoFound;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and does not attach, which leaves the root detached with no parent layout
     * params.
     */
    @NonNull
    public static DialogVideoResolutionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoResolutionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root itself, which bind needs. Attaching
        // is done separately below.
        View root = inflater.inflate(R.layout.dialog_video_resolution, parent, false);
        if (attachToParent) {
            // A null parent fails here when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVideoResolutionBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the throw below names the first missing view.
        int id;
        // Breaking out of this labeled block jumps straight to the throw. The only normal exit is
        // the return inside it.
        missingId:
        {
            id = R.id.cardViewItemVideo;
            // findChildViewById searches below the root, and the result is cast to CardView. A
            // view of the wrong class here throws ClassCastException rather than reaching the
            // missing-id path.
            CardView cardViewItemVideo = ViewBindings.findChildViewById(rootView, id);
            if (cardViewItemVideo == null) {
                break missingId;
            }

            id = R.id.imgThumbnailItemVideo;
            AppCompatImageView imgThumbnailItemVideo = ViewBindings.findChildViewById(rootView, id);
            if (imgThumbnailItemVideo == null) {
                break missingId;
            }

            id = R.id.ivCloseLayoutVideoFound;
            AppCompatImageView ivCloseLayoutVideoFound = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseLayoutVideoFound == null) {
                break missingId;
            }

            id = R.id.ivNetworkLayoutVideoFound;
            AppCompatImageView ivNetworkLayoutVideoFound = ViewBindings.findChildViewById(rootView, id);
            if (ivNetworkLayoutVideoFound == null) {
                break missingId;
            }

            id = R.id.layoutDownloadAndRename;
            ConstraintLayout layoutDownloadAndRename = ViewBindings.findChildViewById(rootView, id);
            if (layoutDownloadAndRename == null) {
                break missingId;
            }

            id = R.id.layoutMain;
            FrameLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
            if (layoutMain == null) {
                break missingId;
            }

            id = R.id.layoutNativeVideoFound;
            FrameLayout layoutNativeVideoFound = ViewBindings.findChildViewById(rootView, id);
            if (layoutNativeVideoFound == null) {
                break missingId;
            }

            id = R.id.layoutNoResourceBrowser;
            LinearLayout layoutNoResourceBrowser = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoResourceBrowser == null) {
                break missingId;
            }

            id = R.id.layoutResourceFound;
            LinearLayout layoutResourceFound = ViewBindings.findChildViewById(rootView, id);
            if (layoutResourceFound == null) {
                break missingId;
            }

            id = R.id.lineDialogVideoFound;
            View lineDialogVideoFound = ViewBindings.findChildViewById(rootView, id);
            if (lineDialogVideoFound == null) {
                break missingId;
            }

            // The root gets no lookup: it is cast directly, and a root of another class fails here
            // before the remaining views are checked.
            FrameLayout llRoot = (FrameLayout) rootView;

            id = R.id.nativeAdViewVideoFound;
            NativeAdView nativeAdViewVideoFound = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdViewVideoFound == null) {
                break missingId;
            }

            id = R.id.pbLoading;
            // The loading animation must be present even though bind never starts or configures
            // it.
            LottieAnimationView pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.rcvVideoFound;
            RecyclerView rcvVideoFound = ViewBindings.findChildViewById(rootView, id);
            if (rcvVideoFound == null) {
                break missingId;
            }

            id = R.id.tvDownloadVideoFound;
            CustomTextView tvDownloadVideoFound = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadVideoFound == null) {
                break missingId;
            }

            id = R.id.tvDurationItemVideo;
            CustomTextView tvDurationItemVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvDurationItemVideo == null) {
                break missingId;
            }

            id = R.id.tvLoading;
            // Example of the lookup order: if both tvLoading and viewLoading are missing, this
            // check fires first, so the error names tvLoading.
            TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }

            id = R.id.tvNameItemVideo;
            CustomTextView tvNameItemVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvNameItemVideo == null) {
                break missingId;
            }

            id = R.id.tvRenameVideoFound;
            CustomTextView tvRenameVideoFound = ViewBindings.findChildViewById(rootView, id);
            if (tvRenameVideoFound == null) {
                break missingId;
            }

            id = R.id.tvTitleLayoutVideoFound;
            CustomTextView tvTitleLayoutVideoFound = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLayoutVideoFound == null) {
                break missingId;
            }

            id = R.id.tvTutorialDownload;
            CustomTextView tvTutorialDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvTutorialDownload == null) {
                break missingId;
            }

            id = R.id.viewCoverAds;
            // The cover view must exist even though this class never changes its visibility.
            View viewCoverAds = ViewBindings.findChildViewById(rootView, id);
            if (viewCoverAds == null) {
                break missingId;
            }

            id = R.id.viewLoading;
            ConstraintLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
            if (viewLoading == null) {
                break missingId;
            }

            id = R.id.viewNativeCPVideoFound;
            // Last lookup; reaching the return below means all twenty-three ids resolved.
            SmallNativeCPView viewNativeCPVideoFound = ViewBindings.findChildViewById(rootView, id);
            if (viewNativeCPVideoFound == null) {
                break missingId;
            }

            // The argument order follows the constructor's parameter list. llRoot and the first
            // argument are the same root object.
            return new DialogVideoResolutionBinding((FrameLayout) rootView, cardViewItemVideo,
                    imgThumbnailItemVideo, ivCloseLayoutVideoFound, ivNetworkLayoutVideoFound,
                    layoutDownloadAndRename, layoutMain, layoutNativeVideoFound,
                    layoutNoResourceBrowser, layoutResourceFound, lineDialogVideoFound, llRoot,
                    nativeAdViewVideoFound, pbLoading, rcvVideoFound, tvDownloadVideoFound,
                    tvDurationItemVideo, tvLoading, tvNameItemVideo, tvRenameVideoFound,
                    tvTitleLayoutVideoFound, tvTutorialDownload, viewCoverAds, viewLoading,
                    viewNativeCPVideoFound);
        }
        // Converts the numeric id into its full package:type/name resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so callers that catch only other
        // exception types will not intercept it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
