/*
 * Binds the item_suggest_site layout to typed fields: one image view and two text views under a
 * ConstraintLayout root. inflate builds the tree without attaching it, optionally adds it to the
 * parent, then passes the root to bind. bind checks ivSite, tvLinkSite and tvNameSite in that
 * order. It throws naming the first one it cannot find; otherwise it returns a binding whose
 * fields are all non-null.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;

import com.obroria.designsystem.view.CustomTextView;

public final class ItemSuggestSiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivSite;

  @NonNull
  public final CustomTextView tvLinkSite;

  @NonNull
  public final CustomTextView tvNameSite;

  private ItemSuggestSiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivSite,
      @NonNull CustomTextView tvLinkSite, @NonNull CustomTextView tvNameSite) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivSite = ivSite;
    this.tvLinkSite = tvLinkSite;
    this.tvNameSite = tvNameSite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the item's root instead of parent, and that root
    // is what bind must receive; a non-null parent still supplies layout params. If attachToParent
    // is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.item_suggest_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestSiteBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Throws ClassCastException before any child lookup if the root is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivSite;
      AppCompatImageView ivSite = ViewBindings.findChildViewById(rootView, id);
      if (ivSite == null) {
        break missingId;
      }

      id = R.id.tvLinkSite;
      CustomTextView tvLinkSite = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkSite == null) {
        break missingId;
      }

      id = R.id.tvNameSite;
      CustomTextView tvNameSite = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSite == null) {
        break missingId;
      }

      return new ItemSuggestSiteBinding((ConstraintLayout) rootView, clRoot, ivSite, tvLinkSite,
          tvNameSite);
    }
    // Example: ivSite is found but tvLinkSite is not, so id is R.id.tvLinkSite at the break and
    // the message ends in id/tvLinkSite; tvNameSite is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
