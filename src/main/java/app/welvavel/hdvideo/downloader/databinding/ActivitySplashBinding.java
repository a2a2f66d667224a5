/*
 * Connects the activity_splash layout to typed references. inflate builds the view tree and hands
 * its root to bind. bind looks up each required child by ID in a fixed order and calls the private
 * constructor only once all of them are found. The resulting object holds final references to the
 * root ConstraintLayout, eleven child views and a nested ViewLoadingAdsBinding made from the
 * viewLoadingAds child. None of these are reassigned after construction.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;

import com.obroria.designsystem.view.CustomTextView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView activitySplashIvRalveza;

  @NonNull
  public final CustomTextView activitySplashTvProduct;

  @NonNull
  public final ConstraintLayout activitySplashViewRalveza;

  @NonNull
  public final AppCompatImageView ivLogoSplash;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final AppCompatImageView ivTitleSplash;

  @NonNull
  public final LinearLayout layoutPolicy;

  @NonNull
  public final ProgressBar progressSplash;

  @NonNull
  public final CustomTextView stopCast;

  @NonNull
  public final CustomTextView tvDesSplash;

  @NonNull
  public final CustomTextView tvTOT;

  /**
   * Holds a nested binding rather than the raw view: bind finds the child by ID, then passes it to
   * ViewLoadingAdsBinding.bind and stores what that returns.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  /**
   * Private, so an instance only comes from bind, after every argument has passed its null check;
   * the constructor itself checks nothing.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView activitySplashIvRalveza,
      @NonNull CustomTextView activitySplashTvProduct,
      @NonNull ConstraintLayout activitySplashViewRalveza, @NonNull AppCompatImageView ivLogoSplash,
      @NonNull AppCompatImageView ivTick, @NonNull AppCompatImageView ivTitleSplash,
      @NonNull LinearLayout layoutPolicy, @NonNull ProgressBar progressSplash,
      @NonNull CustomTextView stopCast, @NonNull CustomTextView tvDesSplash,
      @NonNull CustomTextView tvTOT, @NonNull ViewLoadingAdsBinding viewLoadingAds) {
    this.rootView = rootView;
    this.activitySplashIvRalveza = activitySplashIvRalveza;
    this.activitySplashTvProduct = activitySplashTvProduct;
    this.activitySplashViewRalveza = activitySplashViewRalveza;
    this.ivLogoSplash = ivLogoSplash;
    this.ivTick = ivTick;
    this.ivTitleSplash = ivTitleSplash;
    this.layoutPolicy = layoutPolicy;
    this.progressSplash = progressSplash;
    this.stopCast = stopCast;
    this.tvDesSplash = tvDesSplash;
    this.tvTOT = tvTOT;
    this.viewLoadingAds = viewLoadingAds;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout; it is the same object bind received
   * and cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container and is not attached anywhere;
   * the caller must add getRoot() to the screen itself.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies LayoutParams and addView
    // does the attaching; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id naming exactly the
    // view that was not found. The order also decides which ID is reported when several are
    // absent: with both ivTick and tvTOT missing, ivTick is checked first and is the one named.
    missingId: {
      id = R.id.activity_splash_iv_ralveza;
      AppCompatImageView activitySplashIvRalveza = ViewBindings.findChildViewById(rootView, id);
      if (activitySplashIvRalveza == null) {
        break missingId;
      }

      id = R.id.activity_splash_tv_product;
      CustomTextView activitySplashTvProduct = ViewBindings.findChildViewById(rootView, id);
      if (activitySplashTvProduct == null) {
        break missingId;
      }

      id = R.id.activitySplashViewRalveza;
      ConstraintLayout activitySplashViewRalveza = ViewBindings.findChildViewById(rootView, id);
      if (activitySplashViewRalveza == null) {
        break missingId;
      }

      id = R.id.ivLogoSplash;
      AppCompatImageView ivLogoSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoSplash == null) {
        break missingId;
      }

      id = R.id.ivTick;
      AppCompatImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.ivTitleSplash;
      AppCompatImageView ivTitleSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleSplash == null) {
        break missingId;
      }

      id = R.id.layoutPolicy;
      LinearLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicy == null) {
        break missingId;
      }

      id = R.id.progressSplash;
      ProgressBar progressSplash = ViewBindings.findChildViewById(rootView, id);
      if (progressSplash == null) {
        break missingId;
      }

      id = R.id.stopCast;
      CustomTextView stopCast = ViewBindings.findChildViewById(rootView, id);
      if (stopCast == null) {
        break missingId;
      }

      id = R.id.tvDesSplash;
      CustomTextView tvDesSplash = ViewBindings.findChildViewById(rootView, id);
      if (tvDesSplash == null) {
        break missingId;
      }

      id = R.id.tvTOT;
      CustomTextView tvTOT = ViewBindings.findChildViewById(rootView, id);
      if (tvTOT == null) {
        break missingId;
      }

      id = R.id.viewLoadingAds;
      View viewLoadingAds = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingAds == null) {
        break missingId;
      }
      ViewLoadingAdsBinding binding_viewLoadingAds = ViewLoadingAdsBinding.bind(viewLoadingAds);

      // The cast runs only after all lookups succeed; a root of any type other than
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new ActivitySplashBinding((ConstraintLayout) rootView, activitySplashIvRalveza,
          activitySplashTvProduct, activitySplashViewRalveza, ivLogoSplash, ivTick, ivTitleSplash,
          layoutPolicy, progressSplash, stopCast, tvDesSplash, tvTOT, binding_viewLoadingAds);
    }
    // Reached only through a break. getResourceName turns the integer into its package:type/name
    // form, so a missing ivTick gives a message ending in id/ivTick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
