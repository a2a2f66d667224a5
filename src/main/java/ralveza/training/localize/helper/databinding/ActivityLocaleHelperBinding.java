/*
 * Wraps the inflated activity_locale_helper layout with typed references to its views: two toolbar
 * image views, a toolbar text view, the toolbar RelativeLayout, two FrameLayouts and a
 * RecyclerView. Instances come only from inflate or bind, because the constructor is private. Both
 * inflate overloads end in bind, which looks up every child by id once, so each public field is
 * non-null in any instance. getRoot returns the layout's ConstraintLayout root, which is the view
 * to attach or set as content.
 */
package ralveza.training.localize.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralveza.training.localize.helper.R;

public final class ActivityLocaleHelperBinding implements ViewBinding {
  /**
   * Root view of the layout. bind casts the view it receives to ConstraintLayout, so passing a
   * root of another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackToolbarLanguage;

  @NonNull
  public final AppCompatImageView ivCheckToolbarLanguage;

  @NonNull
  public final FrameLayout layoutAdsLanguage;

  @NonNull
  public final RelativeLayout layoutToolbarLanguage;

  @NonNull
  public final FrameLayout nativeAdViewLanguage;

  @NonNull
  public final RecyclerView rcvLanguage;

  @NonNull
  public final AppCompatTextView tvToolbarLanguage;

  /**
   * Private, so every instance has passed the lookups in bind.
   */
  private ActivityLocaleHelperBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackToolbarLanguage,
      @NonNull AppCompatImageView ivCheckToolbarLanguage,
      @NonNull FrameLayout layoutAdsLanguage, @NonNull RelativeLayout layoutToolbarLanguage,
      @NonNull FrameLayout nativeAdViewLanguage, @NonNull RecyclerView rcvLanguage,
      @NonNull AppCompatTextView tvToolbarLanguage) {
    this.rootView = rootView;
    this.ivBackToolbarLanguage = ivBackToolbarLanguage;
    this.ivCheckToolbarLanguage = ivCheckToolbarLanguage;
    this.layoutAdsLanguage = layoutAdsLanguage;
    this.layoutToolbarLanguage = layoutToolbarLanguage;
    this.nativeAdViewLanguage = nativeAdViewLanguage;
    this.rcvLanguage = rcvLanguage;
    this.tvToolbarLanguage = tvToolbarLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocaleHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocaleHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. With true, LayoutInflater
    // returns the parent rather than the layout root, and bind needs the root. The parent still
    // supplies layout params, and the attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_locale_helper, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocaleHelperBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first null, so when several views are missing
    // only the first one is named.
    missingId: {
      id = R.id.ivBackToolbarLanguage;
      AppCompatImageView ivBackToolbarLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbarLanguage == null) {
        break missingId;
      }

      id = R.id.ivCheckToolbarLanguage;
      AppCompatImageView ivCheckToolbarLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckToolbarLanguage == null) {
        break missingId;
      }

      id = R.id.layoutAdsLanguage;
      FrameLayout layoutAdsLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsLanguage == null) {
        break missingId;
      }

      id = R.id.layoutToolbarLanguage;
      RelativeLayout layoutToolbarLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarLanguage == null) {
        break missingId;
      }

      id = R.id.nativeAdViewLanguage;
      FrameLayout nativeAdViewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdViewLanguage == null) {
        break missingId;
      }

      id = R.id.rcvLanguage;
      RecyclerView rcvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rcvLanguage == null) {
        break missingId;
      }

      id = R.id.tvToolbarLanguage;
      AppCompatTextView tvToolbarLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarLanguage == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new ActivityLocaleHelperBinding((ConstraintLayout) rootView, ivBackToolbarLanguage,
          ivCheckToolbarLanguage, layoutAdsLanguage, layoutToolbarLanguage, nativeAdViewLanguage,
          rcvLanguage, tvToolbarLanguage);
    }
    // getResourceName gives package:type/name. If only rcvLanguage is missing, the message ends
    // with the package name followed by :id/rcvLanguage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
