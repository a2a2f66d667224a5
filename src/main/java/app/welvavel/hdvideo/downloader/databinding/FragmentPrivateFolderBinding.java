/*
 * Declares the typed view fields of the private-folder layout and the factory methods that create
 * its binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_private_folder, and bind ends in the base class bind with the same layout ID.
 * When no component is passed, the default DataBindingComponent is used. A concrete subclass
 * builds the object and fills every field through the constructor. Three fields are nested
 * bindings for included layouts rather than plain views.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.welvavel.hdvideo.downloader.R;
import app.welvavel.hdvideo.downloader.ads.cp.MediumNativeCPView;

import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.designsystem.view.CustomTextView;

/**
 * Being abstract, instances come only from a subclass such as FragmentPrivateFolderBindingImpl,
 * which takes each field from a slot of its mapped views.
 */
public abstract class FragmentPrivateFolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFolderLock;

  @NonNull
  public final AppCompatImageView ivMenuToolbar;

  @NonNull
  public final AppCompatImageView ivRemoveToolbar;

  @NonNull
  public final AppCompatImageView ivUnLockToolbar;

  @NonNull
  public final FrameLayout layoutNative;

  @NonNull
  public final NativeAdView nativeAdsVideoFound;

  @NonNull
  public final MediumNativeCPView nativeCpVideoFound;

  @NonNull
  public final ProgressBar prLoading;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final CustomTextView tvAddVideo;

  @NonNull
  public final CustomTextView tvDesEmpty;

  @NonNull
  public final CustomTextView tvTitleToolbar;

  @NonNull
  public final ConstraintLayout viewEmpty;

  @NonNull
  public final FrameLayout viewLoading;

  /**
   * viewLoadingAd and viewLoadingAds are two separate instances of the same nested binding type,
   * one for each included view.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAd;

  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  /**
   * A nested binding for an included layout rather than a single view; the subclass builds it from
   * its own slot.
   */
  @NonNull
  public final AdsLayoutApplovinMediumBinding viewLoadingNativeVideoFound;

  @NonNull
  public final LinearLayout viewToolbar;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the shown subclass
   * passes 0.
   */
  public FragmentPrivateFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivFolderLock, AppCompatImageView ivMenuToolbar,
      AppCompatImageView ivRemoveToolbar, AppCompatImageView ivUnLockToolbar,
      FrameLayout layoutNative, NativeAdView nativeAdsVideoFound,
      MediumNativeCPView nativeCpVideoFound, ProgressBar prLoading, RecyclerView rvVideo,
      CustomTextView tvAddVideo, CustomTextView tvDesEmpty, CustomTextView tvTitleToolbar,
      ConstraintLayout viewEmpty, FrameLayout viewLoading, ViewLoadingAdsBinding viewLoadingAd,
      ViewLoadingAdsBinding viewLoadingAds,
      AdsLayoutApplovinMediumBinding viewLoadingNativeVideoFound, LinearLayout viewToolbar) {
    // The base constructor runs before any field below is assigned, so it cannot see these views.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFolderLock = ivFolderLock;
    this.ivMenuToolbar = ivMenuToolbar;
    this.ivRemoveToolbar = ivRemoveToolbar;
    this.ivUnLockToolbar = ivUnLockToolbar;
    this.layoutNative = layoutNative;
    this.nativeAdsVideoFound = nativeAdsVideoFound;
    this.nativeCpVideoFound = nativeCpVideoFound;
    this.prLoading = prLoading;
    this.rvVideo = rvVideo;
    this.tvAddVideo = tvAddVideo;
    this.tvDesEmpty = tvDesEmpty;
    this.tvTitleToolbar = tvTitleToolbar;
    this.viewEmpty = viewEmpty;
    this.viewLoading = viewLoading;
    this.viewLoadingAd = viewLoadingAd;
    this.viewLoadingAds = viewLoadingAds;
    this.viewLoadingNativeVideoFound = viewLoadingNativeVideoFound;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static FragmentPrivateFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which may be null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrivateFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivateFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is true the
    // view is added to root.
    return ViewDataBinding.<FragmentPrivateFolderBinding>inflateInternal(inflater, R.layout.fragment_private_folder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPrivateFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching, so the returned binding's root view has no parent.
    return ViewDataBinding.<FragmentPrivateFolderBinding>inflateInternal(inflater, R.layout.fragment_private_folder, null, false, component);
  }

  public static FragmentPrivateFolderBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivateFolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout ID from the view, and the cast assumes
    // the view came from fragment_private_folder.
    return (FragmentPrivateFolderBinding)bind(component, view, R.layout.fragment_private_folder);
  }
}
