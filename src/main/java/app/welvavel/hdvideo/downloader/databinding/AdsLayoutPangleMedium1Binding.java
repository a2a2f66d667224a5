/*
 * Gives typed access to the twelve child views of one inflated ConstraintLayout resource through
 * final fields. The inflate methods build the view tree and hand it to bind, which callers may
 * also use on an existing view. bind resolves each child by id in a fixed order, and the private
 * constructor runs only when all of them are present. The first child that is not found ends the
 * lookups and produces a NullPointerException with its resource name, so fields are never null on
 * a returned binding.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;

import com.obroria.designsystem.view.CustomTextView;

public final class AdsLayoutPangleMedium1Binding implements ViewBinding {
  /**
   * The view bind received, exposed through getRoot; background refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView adNotificationView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final CustomTextView body;

  @NonNull
  public final CustomTextView cta;

  @NonNull
  public final ConstraintLayout ctlLeft;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FrameLayout layoutSecondary;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final CustomTextView primary;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final TextView secondary;

  /**
   * Private, so bind is the only way to create an instance; the constructor only stores what it is
   * given.
   */
  private AdsLayoutPangleMedium1Binding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView adNotificationView, @NonNull ConstraintLayout background,
      @NonNull CustomTextView body, @NonNull CustomTextView cta,
      @NonNull ConstraintLayout ctlLeft, @NonNull AppCompatImageView icon,
      @NonNull FrameLayout layoutSecondary, @NonNull ConstraintLayout middle,
      @NonNull CustomTextView primary, @NonNull RatingBar ratingBar,
      @NonNull RelativeLayout rlLogo, @NonNull TextView secondary) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.body = body;
    this.cta = cta;
    this.ctlLeft = ctlLeft;
    this.icon = icon;
    this.layoutSecondary = layoutSecondary;
    this.middle = middle;
    this.primary = primary;
    this.ratingBar = ratingBar;
    this.rlLogo = rlLogo;
    this.secondary = secondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsLayoutPangleMedium1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached and without container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsLayoutPangleMedium1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so the layout root, not the parent, is returned for bind; the parent
    // is still used for layout params.
    View root = inflater.inflate(R.layout.ads_layout_pangle_medium_1, parent, false);
    if (attachToParent) {
      // The add happens here, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsLayoutPangleMedium1Binding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    // CHECKSTYLE:OFF
    int id;
    // id always holds the id of the view being searched, so a break leaves it naming that view;
    // e.g. if ctlLeft is missing after ad_notification_view, body and cta were found, id is
    // R.id.ctlLeft and the seven later ids are never checked.
    missingId: {
      id = R.id.ad_notification_view;
      // Searches below the root; a view of the wrong type under this id throws ClassCastException
      // at assignment instead of hitting the null check.
      CustomTextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      // Runs after the first lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException only if ad_notification_view was found.
      ConstraintLayout background = (ConstraintLayout) rootView;

      id = R.id.body;
      CustomTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cta;
      CustomTextView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.ctlLeft;
      ConstraintLayout ctlLeft = ViewBindings.findChildViewById(rootView, id);
      if (ctlLeft == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout_secondary;
      FrameLayout layoutSecondary = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondary == null) {
        break missingId;
      }

      id = R.id.middle;
      ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.primary;
      CustomTextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rlLogo;
      RelativeLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlLogo == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      // The root is passed both as rootView and, already cast, as background.
      return new AdsLayoutPangleMedium1Binding((ConstraintLayout) rootView, adNotificationView,
          background, body, cta, ctlLeft, icon, layoutSecondary, middle, primary, ratingBar, rlLogo,
          secondary);
    }
    // The full package:type/entry name is put in the message; throwing instead of returning null
    // keeps callers from holding a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
