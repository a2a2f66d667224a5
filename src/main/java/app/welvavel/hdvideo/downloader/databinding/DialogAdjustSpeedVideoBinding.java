/*
 * Gives typed access to the dialog_adjust_speed_video layout: two icons, a clickable-looking row
 * with an image used as a check mark, a list of speeds, and two text views. inflate creates the
 * tree and optionally attaches it to a parent, then calls bind. bind looks up the seven children
 * by id in a fixed order and, if all are found, builds the binding through the private
 * constructor. The first missing child makes bind throw with that child's resource name, so a
 * binding is never returned with some views missing.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;

import com.obroria.designsystem.view.CustomTextView;

public final class DialogAdjustSpeedVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a FrameLayout, because bind casts the given root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivSpeedAdjustCancel;

  @NonNull
  public final AppCompatImageView ivSymbolSpeed;

  /**
   * The LinearLayout row that contains speedCheckBox.
   */
  @NonNull
  public final LinearLayout layoutSpeedCheckBox;

  /**
   * The list of speeds. Its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView rcvSpeed;

  /**
   * An AppCompatImageView, not a CheckBox, so it has no checked state of its own. Any on or off
   * look must come from changing its image.
   */
  @NonNull
  public final AppCompatImageView speedCheckBox;

  @NonNull
  public final CustomTextView tvDoneSpeedAdjust;

  @NonNull
  public final CustomTextView tvSpeed;

  private DialogAdjustSpeedVideoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivSpeedAdjustCancel, @NonNull AppCompatImageView ivSymbolSpeed,
      @NonNull LinearLayout layoutSpeedCheckBox, @NonNull RecyclerView rcvSpeed,
      @NonNull AppCompatImageView speedCheckBox, @NonNull CustomTextView tvDoneSpeedAdjust,
      @NonNull CustomTextView tvSpeed) {
    this.rootView = rootView;
    this.ivSpeedAdjustCancel = ivSpeedAdjustCancel;
    this.ivSymbolSpeed = ivSymbolSpeed;
    this.layoutSpeedCheckBox = layoutSpeedCheckBox;
    this.rcvSpeed = rcvSpeed;
    this.speedCheckBox = speedCheckBox;
    this.tvDoneSpeedAdjust = tvDoneSpeedAdjust;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdjustSpeedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdjustSpeedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false builds layout params for parent without adding the view.
    // addView below attaches it only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.dialog_adjust_speed_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdjustSpeedVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so leaving the block by break keeps the id of the view
    // that was not found.
    missingId: {
      id = R.id.ivSpeedAdjustCancel;
      AppCompatImageView ivSpeedAdjustCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedAdjustCancel == null) {
        break missingId;
      }

      id = R.id.ivSymbolSpeed;
      AppCompatImageView ivSymbolSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbolSpeed == null) {
        break missingId;
      }

      id = R.id.layoutSpeedCheckBox;
      LinearLayout layoutSpeedCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeedCheckBox == null) {
        break missingId;
      }

      id = R.id.rcvSpeed;
      RecyclerView rcvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rcvSpeed == null) {
        break missingId;
      }

      id = R.id.speedCheckBox;
      AppCompatImageView speedCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (speedCheckBox == null) {
        break missingId;
      }

      id = R.id.tvDoneSpeedAdjust;
      CustomTextView tvDoneSpeedAdjust = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneSpeedAdjust == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      CustomTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The constructor arguments follow the field
      // order, and the three AppCompatImageView parameters could be swapped without a compile
      // error.
      return new DialogAdjustSpeedVideoBinding((FrameLayout) rootView, ivSpeedAdjustCancel,
          ivSymbolSpeed, layoutSpeedCheckBox, rcvSpeed, speedCheckBox, tvDoneSpeedAdjust, tvSpeed);
    }
    // Example: if layoutSpeedCheckBox is missing, the two icons before it were found, id is
    // R.id.layoutSpeedCheckBox, and the message ends with package:id/layoutSpeedCheckBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
