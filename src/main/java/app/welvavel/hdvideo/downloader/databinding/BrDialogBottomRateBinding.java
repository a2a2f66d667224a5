/*
 * Gives typed access to the views of the bottom rating dialog layout, br_dialog_bottom_rate. The
 * inflate overloads build the view tree and pass its root to bind. bind can also be called on a
 * root that was inflated elsewhere. It finds the rating bar and the four text views by id under
 * that root and returns a binding holding them. If any one of the five is absent it throws, so no
 * binding ever comes back with some views missing.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;

import com.syvifen.rating.view.RatingBarLayout;
import com.obroria.designsystem.view.CustomTextView;

public final class BrDialogBottomRateBinding implements ViewBinding {
  /**
   * The top of the layout, returned by getRoot. bind casts the view it is given to FrameLayout, so
   * a root of any other type fails with a ClassCastException before the constructor runs.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RatingBarLayout ratingBar;

  @NonNull
  public final CustomTextView tvContent1;

  @NonNull
  public final CustomTextView tvContent2;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvSubmit;

  private BrDialogBottomRateBinding(@NonNull FrameLayout rootView, @NonNull RatingBarLayout ratingBar,
      @NonNull CustomTextView tvContent1, @NonNull CustomTextView tvContent2,
      @NonNull TextView tvNotNow, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvNotNow = tvNotNow;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrDialogBottomRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrDialogBottomRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent, so the root can take layout params from the parent's type, but
    // attach is false. Attaching is done by hand below, so when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.br_dialog_bottom_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrDialogBottomRateBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this labeled block leaves id naming
    // the first view that was not found.
    missingId: {
      id = R.id.rating_bar;
      RatingBarLayout ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      CustomTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      CustomTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_not_now;
      TextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new BrDialogBottomRateBinding((FrameLayout) rootView, ratingBar, tvContent1,
          tvContent2, tvNotNow, tvSubmit);
    }
    // Example: if tv_content1 is missing, id still equals R.id.tv_content1, and the message ends
    // with a name of the form package:id/tv_content1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
