/*
 * Binds the dialog_playlist layout through the view binding library, giving non-null fields for
 * its close icon, play-mode icon, container and label, divider and playlist RecyclerView. The
 * inflate overloads load the layout and pass its root to bind, which searches for six required ids
 * in a fixed order and creates the binding only when all are found. If a view is missing, bind
 * throws a NullPointerException naming the first missing id. The root must be a ConstraintLayout,
 * and getRoot exposes it for the dialog to display.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;

import com.obroria.designsystem.view.CustomTextView;

/**
 * rcvPlaylist is handed over without any adapter or layout manager, so the caller must set them up
 * before items appear.
 */
public final class DialogPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCloseLayoutListVideo;

  @NonNull
  public final AppCompatImageView ivPlayMode;

  @NonNull
  public final LinearLayout layoutPlayMode;

  @NonNull
  public final View lineLayoutListVideo;

  @NonNull
  public final RecyclerView rcvPlaylist;

  @NonNull
  public final CustomTextView tvNamePlayModeListVideo;

  /**
   * Private, so bind is the only factory and every field is non-null once an instance exists.
   */
  private DialogPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCloseLayoutListVideo, @NonNull AppCompatImageView ivPlayMode,
      @NonNull LinearLayout layoutPlayMode, @NonNull View lineLayoutListVideo,
      @NonNull RecyclerView rcvPlaylist, @NonNull CustomTextView tvNamePlayModeListVideo) {
    this.rootView = rootView;
    this.ivCloseLayoutListVideo = ivCloseLayoutListVideo;
    this.ivPlayMode = ivPlayMode;
    this.layoutPlayMode = layoutPlayMode;
    this.lineLayoutListVideo = lineLayoutListVideo;
    this.rcvPlaylist = rcvPlaylist;
    this.tvNamePlayModeListVideo = tvNamePlayModeListVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated view is not attached anywhere, and the caller must place
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the parent only shapes layout params, and adding the view
    // is done in the next step.
    View root = inflater.inflate(R.layout.dialog_playlist, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaylistBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the first missing view in id; if layoutPlayMode
    // is absent, the two icon lookups succeed and the error reports R.id.layoutPlayMode.
    missingId: {
      id = R.id.ivCloseLayoutListVideo;
      // findChildViewById searches below rootView and yields null when the id is not found.
      AppCompatImageView ivCloseLayoutListVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseLayoutListVideo == null) {
        break missingId;
      }

      id = R.id.ivPlayMode;
      AppCompatImageView ivPlayMode = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayMode == null) {
        break missingId;
      }

      id = R.id.layoutPlayMode;
      LinearLayout layoutPlayMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayMode == null) {
        break missingId;
      }

      id = R.id.lineLayoutListVideo;
      View lineLayoutListVideo = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutListVideo == null) {
        break missingId;
      }

      id = R.id.rcvPlaylist;
      RecyclerView rcvPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (rcvPlaylist == null) {
        break missingId;
      }

      id = R.id.tvNamePlayModeListVideo;
      CustomTextView tvNamePlayModeListVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePlayModeListVideo == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the layout root has a different
      // type.
      return new DialogPlaylistBinding((ConstraintLayout) rootView, ivCloseLayoutListVideo, ivPlayMode,
          layoutPlayMode, lineLayoutListVideo, rcvPlaylist, tvNamePlayModeListVideo);
    }
    // The failing id is turned into its full resource name so the exception points at the view
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
