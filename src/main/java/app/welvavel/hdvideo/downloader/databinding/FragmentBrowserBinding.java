/*
 * Declares the data-binding class for R.layout.fragment_browser, holding typed references to its
 * app bar, drawers, toolbars, web view, progress bars, lists, tabs, pager and ad containers, plus
 * an included loading layout held as its own binding. Unlike the plain view bindings above, it
 * extends ViewDataBinding and is abstract. Every inflate and bind overload routes through the
 * data-binding library with a binding component, and the library returns the concrete instance
 * built for this layout id. The layout's BrowserViewModel lives in mVm, written through the
 * abstract setVm and read with getVm, so a caller supplies the model after obtaining the binding.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.welvavel.hdvideo.downloader.R;
import app.welvavel.hdvideo.downloader.ads.banner.WebViewBannerAdView;
import app.welvavel.hdvideo.downloader.browser.viewmodel.BrowserViewModel;
import app.welvavel.hdvideo.downloader.customview.CustomDrawerLayout;
import app.welvavel.hdvideo.downloader.customview.CustomWebView;
import app.welvavel.hdvideo.downloader.customview.ResizableKeyboardCoordinatorLayout;
import app.welvavel.hdvideo.downloader.customview.RipplePulseLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentBrowserBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout bookmarkDrawer;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final RipplePulseLayout btnDownload;

  @NonNull
  public final AppCompatImageView btnHome;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatImageView btnReload;

  @NonNull
  public final AppCompatImageView btnSearch;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CustomDrawerLayout drawerLayout;

  @NonNull
  public final AppCompatEditText editTextBrowser;

  @NonNull
  public final AppCompatEditText editTextHome;

  @NonNull
  public final AppCompatImageView ivBookmarkDrawer;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivMenuBrowser;

  @NonNull
  public final AppCompatImageView ivMenuHome;

  @NonNull
  public final AppCompatImageView ivPurchaseToolbarHome;

  @NonNull
  public final ResizableKeyboardCoordinatorLayout layoutBrowser;

  @NonNull
  public final ConstraintLayout layoutHome;

  @NonNull
  public final LinearLayout layoutNoResourceBookmarkDrawer;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutSearchBrowser;

  @NonNull
  public final FrameLayout layoutSuggestSiteHome;

  @NonNull
  public final View lineBookmarkDrawer;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final CustomWebView mainWebView;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ProgressBar progressParsingVideo;

  @NonNull
  public final RecyclerView rcvBookmarkDrawer;

  @NonNull
  public final RecyclerView rcvSuggestSiteBrowser;

  @NonNull
  public final RecyclerView rcvSuggestSiteHome;

  @NonNull
  public final TabLayout tabsHome;

  @NonNull
  public final MotionLayout toolbarBrowser;

  @NonNull
  public final ConstraintLayout toolbarHome;

  @NonNull
  public final WebViewBannerAdView viewBrowserBannerAds;

  @NonNull
  public final FrameLayout viewContainBrowserBannerAds;

  /**
   * A nested binding rather than a View, so the included layout's own children are reached through
   * that binding's fields.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoading;

  @NonNull
  public final AppCompatImageView viewOverlaySuggestSitesBrowser;

  @NonNull
  public final ViewPager2 viewpagerHome;

  @Bindable
  protected BrowserViewModel mVm;

  /**
   * Public so the data-binding library can call it when creating the concrete binding. The first
   * three arguments go to ViewDataBinding, where _localFieldCount is how many observable objects
   * the binding tracks. The rest are the already-found views, in the same order as the field
   * declarations.
   */
  public FragmentBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ConstraintLayout bookmarkDrawer, AppCompatImageView btnBack,
      RipplePulseLayout btnDownload, AppCompatImageView btnHome, AppCompatImageView btnNext,
      AppCompatImageView btnReload, AppCompatImageView btnSearch,
      CollapsingToolbarLayout collapsingLayout, CoordinatorLayout coordinatorLayout,
      CustomDrawerLayout drawerLayout, AppCompatEditText editTextBrowser,
      AppCompatEditText editTextHome, AppCompatImageView ivBookmarkDrawer,
      AppCompatImageView ivDownload, AppCompatImageView ivMenuBrowser,
      AppCompatImageView ivMenuHome, AppCompatImageView ivPurchaseToolbarHome,
      ResizableKeyboardCoordinatorLayout layoutBrowser, ConstraintLayout layoutHome,
      LinearLayout layoutNoResourceBookmarkDrawer, LinearLayout layoutSearch,
      LinearLayout layoutSearchBrowser, FrameLayout layoutSuggestSiteHome, View lineBookmarkDrawer,
      ConstraintLayout llRoot, CustomWebView mainWebView, ProgressBar progressBar3,
      ProgressBar progressParsingVideo, RecyclerView rcvBookmarkDrawer,
      RecyclerView rcvSuggestSiteBrowser, RecyclerView rcvSuggestSiteHome, TabLayout tabsHome,
      MotionLayout toolbarBrowser, ConstraintLayout toolbarHome,
      WebViewBannerAdView viewBrowserBannerAds, FrameLayout viewContainBrowserBannerAds,
      ViewLoadingAdsBinding viewLoading, AppCompatImageView viewOverlaySuggestSitesBrowser,
      ViewPager2 viewpagerHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.bookmarkDrawer = bookmarkDrawer;
    this.btnBack = btnBack;
    this.btnDownload = btnDownload;
    this.btnHome = btnHome;
    this.btnNext = btnNext;
    this.btnReload = btnReload;
    this.btnSearch = btnSearch;
    this.collapsingLayout = collapsingLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.drawerLayout = drawerLayout;
    this.editTextBrowser = editTextBrowser;
    this.editTextHome = editTextHome;
    this.ivBookmarkDrawer = ivBookmarkDrawer;
    this.ivDownload = ivDownload;
    this.ivMenuBrowser = ivMenuBrowser;
    this.ivMenuHome = ivMenuHome;
    this.ivPurchaseToolbarHome = ivPurchaseToolbarHome;
    this.layoutBrowser = layoutBrowser;
    this.layoutHome = layoutHome;
    this.layoutNoResourceBookmarkDrawer = layoutNoResourceBookmarkDrawer;
    this.layoutSearch = layoutSearch;
    this.layoutSearchBrowser = layoutSearchBrowser;
    this.layoutSuggestSiteHome = layoutSuggestSiteHome;
    this.lineBookmarkDrawer = lineBookmarkDrawer;
    this.llRoot = llRoot;
    this.mainWebView = mainWebView;
    this.progressBar3 = progressBar3;
    this.progressParsingVideo = progressParsingVideo;
    this.rcvBookmarkDrawer = rcvBookmarkDrawer;
    this.rcvSuggestSiteBrowser = rcvSuggestSiteBrowser;
    this.rcvSuggestSiteHome = rcvSuggestSiteHome;
    this.tabsHome = tabsHome;
    this.toolbarBrowser = toolbarBrowser;
    this.toolbarHome = toolbarHome;
    this.viewBrowserBannerAds = viewBrowserBannerAds;
    this.viewContainBrowserBannerAds = viewContainBrowserBannerAds;
    this.viewLoading = viewLoading;
    this.viewOverlaySuggestSitesBrowser = viewOverlaySuggestSitesBrowser;
    this.viewpagerHome = viewpagerHome;
  }

  /**
   * Abstract, so how mVm is updated and any rebinding that follows belong to the concrete class; a
   * null model is accepted.
   */
  public abstract void setVm(@Nullable BrowserViewModel vm);

  /**
   * Returns whatever mVm currently holds, which is null until a model has been stored.
   */
  @Nullable
  public BrowserViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent. It passes no parent, so the root gets no container
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same default component, but the parent and attach flag go straight into inflation; unlike
    // the view-binding classes, attaching happens inside the inflater rather than by a later
    // addView.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates through the data-binding library, which builds the binding
    // registered for R.layout.fragment_browser and returns it as this type. The explicit component
    // lets a caller supply its own binding adapters.
    return ViewDataBinding.<FragmentBrowserBinding>inflateInternal(inflater, R.layout.fragment_browser, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with no parent and no attaching.
    return ViewDataBinding.<FragmentBrowserBinding>inflateInternal(inflater, R.layout.fragment_browser, null, false, component);
  }

  public static FragmentBrowserBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component; the view must come from
    // fragment_browser, since the layout id passed along decides which binding class is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind inherited from ViewDataBinding returns the general binding type, hence the
    // cast.
    return (FragmentBrowserBinding)bind(component, view, R.layout.fragment_browser);
  }
}
