/*
 * Holds typed references to the views of the video-found dialog, whose root is a FrameLayout. Both
 * inflate overloads inflate the layout detached, add it to a parent when asked, and pass the root
 * to bind. bind looks up fifteen child ids in a fixed order, wraps the nested loading view in its
 * own binding, and builds the object only when every lookup succeeds. The first missing id stops
 * the lookups, and its resource name is reported in a NullPointerException. Every field is final
 * and is set once by the private constructor.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;
import app.welvavel.hdvideo.downloader.ads.cp.SmallNativeCPView;

import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.designsystem.view.CustomTextView;

/**
 * The layout view dialog show when resource video is found
 */
public final class DialogVideoFoundBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind passes this same root object again as llRoot, so the two fields
     * always refer to one view.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The icon close button
     */
    @NonNull
    public final AppCompatImageView ivCloseLayoutVideoFound;

    /**
     * Required like every looked-up view: bind throws if no view below the root carries this id.
     */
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
    public final FrameLayout layoutNative;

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
     * Declared as a plain View, so a view of any class under this id is accepted.
     */
    @NonNull
    public final View lineDialogVideoFound;

    @NonNull
    public final View lineLayoutVideoFound;

    /**
     * The container dialog video found
     */
    @NonNull
    public final FrameLayout llRoot;

    /**
     * Typed as the ad library's NativeAdView, so the layout must use that class under this id or
     * the lookup's cast fails.
     */
    @NonNull
    public final NativeAdView nativeAdsVideoFound;

    /**
     * The native ads cp
     */
    @NonNull
    public final SmallNativeCPView nativeCpVideoFound;

    /**
     * The recycler list item resource video found
     */
    @NonNull
    public final RecyclerView rcvVideoFound;

    /**
     * Both text views must exist for bind to succeed. This class sets neither their text nor any
     * listeners.
     */
    @NonNull
    public final CustomTextView tvDownloadVideoFound;

    @NonNull
    public final CustomTextView tvRenameVideoFound;

    /**
     * The text title layout video found
     */
    @NonNull
    public final CustomTextView tvTitleLayoutVideoFound;

    /**
     * The view loading native ads
     */
    @NonNull
    public final AdsLayoutApplovinMediumBinding viewLoadingNativeVideoFound;

    /**
     * Private, so instances come only from bind, after each argument has been found non-null.
     */
    private DialogVideoFoundBinding(@NonNull FrameLayout rootView,
        @NonNull AppCompatImageView ivCloseLayoutVideoFound,
        @NonNull ConstraintLayout layoutDownloadAndRename, @NonNull FrameLayout layoutMain,
        @NonNull FrameLayout layoutNative, @NonNull LinearLayout layoutNoResourceBrowser,
        @NonNull LinearLayout layoutResourceFound, @NonNull View lineDialogVideoFound,
        @NonNull View lineLayoutVideoFound, @NonNull FrameLayout llRoot,
        @NonNull NativeAdView nativeAdsVideoFound, @NonNull SmallNativeCPView nativeCpVideoFound,
        @NonNull RecyclerView rcvVideoFound, @NonNull CustomTextView tvDownloadVideoFound,
        @NonNull CustomTextView tvRenameVideoFound, @NonNull CustomTextView tvTitleLayoutVideoFound,
        @NonNull AdsLayoutApplovinMediumBinding viewLoadingNativeVideoFound) {
      this.rootView = rootView;
      this.ivCloseLayoutVideoFound = ivCloseLayoutVideoFound;
      this.layoutDownloadAndRename = layoutDownloadAndRename;
      this.layoutMain = layoutMain;
      this.layoutNative = layoutNative;
      this.layoutNoResourceBrowser = layoutNoResourceBrowser;
      this.layoutResourceFound = layoutResourceFound;
      this.lineDialogVideoFound = lineDialogVideoFound;
      this.lineLayoutVideoFound = lineLayoutVideoFound;
      this.llRoot = llRoot;
      this.nativeAdsVideoFound = nativeAdsVideoFound;
      this.nativeCpVideoFound = nativeCpVideoFound;
      this.rcvVideoFound = rcvVideoFound;
      this.tvDownloadVideoFound = tvDownloadVideoFound;
      this.tvRenameVideoFound = tvRenameVideoFound;
      this.tvTitleLayoutVideoFound = tvTitleLayoutVideoFound;
      this.viewLoadingNativeVideoFound = viewLoadingNativeVideoFound;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static DialogVideoFoundBinding inflate(@NonNull LayoutInflater inflater) {
      // A null parent and false leave the root detached, so no parent layout params are applied to
      // it.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoFoundBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false here so that inflate returns the layout's own root rather
      // than the parent. Attaching is then done by hand below.
      View root = inflater.inflate(R.layout.dialog_video_found, parent, false);
      if (attachToParent) {
        // Needs a non-null parent whenever attachToParent is true; a null parent fails at this
        // call.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static DialogVideoFoundBinding bind(@NonNull View rootView) {
      // Holds the id of the latest lookup, so the failure path can name exactly the view that was
      // missing.
      int id;
      // Each failed lookup breaks out of this block, while success returns from inside it. The
      // statements after the block therefore run only on failure.
      missingId: {
        id = R.id.ivCloseLayoutVideoFound;
        // findChildViewById searches the views below the root, and the result is cast to the
        // declared type. A view of a different class under this id therefore raises
        // ClassCastException instead of reaching the missing-id path.
        AppCompatImageView ivCloseLayoutVideoFound = ViewBindings.findChildViewById(rootView, id);
        if (ivCloseLayoutVideoFound == null) {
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

        id = R.id.layoutNative;
        FrameLayout layoutNative = ViewBindings.findChildViewById(rootView, id);
        if (layoutNative == null) {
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

        id = R.id.lineLayoutVideoFound;
        View lineLayoutVideoFound = ViewBindings.findChildViewById(rootView, id);
        if (lineLayoutVideoFound == null) {
          break missingId;
        }

        // The root itself serves as llRoot and is not looked up. A root that is not a FrameLayout
        // fails this cast.
        FrameLayout llRoot = (FrameLayout) rootView;

        id = R.id.nativeAdsVideoFound;
        NativeAdView nativeAdsVideoFound = ViewBindings.findChildViewById(rootView, id);
        if (nativeAdsVideoFound == null) {
          break missingId;
        }

        id = R.id.nativeCpVideoFound;
        SmallNativeCPView nativeCpVideoFound = ViewBindings.findChildViewById(rootView, id);
        if (nativeCpVideoFound == null) {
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

        id = R.id.viewLoadingNativeVideoFound;
        // The loading placeholder is a nested layout, so it is found as a plain View and then
        // wrapped.
        View viewLoadingNativeVideoFound = ViewBindings.findChildViewById(rootView, id);
        if (viewLoadingNativeVideoFound == null) {
          break missingId;
        }
        // The nested bind runs its own lookups and can throw for views missing inside that layout,
        // even after all outer checks have passed.
        AdsLayoutApplovinMediumBinding binding_viewLoadingNativeVideoFound = AdsLayoutApplovinMediumBinding.bind(viewLoadingNativeVideoFound);

        // The root is passed twice, once as rootView and once as llRoot.
        return new DialogVideoFoundBinding((FrameLayout) rootView, ivCloseLayoutVideoFound,
            layoutDownloadAndRename, layoutMain, layoutNative, layoutNoResourceBrowser,
            layoutResourceFound, lineDialogVideoFound, lineLayoutVideoFound, llRoot,
            nativeAdsVideoFound, nativeCpVideoFound, rcvVideoFound, tvDownloadVideoFound,
            tvRenameVideoFound, tvTitleLayoutVideoFound, binding_viewLoadingNativeVideoFound);
      }
      // Example: if layoutNative is absent, id still holds R.id.layoutNative at this point, and
      // the message carries that id's full resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
