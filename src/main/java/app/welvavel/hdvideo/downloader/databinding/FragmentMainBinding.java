/*
 * Declares typed references for the main screen layout, including a bottom navigation bar, a
 * ViewPager2, ad containers and the binding of an included loading layout. It also provides static
 * methods to inflate or bind that layout through the data binding library. The class is abstract:
 * the layout ID given to inflateInternal or ViewDataBinding.bind selects the concrete subclass
 * that finds the views and passes them to the constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent and forward to the ones that take it.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.welvavel.hdvideo.downloader.R;
import app.welvavel.hdvideo.downloader.ads.banner.BrowserBannerAdView;
import app.welvavel.hdvideo.downloader.ads.cp.ExpandNativeCPView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutBottomView;

  @NonNull
  public final View line;

  @NonNull
  public final BottomNavigationView mainBottom;

  @NonNull
  public final ViewPager2 mainViewpager;

  @NonNull
  public final ExpandNativeCPView nativeCpViewMain;

  @NonNull
  public final FrameLayout nativeMain;

  @NonNull
  public final BrowserBannerAdView viewBannerAds;

  /**
   * This is the binding of an included layout rather than a view, so its children are reached
   * through it.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoading;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields to watch; the
   * view arguments are stored as given.
   */
  public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutBottomView, View line, BottomNavigationView mainBottom,
      ViewPager2 mainViewpager, ExpandNativeCPView nativeCpViewMain, FrameLayout nativeMain,
      BrowserBannerAdView viewBannerAds, ViewLoadingAdsBinding viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottomView = layoutBottomView;
    this.line = line;
    this.mainBottom = mainBottom;
    this.mainViewpager = mainViewpager;
    this.nativeCpViewMain = nativeCpViewMain;
    this.nativeMain = nativeMain;
    this.viewBannerAds = viewBannerAds;
    this.viewLoading = viewLoading;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the overload below, which fixes the parent to null and
    // attachToRoot to false.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.fragment_main, and its result is cast to this class.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
