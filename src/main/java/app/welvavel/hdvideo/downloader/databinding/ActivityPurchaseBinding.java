/*
 * Holds direct references to the views of the purchase screen layout, so callers avoid repeated
 * lookups. inflate builds the layout and hands the root to bind. bind then resolves each required
 * child by id in a fixed order, wraps the included billing view in its own binding, and constructs
 * the holder. If any lookup fails, bind stops at that view and throws with its resource name, so a
 * returned holder has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.welvavel.hdvideo.downloader.R;
import app.welvavel.hdvideo.downloader.customview.TextViewGradient;

import com.obroria.designsystem.view.CustomTextView;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityPurchaseBinding implements ViewBinding {
  /**
   * The layout's top-level FrameLayout, exposed through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView activityPurchaseIvBanner;

  @NonNull
  public final AppCompatImageView activityPurchaseIvCancel;

  @NonNull
  public final AppCompatImageView activityPurchaseIvFeature2;

  @NonNull
  public final CircleIndicator3 activityPurchaseTabComment;

  @NonNull
  public final CustomTextView activityPurchaseTvFeature2;

  @NonNull
  public final CustomTextView activityPurchaseTvPolicy;

  /**
   * Binding object for the included billing view rather than the view itself; the include's
   * children are reached through it.
   */
  @NonNull
  public final ViewBillingBinding activityPurchaseViewBilling;

  @NonNull
  public final LinearLayout activityPurchaseViewPurchase;

  @NonNull
  public final ViewPager2 activityPurchaseVpComment;

  @NonNull
  public final LinearLayout layoutFlashSale;

  @NonNull
  public final TextViewGradient tvCountDownFlashSale;

  @NonNull
  public final CustomTextView tvMessageFlashSale;

  private ActivityPurchaseBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView activityPurchaseIvBanner,
      @NonNull AppCompatImageView activityPurchaseIvCancel,
      @NonNull AppCompatImageView activityPurchaseIvFeature2,
      @NonNull CircleIndicator3 activityPurchaseTabComment,
      @NonNull CustomTextView activityPurchaseTvFeature2,
      @NonNull CustomTextView activityPurchaseTvPolicy,
      @NonNull ViewBillingBinding activityPurchaseViewBilling,
      @NonNull LinearLayout activityPurchaseViewPurchase,
      @NonNull ViewPager2 activityPurchaseVpComment, @NonNull LinearLayout layoutFlashSale,
      @NonNull TextViewGradient tvCountDownFlashSale, @NonNull CustomTextView tvMessageFlashSale) {
    this.rootView = rootView;
    this.activityPurchaseIvBanner = activityPurchaseIvBanner;
    this.activityPurchaseIvCancel = activityPurchaseIvCancel;
    this.activityPurchaseIvFeature2 = activityPurchaseIvFeature2;
    this.activityPurchaseTabComment = activityPurchaseTabComment;
    this.activityPurchaseTvFeature2 = activityPurchaseTvFeature2;
    this.activityPurchaseTvPolicy = activityPurchaseTvPolicy;
    this.activityPurchaseViewBilling = activityPurchaseViewBilling;
    this.activityPurchaseViewPurchase = activityPurchaseViewPurchase;
    this.activityPurchaseVpComment = activityPurchaseVpComment;
    this.layoutFlashSale = layoutFlashSale;
    this.tvCountDownFlashSale = tvCountDownFlashSale;
    this.tvMessageFlashSale = tvMessageFlashSale;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters that a parent would supply are not applied to the inflated
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested: the parent still
    // supplies layout parameters, and the root is added by hand below. With attachToParent true
    // the parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every required child before a holder is returned.
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id holding the missing view's resource
    // id, which skips the constructor call.
    missingId: {
      id = R.id.activity_purchase_iv_banner;
      AppCompatImageView activityPurchaseIvBanner = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseIvBanner == null) {
        break missingId;
      }

      id = R.id.activity_purchase_iv_cancel;
      AppCompatImageView activityPurchaseIvCancel = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseIvCancel == null) {
        break missingId;
      }

      id = R.id.activity_purchase_iv_feature2;
      AppCompatImageView activityPurchaseIvFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseIvFeature2 == null) {
        break missingId;
      }

      id = R.id.activity_purchase_tab_comment;
      CircleIndicator3 activityPurchaseTabComment = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseTabComment == null) {
        break missingId;
      }

      id = R.id.activity_purchase_tv_feature2;
      CustomTextView activityPurchaseTvFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseTvFeature2 == null) {
        break missingId;
      }

      id = R.id.activity_purchase_tv_policy;
      CustomTextView activityPurchaseTvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseTvPolicy == null) {
        break missingId;
      }

      id = R.id.activity_purchase_view_billing;
      View activityPurchaseViewBilling = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseViewBilling == null) {
        break missingId;
      }
      // Converts the included root into its own binding before the remaining lookups continue.
      ViewBillingBinding binding_activityPurchaseViewBilling = ViewBillingBinding.bind(activityPurchaseViewBilling);

      id = R.id.activity_purchase_view_purchase;
      LinearLayout activityPurchaseViewPurchase = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseViewPurchase == null) {
        break missingId;
      }

      id = R.id.activity_purchase_vp_comment;
      ViewPager2 activityPurchaseVpComment = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseVpComment == null) {
        break missingId;
      }

      id = R.id.layoutFlashSale;
      LinearLayout layoutFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlashSale == null) {
        break missingId;
      }

      id = R.id.tvCountDownFlashSale;
      TextViewGradient tvCountDownFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownFlashSale == null) {
        break missingId;
      }

      id = R.id.tvMessageFlashSale;
      CustomTextView tvMessageFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageFlashSale == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a root of another type ends in a ClassCastException rather
      // than the missing-view error.
      return new ActivityPurchaseBinding((FrameLayout) rootView, activityPurchaseIvBanner,
          activityPurchaseIvCancel, activityPurchaseIvFeature2, activityPurchaseTabComment,
          activityPurchaseTvFeature2, activityPurchaseTvPolicy, binding_activityPurchaseViewBilling,
          activityPurchaseViewPurchase, activityPurchaseVpComment, layoutFlashSale,
          tvCountDownFlashSale, tvMessageFlashSale);
    }
    // Reached only through a break. id still holds the last id tried, for example
    // R.id.layoutFlashSale when that view is absent, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
