/*
 * Finds the guide page's eight child views in an inflated fragment_content_guide layout and keeps
 * them, with the root, as final fields, so callers reach each view without searching again. Both
 * inflate overloads end in bind. bind looks up each required child in turn, then either builds the
 * holder or throws with the name of the first id it could not find.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;

import com.obroria.designsystem.view.CustomTextView;

public final class FragmentContentGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemGuide;

  @NonNull
  public final ScrollView layoutLastItemGuide;

  @NonNull
  public final LinearLayout layoutTitleOtherPage;

  @NonNull
  public final ConstraintLayout layoutTitlePage;

  @NonNull
  public final CustomTextView tvContentGuide;

  @NonNull
  public final CustomTextView tvIndexGuide;

  @NonNull
  public final CustomTextView tvNextGuide;

  @NonNull
  public final CustomTextView tvTitleLastPage;

  private FragmentContentGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivItemGuide, @NonNull ScrollView layoutLastItemGuide,
      @NonNull LinearLayout layoutTitleOtherPage, @NonNull ConstraintLayout layoutTitlePage,
      @NonNull CustomTextView tvContentGuide, @NonNull CustomTextView tvIndexGuide,
      @NonNull CustomTextView tvNextGuide, @NonNull CustomTextView tvTitleLastPage) {
    this.rootView = rootView;
    this.ivItemGuide = ivItemGuide;
    this.layoutLastItemGuide = layoutLastItemGuide;
    this.layoutTitleOtherPage = layoutTitleOtherPage;
    this.layoutTitlePage = layoutTitlePage;
    this.tvContentGuide = tvContentGuide;
    this.tvIndexGuide = tvIndexGuide;
    this.tvNextGuide = tvNextGuide;
    this.tvTitleLastPage = tvTitleLastPage;
  }

  /**
   * Returns the outermost view of the layout, the same view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, passing parent only so it can supply layout params;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_content_guide, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup stores its id in id before searching, so after a break id names exactly the view
    // that failed. For example, if tvNextGuide is absent, the first six lookups succeed,
    // tvTitleLastPage is never tried, and the message names tvNextGuide's resource.
    missingId: {
      id = R.id.ivItemGuide;
      AppCompatImageView ivItemGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGuide == null) {
        break missingId;
      }

      id = R.id.layoutLastItemGuide;
      ScrollView layoutLastItemGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastItemGuide == null) {
        break missingId;
      }

      id = R.id.layoutTitleOtherPage;
      LinearLayout layoutTitleOtherPage = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleOtherPage == null) {
        break missingId;
      }

      id = R.id.layoutTitlePage;
      ConstraintLayout layoutTitlePage = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitlePage == null) {
        break missingId;
      }

      id = R.id.tvContentGuide;
      CustomTextView tvContentGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvContentGuide == null) {
        break missingId;
      }

      id = R.id.tvIndexGuide;
      CustomTextView tvIndexGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexGuide == null) {
        break missingId;
      }

      id = R.id.tvNextGuide;
      CustomTextView tvNextGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvNextGuide == null) {
        break missingId;
      }

      id = R.id.tvTitleLastPage;
      CustomTextView tvTitleLastPage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLastPage == null) {
        break missingId;
      }

      // Reached only when all eight child lookups succeed; rootView must itself be a
      // ConstraintLayout, or this cast throws.
      return new FragmentContentGuideBinding((ConstraintLayout) rootView, ivItemGuide,
          layoutLastItemGuide, layoutTitleOtherPage, layoutTitlePage, tvContentGuide, tvIndexGuide,
          tvNextGuide, tvTitleLastPage);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
