/*
 * Binds the views of the ads_layout_template_large_2 layout to typed fields, three of them
 * CustomTextView and one of them a ConstraintLayout named ctlLeft. inflate attaches the layout's
 * views to the given parent and binds that parent, so getRoot returns the caller's container. bind
 * resolves twelve children in a fixed order and builds the binding only if all are present,
 * otherwise it throws with the resource name of the first one it could not find. The binding holds
 * its views in final fields and does no other work.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;

import com.google.android.material.card.MaterialCardView;
import com.obroria.designsystem.view.CustomTextView;

public final class AdsLayoutTemplateLarge2Binding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate this is the parent container supplied by
   * the caller.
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
  public final ConstraintLayout ctlLeft;

  @NonNull
  public final MaterialCardView icon;

  @NonNull
  public final FrameLayout layoutAdChoice;

  @NonNull
  public final FrameLayout layoutSecondary;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final CustomTextView primary;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView secondary;

  /**
   * Only bind reaches this constructor, and only once all twelve views were found, so none of the
   * fields is ever null.
   */
  private AdsLayoutTemplateLarge2Binding(@NonNull View rootView,
      @NonNull CustomTextView adNotificationView, @NonNull ConstraintLayout background,
      @NonNull CustomTextView body, @NonNull AppCompatButton cta,
      @NonNull ConstraintLayout ctlLeft, @NonNull MaterialCardView icon,
      @NonNull FrameLayout layoutAdChoice, @NonNull FrameLayout layoutSecondary,
      @NonNull ConstraintLayout middle, @NonNull CustomTextView primary,
      @NonNull RatingBar ratingBar, @NonNull TextView secondary) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.body = body;
    this.cta = cta;
    this.ctlLeft = ctlLeft;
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
  public static AdsLayoutTemplateLarge2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A runtime check is needed because @NonNull alone does not stop a null argument; without it
    // the failure would come from inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root with no attach flag makes LayoutInflater add the views to parent,
    // so the views are found by searching parent in bind.
    inflater.inflate(R.layout.ads_layout_template_large_2, parent);
    return bind(parent);
  }

  @NonNull
  public static AdsLayoutTemplateLarge2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump to the error code below; id is set just before
    // each search, so after a jump it names the view that was missing.
    missingId: {
      id = R.id.ad_notification_view;
      // A view found under this ID but of a class other than CustomTextView fails with
      // ClassCastException at this assignment, not through the missing-view path.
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

      // Example: if the first four lookups succeed and no child has this ID, the break leaves id
      // equal to R.id.ctlLeft and the exception message ends with its resource name, id/ctlLeft.
      id = R.id.ctlLeft;
      ConstraintLayout ctlLeft = ViewBindings.findChildViewById(rootView, id);
      if (ctlLeft == null) {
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
      CustomTextView primary = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after every lookup succeeded.
      return new AdsLayoutTemplateLarge2Binding(rootView, adNotificationView, background, body, cta,
          ctlLeft, icon, layoutAdChoice, layoutSecondary, middle, primary, ratingBar, secondary);
    }
    // getResourceName converts the numeric ID to a readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
