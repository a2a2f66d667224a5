/*
 * Declares the typed view references for the history screen layout and the static entry points
 * that inflate or bind it through the data binding library. The class is abstract: inflateInternal
 * and ViewDataBinding.bind use the layout ID to pick a concrete subclass. That subclass walks the
 * view tree and passes the found views into the constructor here. Each overload without a
 * component argument fetches DataBindingUtil.getDefaultComponent and forwards, so all paths meet
 * in the two methods that take one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.welvavel.hdvideo.downloader.R;
import app.welvavel.hdvideo.downloader.ads.banner.HistoryBannerAdView;
import app.welvavel.hdvideo.downloader.ads.cp.ExpandNativeCPView;

import com.obroria.designsystem.view.CustomTextView;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBackToolbarHistory;

  @NonNull
  public final AppCompatImageView ivRemoveToolbarHistory;

  @NonNull
  public final LinearLayout layoutNoResourceHistory;

  @NonNull
  public final ConstraintLayout layoutRootHistory;

  @NonNull
  public final ExpandNativeCPView nativeCpViewHistory;

  @NonNull
  public final FrameLayout nativeHistory;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final ConstraintLayout toolbarHistory;

  @NonNull
  public final CustomTextView tvTitleToolbarHistory;

  @NonNull
  public final HistoryBannerAdView viewBannerAds;

  /**
   * Fields are assigned from whatever the subclass passes. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields it must track for change listeners.
   */
  public FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBackToolbarHistory, AppCompatImageView ivRemoveToolbarHistory,
      LinearLayout layoutNoResourceHistory, ConstraintLayout layoutRootHistory,
      ExpandNativeCPView nativeCpViewHistory, FrameLayout nativeHistory,
      RecyclerView rcvHistory, ConstraintLayout toolbarHistory, CustomTextView tvTitleToolbarHistory,
      HistoryBannerAdView viewBannerAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackToolbarHistory = ivBackToolbarHistory;
    this.ivRemoveToolbarHistory = ivRemoveToolbarHistory;
    this.layoutNoResourceHistory = layoutNoResourceHistory;
    this.layoutRootHistory = layoutRootHistory;
    this.nativeCpViewHistory = nativeCpViewHistory;
    this.nativeHistory = nativeHistory;
    this.rcvHistory = rcvHistory;
    this.toolbarHistory = toolbarHistory;
    this.tvTitleToolbarHistory = tvTitleToolbarHistory;
    this.viewBannerAds = viewBannerAds;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal creates for R.layout.fragment_history, typed as
    // this class. The component, which may be null, is handed to the binding for its binding
    // adapters.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The lookup is keyed by R.layout.fragment_history, and the
    // result is cast to this class.
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
