/*
 * Holds typed references to the views of the fragment_videos layout and a bindable
 * BrowserViewModel called vm. The views cover the video list, a swipe-refresh container, the
 * downloaded-items toolbar with its icons and texts, the loading and empty-state layouts, the
 * native ad views, a now-playing button and a video-count text, plus two nested bindings. The
 * static inflate and bind overloads follow the same pattern as other bindings. Each ends in
 * ViewDataBinding.inflateInternal or bind with layout fragment_videos, and DataBindingUtil's
 * default component is used when none is given. A subclass implements setVm and pushes vm values
 * into the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.welvavel.hdvideo.downloader.ads.cp.MediumNativeCPView;
import app.welvavel.hdvideo.downloader.browser.viewmodel.BrowserViewModel;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.designsystem.view.CustomTextView;

public abstract class FragmentVideosBinding extends ViewDataBinding {
    /**
     * The RecyclerView that the screen's video list is drawn into.
     */
    @NonNull
    public final RecyclerView VideoRV;
    @NonNull
    public final AppCompatImageView ivBackToolbarDownloaded;
    @NonNull
    public final AppCompatImageView ivPrivateFolder;
    @NonNull
    public final AppCompatImageView ivRemoveToolbarDownloaded;
    @NonNull
    public final AppCompatImageView ivSelectToolbarDownloaded;
    @NonNull
    public final FrameLayout layoutLoadingVideos;
    @NonNull
    public final FrameLayout layoutNative;
    @NonNull
    public final LinearLayout layoutNoResourceDownloaded;
    /**
     * Two ad containers from different libraries are held side by side; which one is shown is
     * decided outside this class.
     */
    @NonNull
    public final NativeAdView nativeAdsVideoFound;
    @NonNull
    public final MediumNativeCPView nativeCpVideoFound;
    @NonNull
    public final ExtendedFloatingActionButton nowPlayingBtn;
    @NonNull
    public final SwipeRefreshLayout rootView;
    @NonNull
    public final ConstraintLayout toolbarDownloaded;
    @NonNull
    public final TextView totalVideos;
    @NonNull
    public final CustomTextView tvApplyAddVideoToPrivate;
    @NonNull
    public final CustomTextView tvTitleToolbarDownloaded;
    /**
     * Nested binding for the loading part of the layout; its own views are reached through this
     * object.
     */
    @NonNull
    public final ViewLoadingAdsBinding viewLoading;
    /**
     * Nested binding for the native ad loading placeholder.
     */
    @NonNull
    public final AdsLayoutApplovinMediumBinding viewLoadingNativeVideoFound;
    /**
     * Last model passed to setVm, or null before any call; only the subclass setter assigns it.
     */
    @Bindable
    protected BrowserViewModel mVm;

    /**
     * Every view field is final and set once from views already located by the subclass;
     * _localFieldCount sizes the base class's table of observed objects.
     */
    public FragmentVideosBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView VideoRV, AppCompatImageView ivBackToolbarDownloaded, AppCompatImageView ivPrivateFolder, AppCompatImageView ivRemoveToolbarDownloaded, AppCompatImageView ivSelectToolbarDownloaded, FrameLayout layoutLoadingVideos, FrameLayout layoutNative, LinearLayout layoutNoResourceDownloaded, NativeAdView nativeAdsVideoFound, MediumNativeCPView nativeCpVideoFound, ExtendedFloatingActionButton nowPlayingBtn, SwipeRefreshLayout rootView, ConstraintLayout toolbarDownloaded, TextView totalVideos, CustomTextView tvApplyAddVideoToPrivate, CustomTextView tvTitleToolbarDownloaded, ViewLoadingAdsBinding viewLoading, AdsLayoutApplovinMediumBinding viewLoadingNativeVideoFound) {
        super(_bindingComponent, _root, _localFieldCount);
        this.VideoRV = VideoRV;
        this.ivBackToolbarDownloaded = ivBackToolbarDownloaded;
        this.ivPrivateFolder = ivPrivateFolder;
        this.ivRemoveToolbarDownloaded = ivRemoveToolbarDownloaded;
        this.ivSelectToolbarDownloaded = ivSelectToolbarDownloaded;
        this.layoutLoadingVideos = layoutLoadingVideos;
        this.layoutNative = layoutNative;
        this.layoutNoResourceDownloaded = layoutNoResourceDownloaded;
        this.nativeAdsVideoFound = nativeAdsVideoFound;
        this.nativeCpVideoFound = nativeCpVideoFound;
        this.nowPlayingBtn = nowPlayingBtn;
        this.rootView = rootView;
        this.toolbarDownloaded = toolbarDownloaded;
        this.totalVideos = totalVideos;
        this.tvApplyAddVideoToPrivate = tvApplyAddVideoToPrivate;
        this.tvTitleToolbarDownloaded = tvTitleToolbarDownloaded;
        this.viewLoading = viewLoading;
        this.viewLoadingNativeVideoFound = viewLoadingNativeVideoFound;
    }

    @Nullable
    public BrowserViewModel getVm() {
        // Returns the stored reference without copying, so it may be null.
        return mVm;
    }

    /**
     * Implementations store the model and schedule a rebind rather than updating views at once.
     */
    public abstract void setVm(@Nullable BrowserViewModel vm);

    @NonNull
    public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; the result has no parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_videos, attaches it to root only when attachToRoot is
        // true, and returns the binding for the new tree.
        return ViewDataBinding.<FragmentVideosBinding>inflateInternal(inflater, app.welvavel.hdvideo.downloader.R.layout.fragment_videos, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null root and attachToRoot false, so the caller must add the returned
        // root view itself.
        return ViewDataBinding.<FragmentVideosBinding>inflateInternal(inflater, app.welvavel.hdvideo.downloader.R.layout.fragment_videos, null, false, component);
    }

    public static FragmentVideosBinding bind(@NonNull View view) {
        // For a view tree already inflated from fragment_videos; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideosBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from fragment_videos, because bind picks the
        // binding class by that layout id.
        return (FragmentVideosBinding)bind(component, view, app.welvavel.hdvideo.downloader.R.layout.fragment_videos);
    }
}
