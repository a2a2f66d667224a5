/*
 * Gives typed, non-null access to the views of the dialog_open_last_video layout through the view
 * binding library. Both inflate overloads load the layout and pass its root to bind, which looks
 * up eight required views by id in a fixed order and creates the binding only when all of them are
 * found. If any view is missing, bind throws with the resource name of the first absent id. The
 * divider, native ad and ad container ids are the same ones used in dialog_open_last_url, so those
 * fields have the same names in both bindings.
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
 * Only the container, title, yes and cancel ids carry the OpenLastVideo suffix; the remaining
 * fields reuse the ids of the video-found and last-URL layouts.
 */
public final class DialogOpenLastVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutNativeOpenLastVideo;

  @NonNull
  public final View lineDialogVideoFound;

  @NonNull
  public final View lineLayoutOpenLastUrl;

  @NonNull
  public final NativeAdView nativeAdViewVideoFound;

  @NonNull
  public final CustomTextView tvCancelOpenLastVideo;

  @NonNull
  public final CustomTextView tvTitleOpenLastVideo;

  @NonNull
  public final CustomTextView tvYesOpenLastVideo;

  @NonNull
  public final MediumNativeCPView viewNativeCPVideoFound;

  /**
   * Private, so an instance exists only after bind has resolved every view.
   */
  private DialogOpenLastVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutNativeOpenLastVideo, @NonNull View lineDialogVideoFound,
      @NonNull View lineLayoutOpenLastUrl, @NonNull NativeAdView nativeAdViewVideoFound,
      @NonNull CustomTextView tvCancelOpenLastVideo, @NonNull CustomTextView tvTitleOpenLastVideo,
      @NonNull CustomTextView tvYesOpenLastVideo,
      @NonNull MediumNativeCPView viewNativeCPVideoFound) {
    this.rootView = rootView;
    this.layoutNativeOpenLastVideo = layoutNativeOpenLastVideo;
    this.lineDialogVideoFound = lineDialogVideoFound;
    this.lineLayoutOpenLastUrl = lineLayoutOpenLastUrl;
    this.nativeAdViewVideoFound = nativeAdViewVideoFound;
    this.tvCancelOpenLastVideo = tvCancelOpenLastVideo;
    this.tvTitleOpenLastVideo = tvTitleOpenLastVideo;
    this.tvYesOpenLastVideo = tvYesOpenLastVideo;
    this.viewNativeCPVideoFound = viewNativeCPVideoFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenLastVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenLastVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view yet, and attachment happens below.
    View root = inflater.inflate(R.layout.dialog_open_last_video, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenLastVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block reaches the throw below only through a break, and because id is set before
    // each lookup, it names the first view not found; with tvTitleOpenLastVideo absent, five
    // lookups pass and the exception reports that id.
    missingId: {
      id = R.id.layoutNativeOpenLastVideo;
      // findChildViewById searches below rootView and returns null when nothing carries the id.
      FrameLayout layoutNativeOpenLastVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeOpenLastVideo == null) {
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

      id = R.id.tvCancelOpenLastVideo;
      CustomTextView tvCancelOpenLastVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOpenLastVideo == null) {
        break missingId;
      }

      id = R.id.tvTitleOpenLastVideo;
      CustomTextView tvTitleOpenLastVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOpenLastVideo == null) {
        break missingId;
      }

      id = R.id.tvYesOpenLastVideo;
      CustomTextView tvYesOpenLastVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvYesOpenLastVideo == null) {
        break missingId;
      }

      id = R.id.viewNativeCPVideoFound;
      MediumNativeCPView viewNativeCPVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (viewNativeCPVideoFound == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, and otherwise a
      // ClassCastException is thrown.
      return new DialogOpenLastVideoBinding((ConstraintLayout) rootView, layoutNativeOpenLastVideo,
          lineDialogVideoFound, lineLayoutOpenLastUrl, nativeAdViewVideoFound,
          tvCancelOpenLastVideo, tvTitleOpenLastVideo, tvYesOpenLastVideo, viewNativeCPVideoFound);
    }
    // getResourceName converts the numeric id into its qualified name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
