/*
 * Holds typed references to the item_history_favorite_sites layout: the root ConstraintLayout, a
 * menu icon and link and title texts. inflate builds the tree and calls bind, which reuses the
 * root as clRoot and then resolves the other three views by id. It throws a NullPointerException
 * naming the first id that is absent. This class has no favicon card or favicon image fields.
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

/**
 * Wrapper class for the view.
 */
public final class ItemHistoryFavoriteSitesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind casts the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivMenuItemHistory;

  @NonNull
  public final CustomTextView tvLinkHistory;

  @NonNull
  public final CustomTextView tvTitleHistory;

  private ItemHistoryFavoriteSitesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivMenuItemHistory,
      @NonNull CustomTextView tvLinkHistory, @NonNull CustomTextView tvTitleHistory) {
    this.rootView = rootView;
    this.clRoot = clRoot;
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
  public static ItemHistoryFavoriteSitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryFavoriteSitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root because false is passed. The attach flag is applied below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_history_favorite_sites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryFavoriteSitesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast is the first step, so a root of the wrong type throws ClassCastException before
      // any id lookup.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // The ids checked are the ones whose names also appear in item_history: menu, then link,
      // then title.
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
      // If only the title is missing, id is R.id.tvTitleHistory when control breaks out.
      CustomTextView tvTitleHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHistory == null) {
        break missingId;
      }

      return new ItemHistoryFavoriteSitesBinding((ConstraintLayout) rootView, clRoot,
          ivMenuItemHistory, tvLinkHistory, tvTitleHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached after a break, with id still set to the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
