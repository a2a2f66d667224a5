/*
 * Gives typed access to the twenty child views of the custom_control_view player-control layout.
 * The inflate overloads inflate that layout, optionally attach it to a parent, and then call bind.
 * bind can also be used on a root inflated some other way. It finds the children one by one in a
 * fixed order and passes them all to the private constructor, which fills the public final fields.
 * The first child that cannot be found stops the process with an exception naming its id, so a
 * caller never receives a binding with only some of the controls.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.obroria.designsystem.view.CustomTextView;

public final class CustomControlViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so the layout's top
   * element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final LinearLayout bottomController;

  /**
   * Held as a ConstraintLayout, not a button. Assigning the lookup result to this type adds a
   * checked cast, so a view of another type with this id throws a ClassCastException inside bind.
   */
  @NonNull
  public final ConstraintLayout castBtn;

  @NonNull
  public final CustomTextView exoDuration;

  @NonNull
  public final CustomTextView exoPosition;

  /**
   * An ExoPlayer DefaultTimeBar, found under an id from the dtpv library's R class and not the
   * app's own R.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton fullScreenBtn;

  @NonNull
  public final AppCompatImageView ivCast;

  @NonNull
  public final AppCompatImageView ivVolumeBooster;

  @NonNull
  public final ImageButton lockButton;

  /**
   * Like castBtn, this is a ConstraintLayout container, not an ImageButton.
   */
  @NonNull
  public final ConstraintLayout moreFeaturesBtn;

  @NonNull
  public final ImageButton nextBtn;

  @NonNull
  public final ImageButton orientationBtn;

  @NonNull
  public final ImageButton playPauseBtn;

  @NonNull
  public final ImageButton playlistBtn;

  @NonNull
  public final ImageButton prevBtn;

  @NonNull
  public final ImageButton speedBtn;

  @NonNull
  public final LinearLayout topController;

  /**
   * A text view holding the speed value, kept apart from speedBtn, which is an ImageButton with no
   * text of its own.
   */
  @NonNull
  public final CustomTextView tvSpeedValue;

  @NonNull
  public final CustomTextView videoTitle;

  private CustomControlViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backBtn,
      @NonNull LinearLayout bottomController, @NonNull ConstraintLayout castBtn,
      @NonNull CustomTextView exoDuration, @NonNull CustomTextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageButton fullScreenBtn,
      @NonNull AppCompatImageView ivCast, @NonNull AppCompatImageView ivVolumeBooster,
      @NonNull ImageButton lockButton, @NonNull ConstraintLayout moreFeaturesBtn,
      @NonNull ImageButton nextBtn, @NonNull ImageButton orientationBtn,
      @NonNull ImageButton playPauseBtn, @NonNull ImageButton playlistBtn,
      @NonNull ImageButton prevBtn, @NonNull ImageButton speedBtn,
      @NonNull LinearLayout topController, @NonNull CustomTextView tvSpeedValue,
      @NonNull CustomTextView videoTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomController = bottomController;
    this.castBtn = castBtn;
    this.exoDuration = exoDuration;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.fullScreenBtn = fullScreenBtn;
    this.ivCast = ivCast;
    this.ivVolumeBooster = ivVolumeBooster;
    this.lockButton = lockButton;
    this.moreFeaturesBtn = moreFeaturesBtn;
    this.nextBtn = nextBtn;
    this.orientationBtn = orientationBtn;
    this.playPauseBtn = playPauseBtn;
    this.playlistBtn = playlistBtn;
    this.prevBtn = prevBtn;
    this.speedBtn = speedBtn;
    this.topController = topController;
    this.tvSpeedValue = tvSpeedValue;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, any layout_ attributes on the root element have no parent to supply layout
    // params, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attach false, so layout params come from parent without the inflater
    // adding the view. addView below attaches it only on request, and with attachToParent true a
    // null parent fails there.
    View root = inflater.inflate(R.layout.custom_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomControlViewBinding bind(@NonNull View rootView) {
    int id;
    // The same pattern repeats for all twenty views: set id, look it up under rootView, and break
    // out on null. After a break, id holds the first missing id in this order.
    missingId: {
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomController;
      LinearLayout bottomController = ViewBindings.findChildViewById(rootView, id);
      if (bottomController == null) {
        break missingId;
      }

      id = R.id.castBtn;
      ConstraintLayout castBtn = ViewBindings.findChildViewById(rootView, id);
      if (castBtn == null) {
        break missingId;
      }

      // These three ids (exo_duration, exo_position, exo_progress) are read from
      // com.github.vkay94.dtpv.R rather than the app's R. A layout that uses these names must give
      // them ids that resolve to those values.
      id = com.github.vkay94.dtpv.R.id.exo_duration;
      CustomTextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = com.github.vkay94.dtpv.R.id.exo_position;
      CustomTextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = com.github.vkay94.dtpv.R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.fullScreenBtn;
      ImageButton fullScreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenBtn == null) {
        break missingId;
      }

      id = R.id.ivCast;
      AppCompatImageView ivCast = ViewBindings.findChildViewById(rootView, id);
      if (ivCast == null) {
        break missingId;
      }

      id = R.id.ivVolumeBooster;
      AppCompatImageView ivVolumeBooster = ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeBooster == null) {
        break missingId;
      }

      id = R.id.lockButton;
      ImageButton lockButton = ViewBindings.findChildViewById(rootView, id);
      if (lockButton == null) {
        break missingId;
      }

      id = R.id.moreFeaturesBtn;
      ConstraintLayout moreFeaturesBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreFeaturesBtn == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      ImageButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.orientationBtn;
      ImageButton orientationBtn = ViewBindings.findChildViewById(rootView, id);
      if (orientationBtn == null) {
        break missingId;
      }

      id = R.id.playPauseBtn;
      ImageButton playPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (playPauseBtn == null) {
        break missingId;
      }

      id = R.id.playlistBtn;
      ImageButton playlistBtn = ViewBindings.findChildViewById(rootView, id);
      if (playlistBtn == null) {
        break missingId;
      }

      id = R.id.prevBtn;
      ImageButton prevBtn = ViewBindings.findChildViewById(rootView, id);
      if (prevBtn == null) {
        break missingId;
      }

      id = R.id.speedBtn;
      ImageButton speedBtn = ViewBindings.findChildViewById(rootView, id);
      if (speedBtn == null) {
        break missingId;
      }

      id = R.id.topController;
      LinearLayout topController = ViewBindings.findChildViewById(rootView, id);
      if (topController == null) {
        break missingId;
      }

      id = R.id.tvSpeedValue;
      CustomTextView tvSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedValue == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      CustomTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The argument order must match the
      // constructor's parameter order exactly, because several parameters share a type and a swap
      // would still compile.
      return new CustomControlViewBinding((ConstraintLayout) rootView, backBtn, bottomController,
          castBtn, exoDuration, exoPosition, exoProgress, fullScreenBtn, ivCast, ivVolumeBooster,
          lockButton, moreFeaturesBtn, nextBtn, orientationBtn, playPauseBtn, playlistBtn, prevBtn,
          speedBtn, topController, tvSpeedValue, videoTitle);
    }
    // Example: if backBtn is present but bottomController is not, id is R.id.bottomController, and
    // the message names that id as package:id/bottomController.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
