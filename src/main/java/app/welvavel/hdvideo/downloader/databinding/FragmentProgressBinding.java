/*
 * View binding for the progress screen, whose root is a ConstraintLayout. Both inflate overloads
 * inflate fragment_progress without attaching it, add it to the parent when asked, and then call
 * bind. bind looks up six required children in a fixed order. The first one that is missing ends
 * the search, and its resource name goes into a NullPointerException, so each public field of a
 * returned binding is non-null.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;
import app.welvavel.hdvideo.downloader.ads.cp.MediumNativeCPView;

import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.designsystem.view.CustomTextView;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class FragmentProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutNative;

  @NonNull
  public final LinearLayout layoutNoResourceProgress;

  @NonNull
  public final NativeAdView nativeAdsProgress;

  @NonNull
  public final MediumNativeCPView nativeCpProgress;

  @NonNull
  public final RecyclerView rcvProgress;

  @NonNull
  public final CustomTextView tvToolbar;

  private FragmentProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutNative, @NonNull LinearLayout layoutNoResourceProgress,
      @NonNull NativeAdView nativeAdsProgress, @NonNull MediumNativeCPView nativeCpProgress,
      @NonNull RecyclerView rcvProgress, @NonNull CustomTextView tvToolbar) {
    this.rootView = rootView;
    this.layoutNative = layoutNative;
    this.layoutNoResourceProgress = layoutNoResourceProgress;
    this.nativeAdsProgress = nativeAdsProgress;
    this.nativeCpProgress = nativeCpProgress;
    this.rcvProgress = rcvProgress;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching, so the root's layout_ attributes are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view below, so the return value is always the
    // inflated root, even when it is attached.
    View root = inflater.inflate(R.layout.fragment_progress, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the ID of the lookup that failed.
    missingId: {
      id = R.id.layoutNative;
      // Returns null when no view under rootView carries this ID.
      FrameLayout layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      id = R.id.layoutNoResourceProgress;
      LinearLayout layoutNoResourceProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoResourceProgress == null) {
        break missingId;
      }

      id = R.id.nativeAdsProgress;
      NativeAdView nativeAdsProgress = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsProgress == null) {
        break missingId;
      }

      id = R.id.nativeCpProgress;
      MediumNativeCPView nativeCpProgress = ViewBindings.findChildViewById(rootView, id);
      if (nativeCpProgress == null) {
        break missingId;
      }

      id = R.id.rcvProgress;
      RecyclerView rcvProgress = ViewBindings.findChildViewById(rootView, id);
      if (rcvProgress == null) {
        break missingId;
      }

      id = R.id.tvToolbar;
      CustomTextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of another type throws
      // ClassCastException.
      return new FragmentProgressBinding((ConstraintLayout) rootView, layoutNative,
          layoutNoResourceProgress, nativeAdsProgress, nativeCpProgress, rcvProgress, tvToolbar);
    }
    // For example, if rcvProgress is missing, id still holds R.id.rcvProgress, so the message ends
    // with its full resource name, ending in id/rcvProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
