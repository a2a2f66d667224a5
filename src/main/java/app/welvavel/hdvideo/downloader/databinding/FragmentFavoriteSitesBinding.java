/*
 * Binds the favorite-sites screen layout, whose root is a ScrollView, to typed references for each
 * of its required child views and to the nested binding of an included loading layout. Callers
 * either inflate the layout through one of the two inflate methods or pass an already inflated
 * root to bind. Both routes end in bind, which looks up each child by ID and builds the object
 * through the private constructor. Once built, the binding holds only final references, so it
 * cannot be pointed at another view tree.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;
import app.welvavel.hdvideo.downloader.ads.cp.MediumNativeCPView;

import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.designsystem.view.CustomTextView;

public final class FragmentFavoriteSitesBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ScrollView; it is kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView ivCrossExchange;

  @NonNull
  public final ConstraintLayout layoutHistoryFavoriteSites;

  @NonNull
  public final LinearLayout layoutMoreHistoryFavoriteSites;

  @NonNull
  public final FrameLayout layoutNative;

  @NonNull
  public final ConstraintLayout layoutShortCut;

  @NonNull
  public final NativeAdView nativeAdsHome;

  @NonNull
  public final MediumNativeCPView nativeCpHome;

  @NonNull
  public final RecyclerView rcvHistoryFavoriteSites;

  @NonNull
  public final CustomTextView tvDailymotionHomeBrowser;

  @NonNull
  public final CustomTextView tvFacebookHomeBrowser;

  @NonNull
  public final CustomTextView tvHistoryFavoriteSites;

  @NonNull
  public final CustomTextView tvInstagramHomeBrowser;

  @NonNull
  public final CustomTextView tvNewApp;

  @NonNull
  public final CustomTextView tvTiktokHomeBrowser;

  @NonNull
  public final CustomTextView tvTwitterHomeBrowser;

  @NonNull
  public final CustomTextView tvVimeoHomeBrowser;

  @NonNull
  public final ConstraintLayout viewCrossExchange;

  /**
   * This is not a view but the binding of an included layout. It is built by that binding's own
   * bind from the child found under R.id.viewLoadingNativeHome, so its views are reached through
   * it rather than through separate fields here.
   */
  @NonNull
  public final AdsLayoutApplovinMediumBinding viewLoadingNativeHome;

  /**
   * Private so that instances come only from bind, after each reference has been checked as
   * non-null; it only stores what it is given.
   */
  private FragmentFavoriteSitesBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView ivCrossExchange,
      @NonNull ConstraintLayout layoutHistoryFavoriteSites,
      @NonNull LinearLayout layoutMoreHistoryFavoriteSites, @NonNull FrameLayout layoutNative,
      @NonNull ConstraintLayout layoutShortCut, @NonNull NativeAdView nativeAdsHome,
      @NonNull MediumNativeCPView nativeCpHome,
      @NonNull RecyclerView rcvHistoryFavoriteSites,
      @NonNull CustomTextView tvDailymotionHomeBrowser,
      @NonNull CustomTextView tvFacebookHomeBrowser,
      @NonNull CustomTextView tvHistoryFavoriteSites,
      @NonNull CustomTextView tvInstagramHomeBrowser, @NonNull CustomTextView tvNewApp,
      @NonNull CustomTextView tvTiktokHomeBrowser, @NonNull CustomTextView tvTwitterHomeBrowser,
      @NonNull CustomTextView tvVimeoHomeBrowser, @NonNull ConstraintLayout viewCrossExchange,
      @NonNull AdsLayoutApplovinMediumBinding viewLoadingNativeHome) {
    this.rootView = rootView;
    this.ivCrossExchange = ivCrossExchange;
    this.layoutHistoryFavoriteSites = layoutHistoryFavoriteSites;
    this.layoutMoreHistoryFavoriteSites = layoutMoreHistoryFavoriteSites;
    this.layoutNative = layoutNative;
    this.layoutShortCut = layoutShortCut;
    this.nativeAdsHome = nativeAdsHome;
    this.nativeCpHome = nativeCpHome;
    this.rcvHistoryFavoriteSites = rcvHistoryFavoriteSites;
    this.tvDailymotionHomeBrowser = tvDailymotionHomeBrowser;
    this.tvFacebookHomeBrowser = tvFacebookHomeBrowser;
    this.tvHistoryFavoriteSites = tvHistoryFavoriteSites;
    this.tvInstagramHomeBrowser = tvInstagramHomeBrowser;
    this.tvNewApp = tvNewApp;
    this.tvTiktokHomeBrowser = tvTiktokHomeBrowser;
    this.tvTwitterHomeBrowser = tvTwitterHomeBrowser;
    this.tvVimeoHomeBrowser = tvVimeoHomeBrowser;
    this.viewCrossExchange = viewCrossExchange;
    this.viewLoadingNativeHome = viewLoadingNativeHome;
  }

  /**
   * Satisfies ViewBinding with the narrower ScrollView type, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the layout_ attributes on the root element
   * are not resolved against any parent.
   */
  @NonNull
  public static FragmentFavoriteSitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteSitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so inflate returns the
    // layout's own root rather than the parent. bind needs that root to find the children and to
    // cast it to ScrollView.
    View root = inflater.inflate(R.layout.fragment_favorite_sites, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required IDs, but the root itself must be a
   * ScrollView or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentFavoriteSitesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path below, with id still
    // naming the view that was not found; only a full pass reaches the return inside the block.
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing. If both
      // ivCrossExchange and viewCrossExchange are absent, only ivCrossExchange is named, because
      // its check runs first.
      id = R.id.ivCrossExchange;
      AppCompatImageView ivCrossExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossExchange == null) {
        break missingId;
      }

      id = R.id.layoutHistoryFavoriteSites;
      ConstraintLayout layoutHistoryFavoriteSites = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistoryFavoriteSites == null) {
        break missingId;
      }

      id = R.id.layoutMoreHistoryFavoriteSites;
      LinearLayout layoutMoreHistoryFavoriteSites = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreHistoryFavoriteSites == null) {
        break missingId;
      }

      id = R.id.layoutNative;
      FrameLayout layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      id = R.id.layoutShortCut;
      ConstraintLayout layoutShortCut = ViewBindings.findChildViewById(rootView, id);
      if (layoutShortCut == null) {
        break missingId;
      }

      id = R.id.nativeAdsHome;
      NativeAdView nativeAdsHome = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsHome == null) {
        break missingId;
      }

      id = R.id.nativeCpHome;
      MediumNativeCPView nativeCpHome = ViewBindings.findChildViewById(rootView, id);
      if (nativeCpHome == null) {
        break missingId;
      }

      id = R.id.rcvHistoryFavoriteSites;
      RecyclerView rcvHistoryFavoriteSites = ViewBindings.findChildViewById(rootView, id);
      if (rcvHistoryFavoriteSites == null) {
        break missingId;
      }

      id = R.id.tvDailymotionHomeBrowser;
      CustomTextView tvDailymotionHomeBrowser = ViewBindings.findChildViewById(rootView, id);
      if (tvDailymotionHomeBrowser == null) {
        break missingId;
      }

      id = R.id.tvFacebookHomeBrowser;
      CustomTextView tvFacebookHomeBrowser = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebookHomeBrowser == null) {
        break missingId;
      }

      id = R.id.tvHistoryFavoriteSites;
      CustomTextView tvHistoryFavoriteSites = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryFavoriteSites == null) {
        break missingId;
      }

      id = R.id.tvInstagramHomeBrowser;
      CustomTextView tvInstagramHomeBrowser = ViewBindings.findChildViewById(rootView, id);
      if (tvInstagramHomeBrowser == null) {
        break missingId;
      }

      id = R.id.tvNewApp;
      CustomTextView tvNewApp = ViewBindings.findChildViewById(rootView, id);
      if (tvNewApp == null) {
        break missingId;
      }

      id = R.id.tvTiktokHomeBrowser;
      CustomTextView tvTiktokHomeBrowser = ViewBindings.findChildViewById(rootView, id);
      if (tvTiktokHomeBrowser == null) {
        break missingId;
      }

      id = R.id.tvTwitterHomeBrowser;
      CustomTextView tvTwitterHomeBrowser = ViewBindings.findChildViewById(rootView, id);
      if (tvTwitterHomeBrowser == null) {
        break missingId;
      }

      id = R.id.tvVimeoHomeBrowser;
      CustomTextView tvVimeoHomeBrowser = ViewBindings.findChildViewById(rootView, id);
      if (tvVimeoHomeBrowser == null) {
        break missingId;
      }

      id = R.id.viewCrossExchange;
      ConstraintLayout viewCrossExchange = ViewBindings.findChildViewById(rootView, id);
      if (viewCrossExchange == null) {
        break missingId;
      }

      id = R.id.viewLoadingNativeHome;
      // Fetched as a plain View because it is the root of an included layout, which is then handed
      // to that layout's own binding class.
      View viewLoadingNativeHome = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingNativeHome == null) {
        break missingId;
      }
      AdsLayoutApplovinMediumBinding binding_viewLoadingNativeHome = AdsLayoutApplovinMediumBinding.bind(viewLoadingNativeHome);

      return new FragmentFavoriteSitesBinding((ScrollView) rootView, ivCrossExchange,
          layoutHistoryFavoriteSites, layoutMoreHistoryFavoriteSites, layoutNative, layoutShortCut,
          nativeAdsHome, nativeCpHome, rcvHistoryFavoriteSites, tvDailymotionHomeBrowser,
          tvFacebookHomeBrowser, tvHistoryFavoriteSites, tvInstagramHomeBrowser, tvNewApp,
          tvTiktokHomeBrowser, tvTwitterHomeBrowser, tvVimeoHomeBrowser, viewCrossExchange,
          binding_viewLoadingNativeHome);
    }
    // Turns the numeric ID into its full resource name. For example, a missing layoutShortCut
    // gives a message ending in a name of the form package:id/layoutShortCut.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, instead of later at the first
    // use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
