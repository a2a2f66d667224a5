/*
 * Gives the settings screen direct, non-null references to its toolbar and to five list-item
 * views. inflate creates the layout and passes its root to bind. bind looks up each of the eight
 * children by id in declaration order and constructs the holder only when all of them are found.
 * The first missing one ends the search with an exception naming it.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;

import com.obroria.designsystem.view.CustomTextView;
import com.obroria.designsystem.view.item.WellListItem;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivActionbarBack;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final CustomTextView tvActionbarTitle;

  @NonNull
  public final WellListItem viewGuide;

  @NonNull
  public final WellListItem viewLanguage;

  @NonNull
  public final WellListItem viewPolicy;

  @NonNull
  public final WellListItem viewRate;

  @NonNull
  public final WellListItem viewVersion;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivActionbarBack, @NonNull LinearLayout layoutToolbar,
      @NonNull CustomTextView tvActionbarTitle, @NonNull WellListItem viewGuide,
      @NonNull WellListItem viewLanguage, @NonNull WellListItem viewPolicy,
      @NonNull WellListItem viewRate, @NonNull WellListItem viewVersion) {
    this.rootView = rootView;
    this.ivActionbarBack = ivActionbarBack;
    this.layoutToolbar = layoutToolbar;
    this.tvActionbarTitle = tvActionbarTitle;
    this.viewGuide = viewGuide;
    this.viewLanguage = viewLanguage;
    this.viewPolicy = viewPolicy;
    this.viewRate = viewRate;
    this.viewVersion = viewVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView below, while passing parent still gives the root its
    // layout parameters. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before checking, so a break carries the id of the view that
    // was not found.
    missingId: {
      id = R.id.ivActionbarBack;
      AppCompatImageView ivActionbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivActionbarBack == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.tvActionbarTitle;
      CustomTextView tvActionbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionbarTitle == null) {
        break missingId;
      }

      id = R.id.viewGuide;
      WellListItem viewGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewGuide == null) {
        break missingId;
      }

      id = R.id.viewLanguage;
      WellListItem viewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (viewLanguage == null) {
        break missingId;
      }

      id = R.id.viewPolicy;
      WellListItem viewPolicy = ViewBindings.findChildViewById(rootView, id);
      if (viewPolicy == null) {
        break missingId;
      }

      id = R.id.viewRate;
      WellListItem viewRate = ViewBindings.findChildViewById(rootView, id);
      if (viewRate == null) {
        break missingId;
      }

      id = R.id.viewVersion;
      WellListItem viewVersion = ViewBindings.findChildViewById(rootView, id);
      if (viewVersion == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type raises ClassCastException instead
      // of the missing-view error.
      return new ActivitySettingsBinding((LinearLayout) rootView, ivActionbarBack, layoutToolbar,
          tvActionbarTitle, viewGuide, viewLanguage, viewPolicy, viewRate, viewVersion);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/viewRate when viewRate is the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
