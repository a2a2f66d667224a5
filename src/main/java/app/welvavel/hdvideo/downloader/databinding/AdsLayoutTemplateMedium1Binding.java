/*
 * Binds the views of the ads_layout_template_medium_1 layout to typed fields, with primary held as
 * an AppCompatTextView and two other text fields as CustomTextView. inflate places the layout's
 * views directly in the given parent and then calls bind on that parent, so the parent is the
 * binding's root. bind looks up eleven children one after another, stopping at the first missing
 * one to throw with its resource name, and otherwise builds the binding with all of them.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;

import com.google.android.material.card.MaterialCardView;
import com.obroria.designsystem.view.CustomTextView;

public final class AdsLayoutTemplateMedium1Binding implements ViewBinding {
  /**
   * The container the views were looked up in; when created through inflate it is the parent
   * passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomTextView adNotificationView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final CustomTextView body;

  @NonNull
  public final AppCompatButton cta;

  @NonNull
  public final MaterialCardView icon;

  @NonNull
  public final FrameLayout layoutAdChoice;

  @NonNull
  public final FrameLayout layoutSecondary;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final AppCompatTextView primary;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView secondary;

  /**
   * Private and called only from bind after all eleven lookups returned views, so every public
   * field is non-null for the life of the binding.
   */
  private AdsLayoutTemplateMedium1Binding(@NonNull View rootView,
      @NonNull CustomTextView adNotificationView, @NonNull ConstraintLayout background,
      @NonNull CustomTextView body, @NonNull AppCompatButton cta, @NonNull MaterialCardView icon,
      @NonNull FrameLayout layoutAdChoice, @NonNull FrameLayout layoutSecondary,
      @NonNull ConstraintLayout middle, @NonNull AppCompatTextView primary,
      @NonNull RatingBar ratingBar, @NonNull TextView secondary) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.body = body;
    this.cta = cta;
    this.icon = icon;
    this.layoutAdChoice = layoutAdChoice;
    this.layoutSecondary = layoutSecondary;
    this.middle = middle;
    this.primary = primary;
    this.ratingBar = ratingBar;
    this.secondary = secondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsLayoutTemplateMedium1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand because the annotation does not prevent a null argument at runtime; the
    // error names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater attaches the new views to parent because a root is given without an attach
    // flag, so parent rather than the returned view is bound.
    inflater.inflate(R.layout.ads_layout_template_medium_1, parent);
    return bind(parent);
  }

  @NonNull
  public static AdsLayoutTemplateMedium1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block skips the return and falls through to the error code; because id
    // is assigned before each search, it holds the failing ID at that point.
    missingId: {
      id = R.id.ad_notification_view;
      CustomTextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.body;
      CustomTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cta;
      AppCompatButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.icon;
      MaterialCardView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout_ad_choice;
      FrameLayout layoutAdChoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdChoice == null) {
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
      // A view under this ID that is not an AppCompatTextView throws ClassCastException here
      // instead of being reported as missing.
      AppCompatTextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      // Only reached once all eleven views were found.
      return new AdsLayoutTemplateMedium1Binding(rootView, adNotificationView, background, body, cta,
          icon, layoutAdChoice, layoutSecondary, middle, primary, ratingBar, secondary);
    }
    // Example: with every view through rating_bar present but no secondary, id still equals
    // R.id.secondary and the message ends with its resource name, id/secondary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
