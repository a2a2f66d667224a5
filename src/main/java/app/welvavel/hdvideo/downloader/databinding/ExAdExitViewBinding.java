/*
 * Holds typed references to the exit layout inflated from R.layout.ex_ad_exit_view: a LinearLayout
 * root with a frame, two native-ad views and a quit label. inflate builds the tree and passes it
 * to bind, which finds each child in a fixed order and either returns a complete binding or throws
 * naming the first absent id. A returned instance therefore never holds a null field.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;
import app.welvavel.hdvideo.downloader.ads.cp.LargeNativeCPView;

import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.designsystem.view.CustomTextView;

public final class ExAdExitViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutNativeExit;

  @NonNull
  public final NativeAdView nativeAdsExit;

  @NonNull
  public final LargeNativeCPView nativeCpExit;

  @NonNull
  public final CustomTextView tvQuit;

  private ExAdExitViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutNativeExit, @NonNull NativeAdView nativeAdsExit,
      @NonNull LargeNativeCPView nativeCpExit, @NonNull CustomTextView tvQuit) {
    this.rootView = rootView;
    this.layoutNativeExit = layoutNativeExit;
    this.nativeAdsExit = nativeAdsExit;
    this.nativeCpExit = nativeCpExit;
    this.tvQuit = tvQuit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExAdExitViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExAdExitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added to parent afterwards only when asked,
    // so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ex_ad_exit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExAdExitViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layoutNativeExit;
      FrameLayout layoutNativeExit = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeExit == null) {
        break missingId;
      }

      id = R.id.nativeAdsExit;
      NativeAdView nativeAdsExit = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsExit == null) {
        break missingId;
      }

      id = R.id.nativeCpExit;
      LargeNativeCPView nativeCpExit = ViewBindings.findChildViewById(rootView, id);
      if (nativeCpExit == null) {
        break missingId;
      }

      // The resource id is tv_quit while the field is tvQuit, so renaming the id in the layout
      // means changing this reference, not the field name.
      id = R.id.tv_quit;
      CustomTextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top view is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ExAdExitViewBinding((LinearLayout) rootView, layoutNativeExit, nativeAdsExit,
          nativeCpExit, tvQuit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
