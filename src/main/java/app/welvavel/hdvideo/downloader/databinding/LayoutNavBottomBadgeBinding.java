/*
 * Binds the layout_nav_bottom_badge layout, whose content holds a CustomTextView with id
 * notifications_nav_badge. inflate places the inflated views inside the caller's parent and binds
 * that parent. bind throws unless the badge view is found beneath the view it is given.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;

import com.obroria.designsystem.view.CustomTextView;

public final class LayoutNavBottomBadgeBinding implements ViewBinding {
  /**
   * On the inflate path this is the caller's parent container, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomTextView notificationsNavBadge;

  private LayoutNavBottomBadgeBinding(@NonNull View rootView,
      @NonNull CustomTextView notificationsNavBadge) {
    this.rootView = rootView;
    this.notificationsNavBadge = notificationsNavBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavBottomBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Needed because the layout has no detached form here: the inflated views go into parent, and
    // parent becomes the root of the binding.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent. bind then searches parent's children for the badge
    // view.
    inflater.inflate(R.layout.layout_nav_bottom_badge, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNavBottomBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notifications_nav_badge;
      CustomTextView notificationsNavBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationsNavBadge == null) {
        break missingId;
      }

      // The root is stored uncast, so any View that contains the badge is accepted.
      return new LayoutNavBottomBadgeBinding(rootView, notificationsNavBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
