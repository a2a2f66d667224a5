/*
 * Binds the guide screen's layout to typed fields: a ConstraintLayout root holding a ViewPager2
 * with a circle indicator, a toolbar with a back image, next and skip text views, and ad
 * containers. Callers either inflate the layout resource, which passes the new tree on to bind, or
 * call bind on a tree they already have. bind looks up nine children by id, and the object is
 * built only once all of them are found. Otherwise it stops with an exception naming the first
 * missing id. Every field is final and is set once in the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.welvavel.hdvideo.downloader.R;
import app.welvavel.hdvideo.downloader.ads.cp.MediumNativeCPView;

import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.designsystem.view.CustomTextView;

import me.relex.circleindicator.CircleIndicator3;

public final class ActivityGuideBinding implements ViewBinding {
  /**
   * Root of the tree, reached only through getRoot, whose return type is narrowed from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleIndicator3 indicatorGuide;

  @NonNull
  public final AppCompatImageView ivActionbarBack;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final LinearLayout layoutToolbarGuide;

  @NonNull
  public final NativeAdView nativeAdsGuide;

  @NonNull
  public final MediumNativeCPView nativeCpGuide;

  @NonNull
  public final CustomTextView tvNextGuide;

  @NonNull
  public final CustomTextView tvSkipGuide;

  @NonNull
  public final ViewPager2 viewpagerGuide;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private ActivityGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicator3 indicatorGuide, @NonNull AppCompatImageView ivActionbarBack,
      @NonNull FrameLayout layoutAds, @NonNull LinearLayout layoutToolbarGuide,
      @NonNull NativeAdView nativeAdsGuide, @NonNull MediumNativeCPView nativeCpGuide,
      @NonNull CustomTextView tvNextGuide, @NonNull CustomTextView tvSkipGuide,
      @NonNull ViewPager2 viewpagerGuide) {
    this.rootView = rootView;
    this.indicatorGuide = indicatorGuide;
    this.ivActionbarBack = ivActionbarBack;
    this.layoutAds = layoutAds;
    this.layoutToolbarGuide = layoutToolbarGuide;
    this.nativeAdsGuide = nativeAdsGuide;
    this.nativeCpGuide = nativeCpGuide;
    this.tvNextGuide = tvNextGuide;
    this.tvSkipGuide = tvSkipGuide;
    this.viewpagerGuide = viewpagerGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters from it; attachToRoot
    // stays false and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException, so
      // callers asking to attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed. For example, if indicatorGuide and ivActionbarBack are found but layoutAds is
    // not, id ends as R.id.layoutAds.
    int id;
    missingId: {
      id = R.id.indicatorGuide;
      // findChildViewById searches the root's children and their subtrees, not the root itself. A
      // root that is not a ViewGroup yields null here, so indicatorGuide is reported as missing.
      CircleIndicator3 indicatorGuide = ViewBindings.findChildViewById(rootView, id);
      if (indicatorGuide == null) {
        break missingId;
      }

      id = R.id.ivActionbarBack;
      AppCompatImageView ivActionbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivActionbarBack == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layoutToolbarGuide;
      LinearLayout layoutToolbarGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarGuide == null) {
        break missingId;
      }

      id = R.id.nativeAdsGuide;
      NativeAdView nativeAdsGuide = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsGuide == null) {
        break missingId;
      }

      id = R.id.nativeCpGuide;
      MediumNativeCPView nativeCpGuide = ViewBindings.findChildViewById(rootView, id);
      if (nativeCpGuide == null) {
        break missingId;
      }

      id = R.id.tvNextGuide;
      CustomTextView tvNextGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvNextGuide == null) {
        break missingId;
      }

      id = R.id.tvSkipGuide;
      CustomTextView tvSkipGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipGuide == null) {
        break missingId;
      }

      id = R.id.viewpagerGuide;
      ViewPager2 viewpagerGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerGuide == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type fails with
      // ClassCastException instead of the missing-view message.
      return new ActivityGuideBinding((ConstraintLayout) rootView, indicatorGuide, ivActionbarBack,
          layoutAds, layoutToolbarGuide, nativeAdsGuide, nativeCpGuide, tvNextGuide, tvSkipGuide,
          viewpagerGuide);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // names the layout id, and the failure is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
