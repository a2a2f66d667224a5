/*
 * Binds the video player screen to typed fields: a ConstraintLayout root holding a double-tap
 * player view with an overlay, volume and brightness panels with progress bars and value text, a
 * lock close button, and ad and native containers. Full-screen, orientation, playlist and speed
 * controls are typed only as View. A loading view is exposed through its own binding. inflate
 * builds the tree from the layout resource and hands it to bind, which resolves twenty-two
 * children by id in a fixed order. The object is constructed only when every child is present;
 * otherwise the first missing id becomes a NullPointerException.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;
import app.welvavel.hdvideo.downloader.ads.banner.PlayVideoBannerAdView;
import app.welvavel.hdvideo.downloader.ads.cp.ExpandNativeCPView;

import com.github.vkay94.dtpv.DoubleTapPlayerView;
import com.github.vkay94.dtpv.youtube.YouTubeOverlay;
import com.obroria.designsystem.view.CustomTextView;

public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name keeps the capital letter of its resource id, R.id.CloseLockButton.
   */
  @NonNull
  public final ImageButton CloseLockButton;

  @NonNull
  public final AppCompatImageView bgBrightness;

  @NonNull
  public final AppCompatImageView bgVolume;

  @NonNull
  public final LinearLayout bottomControllerMain;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Typed as plain View, so callers get only View methods such as listeners and visibility without
   * a cast. orientationBtn, playlistBtn and speedBtn are the same.
   */
  @NonNull
  public final View fullScreenBtn;

  @NonNull
  public final AppCompatImageView ivVolume;

  @NonNull
  public final ConstraintLayout layoutBrightness;

  @NonNull
  public final ConstraintLayout layoutVolume;

  @NonNull
  public final ExpandNativeCPView nativeCpViewPlayVideo;

  @NonNull
  public final FrameLayout nativePlayVideo;

  @NonNull
  public final View orientationBtn;

  @NonNull
  public final DoubleTapPlayerView playerView;

  @NonNull
  public final View playlistBtn;

  @NonNull
  public final ProgressBar progressBarBrightness;

  @NonNull
  public final ProgressBar progressBarVolume;

  @NonNull
  public final View speedBtn;

  @NonNull
  public final CustomTextView tvBrightnessValue;

  @NonNull
  public final CustomTextView tvVolumeValue;

  @NonNull
  public final PlayVideoBannerAdView viewBannerAds;

  /**
   * Holds the binding object built for the loading view, not the View found under
   * R.id.viewLoading.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoading;

  @NonNull
  public final YouTubeOverlay ytOverlay;

  /**
   * Private, so instances come only from bind, after every child and the nested loading binding
   * have been resolved.
   */
  private ActivityPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton CloseLockButton, @NonNull AppCompatImageView bgBrightness,
      @NonNull AppCompatImageView bgVolume, @NonNull LinearLayout bottomControllerMain,
      @NonNull FrameLayout frameLayout, @NonNull View fullScreenBtn,
      @NonNull AppCompatImageView ivVolume, @NonNull ConstraintLayout layoutBrightness,
      @NonNull ConstraintLayout layoutVolume, @NonNull ExpandNativeCPView nativeCpViewPlayVideo,
      @NonNull FrameLayout nativePlayVideo, @NonNull View orientationBtn,
      @NonNull DoubleTapPlayerView playerView, @NonNull View playlistBtn,
      @NonNull ProgressBar progressBarBrightness, @NonNull ProgressBar progressBarVolume,
      @NonNull View speedBtn, @NonNull CustomTextView tvBrightnessValue,
      @NonNull CustomTextView tvVolumeValue, @NonNull PlayVideoBannerAdView viewBannerAds,
      @NonNull ViewLoadingAdsBinding viewLoading, @NonNull YouTubeOverlay ytOverlay) {
    this.rootView = rootView;
    this.CloseLockButton = CloseLockButton;
    this.bgBrightness = bgBrightness;
    this.bgVolume = bgVolume;
    this.bottomControllerMain = bottomControllerMain;
    this.frameLayout = frameLayout;
    this.fullScreenBtn = fullScreenBtn;
    this.ivVolume = ivVolume;
    this.layoutBrightness = layoutBrightness;
    this.layoutVolume = layoutVolume;
    this.nativeCpViewPlayVideo = nativeCpViewPlayVideo;
    this.nativePlayVideo = nativePlayVideo;
    this.orientationBtn = orientationBtn;
    this.playerView = playerView;
    this.playlistBtn = playlistBtn;
    this.progressBarBrightness = progressBarBrightness;
    this.progressBarVolume = progressBarVolume;
    this.speedBtn = speedBtn;
    this.tvBrightnessValue = tvBrightnessValue;
    this.tvVolumeValue = tvVolumeValue;
    this.viewBannerAds = viewBannerAds;
    this.viewLoading = viewLoading;
    this.ytOverlay = ytOverlay;
  }

  /**
   * The return type is narrowed to ConstraintLayout, so callers need no cast to use it as one.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; attachToRoot stays false and attaching
    // is done by hand.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so a parent is required whenever
      // attaching is asked for.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // id keeps the lookup in progress for the error path. For example, if CloseLockButton through
    // frameLayout are found but fullScreenBtn is not, the block breaks with id equal to
    // R.id.fullScreenBtn and the message names that resource.
    int id;
    missingId: {
      // Lookups run in the order written, so when several views are absent only the earliest one
      // here is reported.
      id = R.id.CloseLockButton;
      // findChildViewById searches the root's children and their subtrees. A root that is not a
      // ViewGroup yields null, so the error names CloseLockButton.
      ImageButton CloseLockButton = ViewBindings.findChildViewById(rootView, id);
      if (CloseLockButton == null) {
        break missingId;
      }

      id = R.id.bgBrightness;
      AppCompatImageView bgBrightness = ViewBindings.findChildViewById(rootView, id);
      if (bgBrightness == null) {
        break missingId;
      }

      id = R.id.bgVolume;
      AppCompatImageView bgVolume = ViewBindings.findChildViewById(rootView, id);
      if (bgVolume == null) {
        break missingId;
      }

      id = R.id.bottomControllerMain;
      LinearLayout bottomControllerMain = ViewBindings.findChildViewById(rootView, id);
      if (bottomControllerMain == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.fullScreenBtn;
      View fullScreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenBtn == null) {
        break missingId;
      }

      id = R.id.ivVolume;
      AppCompatImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.layoutBrightness;
      ConstraintLayout layoutBrightness = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrightness == null) {
        break missingId;
      }

      id = R.id.layoutVolume;
      ConstraintLayout layoutVolume = ViewBindings.findChildViewById(rootView, id);
      if (layoutVolume == null) {
        break missingId;
      }

      id = R.id.nativeCpViewPlayVideo;
      ExpandNativeCPView nativeCpViewPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (nativeCpViewPlayVideo == null) {
        break missingId;
      }

      id = R.id.nativePlayVideo;
      FrameLayout nativePlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (nativePlayVideo == null) {
        break missingId;
      }

      id = R.id.orientationBtn;
      View orientationBtn = ViewBindings.findChildViewById(rootView, id);
      if (orientationBtn == null) {
        break missingId;
      }

      id = R.id.playerView;
      DoubleTapPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.playlistBtn;
      View playlistBtn = ViewBindings.findChildViewById(rootView, id);
      if (playlistBtn == null) {
        break missingId;
      }

      id = R.id.progressBarBrightness;
      ProgressBar progressBarBrightness = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBrightness == null) {
        break missingId;
      }

      id = R.id.progressBarVolume;
      ProgressBar progressBarVolume = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVolume == null) {
        break missingId;
      }

      id = R.id.speedBtn;
      View speedBtn = ViewBindings.findChildViewById(rootView, id);
      if (speedBtn == null) {
        break missingId;
      }

      id = R.id.tvBrightnessValue;
      CustomTextView tvBrightnessValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBrightnessValue == null) {
        break missingId;
      }

      id = R.id.tvVolumeValue;
      CustomTextView tvVolumeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeValue == null) {
        break missingId;
      }

      id = R.id.viewBannerAds;
      PlayVideoBannerAdView viewBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (viewBannerAds == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      // The loading view is first found as a plain View so the usual missing-id path covers its
      // absence.
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding. Any exception thrown by that call propagates
      // as is and does not go through the missing-id message below.
      ViewLoadingAdsBinding binding_viewLoading = ViewLoadingAdsBinding.bind(viewLoading);

      id = R.id.ytOverlay;
      // Checked after the nested binding, so a missing overlay is reported only once the loading
      // view has been found and bound.
      YouTubeOverlay ytOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ytOverlay == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another root type fails with ClassCastException.
      // The nested binding, not the raw loading view, is passed for viewLoading.
      return new ActivityPlayerBinding((ConstraintLayout) rootView, CloseLockButton, bgBrightness,
          bgVolume, bottomControllerMain, frameLayout, fullScreenBtn, ivVolume, layoutBrightness,
          layoutVolume, nativeCpViewPlayVideo, nativePlayVideo, orientationBtn, playerView,
          playlistBtn, progressBarBrightness, progressBarVolume, speedBtn, tvBrightnessValue,
          tvVolumeValue, viewBannerAds, binding_viewLoading, ytOverlay);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the
    // NullPointerException names the missing layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
