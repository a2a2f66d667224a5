/*
 * Gives typed, non-null access to the views of the dialog_open_last_url layout through the view
 * binding library. The two inflate overloads load the layout and then pass its root to bind, which
 * looks up each required view by id in a fixed order and builds the binding only when all eight
 * are present. When a view is missing, bind throws with the resource name of the first id it
 * failed to find. The root must be a ConstraintLayout, and getRoot returns that root for the
 * dialog to show.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;
import app.welvavel.hdvideo.downloader.ads.cp.MediumNativeCPView;

import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.designsystem.view.CustomTextView;

/**
 * Besides the dialog's title, yes and cancel texts, the binding exposes the native ad container
 * views and divider views.
 */
public final class DialogOpenLastUrlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutNativeOpenLastUrl;

  @NonNull
  public final View lineDialogVideoFound;

  @NonNull
  public final View lineLayoutOpenLastUrl;

  @NonNull
  public final NativeAdView nativeAdViewVideoFound;

  @NonNull
  public final CustomTextView tvCancelOpenLastUrl;

  @NonNull
  public final CustomTextView tvTitleOpenLastUrl;

  @NonNull
  public final CustomTextView tvYesOpenLastUrl;

  @NonNull
  public final MediumNativeCPView viewNativeCPVideoFound;

  /**
   * Private, so bind is the only path that creates an instance, and it does so only after every
   * view has been found.
   */
  private DialogOpenLastUrlBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutNativeOpenLastUrl, @NonNull View lineDialogVideoFound,
      @NonNull View lineLayoutOpenLastUrl, @NonNull NativeAdView nativeAdViewVideoFound,
      @NonNull CustomTextView tvCancelOpenLastUrl, @NonNull CustomTextView tvTitleOpenLastUrl,
      @NonNull CustomTextView tvYesOpenLastUrl,
      @NonNull MediumNativeCPView viewNativeCPVideoFound) {
    this.rootView = rootView;
    this.layoutNativeOpenLastUrl = layoutNativeOpenLastUrl;
    this.lineDialogVideoFound = lineDialogVideoFound;
    this.lineLayoutOpenLastUrl = lineLayoutOpenLastUrl;
    this.nativeAdViewVideoFound = nativeAdViewVideoFound;
    this.tvCancelOpenLastUrl = tvCancelOpenLastUrl;
    this.tvTitleOpenLastUrl = tvTitleOpenLastUrl;
    this.tvYesOpenLastUrl = tvYesOpenLastUrl;
    this.viewNativeCPVideoFound = viewNativeCPVideoFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenLastUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() to its dialog or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenLastUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params, and attachment
    // happens separately below.
    View root = inflater.inflate(R.layout.dialog_open_last_url, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenLastUrlBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id holding the first missing view;
    // if tvCancelOpenLastUrl is absent, the first four lookups succeed, id becomes
    // R.id.tvCancelOpenLastUrl, and the exception names that id.
    missingId: {
      id = R.id.layoutNativeOpenLastUrl;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      FrameLayout layoutNativeOpenLastUrl = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeOpenLastUrl == null) {
        break missingId;
      }

      id = R.id.lineDialogVideoFound;
      View lineDialogVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (lineDialogVideoFound == null) {
        break missingId;
      }

      id = R.id.lineLayoutOpenLastUrl;
      View lineLayoutOpenLastUrl = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutOpenLastUrl == null) {
        break missingId;
      }

      id = R.id.nativeAdViewVideoFound;
      NativeAdView nativeAdViewVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdViewVideoFound == null) {
        break missingId;
      }

      id = R.id.tvCancelOpenLastUrl;
      CustomTextView tvCancelOpenLastUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOpenLastUrl == null) {
        break missingId;
      }

      id = R.id.tvTitleOpenLastUrl;
      CustomTextView tvTitleOpenLastUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOpenLastUrl == null) {
        break missingId;
      }

      id = R.id.tvYesOpenLastUrl;
      CustomTextView tvYesOpenLastUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvYesOpenLastUrl == null) {
        break missingId;
      }

      id = R.id.viewNativeCPVideoFound;
      MediumNativeCPView viewNativeCPVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (viewNativeCPVideoFound == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogOpenLastUrlBinding((ConstraintLayout) rootView, layoutNativeOpenLastUrl,
          lineDialogVideoFound, lineLayoutOpenLastUrl, nativeAdViewVideoFound, tvCancelOpenLastUrl,
          tvTitleOpenLastUrl, tvYesOpenLastUrl, viewNativeCPVideoFound);
    }
    // The id is turned into its full resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
