/*
 * Holds typed references to the views of the item_bookmark layout. inflate creates the tree
 * without attaching it, optionally adds it to the parent, and passes it to bind, which resolves
 * the favicon card, the favicon image and the title by id. clRoot is the root ConstraintLayout
 * itself, so clRoot and rootView point at the same object. bind checks the ids in a fixed order
 * and throws a NullPointerException naming the first one it cannot find.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;

/**
 * Wrapper class for the view.
 */
public final class ItemBookmarkBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardViewFavicon;

  /**
   * Not looked up by id; bind assigns the root view here.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFaviconBookmark;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvTitleBookmark;

  private ItemBookmarkBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull com.google.android.material.card.MaterialCardView cardViewFavicon,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clRoot,
      @NonNull androidx.appcompat.widget.AppCompatImageView ivFaviconBookmark,
      @NonNull com.obroria.designsystem.view.CustomTextView tvTitleBookmark) {
    this.rootView = rootView;
    this.cardViewFavicon = cardViewFavicon;
    this.clRoot = clRoot;
    this.ivFaviconBookmark = ivFaviconBookmark;
    this.tvTitleBookmark = tvTitleBookmark;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the item root is returned instead of the parent. The flag is applied
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardViewFavicon;
      // The first check. If this lookup fails, the error names cardViewFavicon.
      com.google.android.material.card.MaterialCardView cardViewFavicon = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFavicon == null) {
        break missingId;
      }

      // The cast runs only after cardViewFavicon is found. A root of the wrong type therefore
      // fails with a NullPointerException if the card is missing, and with a ClassCastException
      // otherwise.
      androidx.constraintlayout.widget.ConstraintLayout clRoot = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = R.id.ivFaviconBookmark;
      androidx.appcompat.widget.AppCompatImageView ivFaviconBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivFaviconBookmark == null) {
        break missingId;
      }

      id = R.id.tvTitleBookmark;
      com.obroria.designsystem.view.CustomTextView tvTitleBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBookmark == null) {
        break missingId;
      }

      return new ItemBookmarkBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, cardViewFavicon, clRoot,
          ivFaviconBookmark, tvTitleBookmark);
    }
    // Turns the numeric id into its full resource name, in the package:id/name form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
