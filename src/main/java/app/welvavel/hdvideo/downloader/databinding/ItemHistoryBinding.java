/*
 * Holds typed references to the six views of the item_history layout: the root, the favicon card
 * and its image, a menu icon, and link and title texts. inflate builds the tree and calls bind.
 * bind resolves five children by id in a fixed order and reuses the root ConstraintLayout as
 * clRoot. It throws a NullPointerException naming the first id it cannot find.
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

import com.google.android.material.card.MaterialCardView;
import com.obroria.designsystem.view.CustomTextView;

/**
 * Wrapper class for the view.
 */
public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewFavicon;

  /**
   * Not a separate child view. bind stores the root here, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivFaviconHistory;

  @NonNull
  public final AppCompatImageView ivMenuItemHistory;

  @NonNull
  public final CustomTextView tvLinkHistory;

  @NonNull
  public final CustomTextView tvTitleHistory;

  private ItemHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewFavicon, @NonNull ConstraintLayout clRoot,
      @NonNull AppCompatImageView ivFaviconHistory, @NonNull AppCompatImageView ivMenuItemHistory,
      @NonNull CustomTextView tvLinkHistory, @NonNull CustomTextView tvTitleHistory) {
    this.rootView = rootView;
    this.cardViewFavicon = cardViewFavicon;
    this.clRoot = clRoot;
    this.ivFaviconHistory = ivFaviconHistory;
    this.ivMenuItemHistory = ivMenuItemHistory;
    this.tvLinkHistory = tvLinkHistory;
    this.tvTitleHistory = tvTitleHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the item root is returned, then attaches it manually only when
    // attachToParent is set. That case requires a non-null parent.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardViewFavicon;
      // The order is card, favicon, menu, link, title. Only the first missing view is reported.
      MaterialCardView cardViewFavicon = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFavicon == null) {
        break missingId;
      }

      // The cast happens after the card lookup. A wrong root type throws ClassCastException only
      // when the card exists.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivFaviconHistory;
      AppCompatImageView ivFaviconHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivFaviconHistory == null) {
        break missingId;
      }

      // If this lookup fails, id has moved past the two favicon ids, and the message names
      // ivMenuItemHistory.
      id = R.id.ivMenuItemHistory;
      AppCompatImageView ivMenuItemHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuItemHistory == null) {
        break missingId;
      }

      id = R.id.tvLinkHistory;
      CustomTextView tvLinkHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkHistory == null) {
        break missingId;
      }

      id = R.id.tvTitleHistory;
      CustomTextView tvTitleHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHistory == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clRoot.
      return new ItemHistoryBinding((ConstraintLayout) rootView, cardViewFavicon, clRoot,
          ivFaviconHistory, ivMenuItemHistory, tvLinkHistory, tvTitleHistory);
    }
    // Resolves id to its full resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
