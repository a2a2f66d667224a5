/*
 * Holds typed references into an inflated native ad layout whose root is a FrameLayout: eleven
 * children found by id, among them a NativeAdView, a MediaView, a collapse image and a
 * FrameLayout. Both inflate overloads end in bind, which searches for every child in a fixed order
 * and throws, naming the first absent one; only a complete set reaches the private constructor.
 * Every public field is a descendant found by search, so here the background field is a separate
 * view and not the root. A binding is fixed to one view tree once built.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdsLayoutTemplateExpandBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is bind's argument cast to FrameLayout, so the layout's root must be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adNotificationViewExpandAdmob;

  @NonNull
  public final ConstraintLayout backgroundExpandAdmob;

  @NonNull
  public final TextView bodyExpandAdmob;

  @NonNull
  public final AppCompatButton ctaExpandAdmob;

  @NonNull
  public final ImageView iconExpandAdmob;

  @NonNull
  public final AppCompatImageView ivCollapseNativeExpandAdmob;

  @NonNull
  public final FrameLayout layoutAdChoiceExpandAdmob;

  @NonNull
  public final MediaView mediaViewExpandAdmob;

  @NonNull
  public final ConstraintLayout middleExpandAdmob;

  /**
   * Found by the same child search as the other fields, so it lies under the FrameLayout root
   * rather than being the root.
   */
  @NonNull
  public final NativeAdView nativeAdViewExpandAdmob;

  @NonNull
  public final TextView primaryExpandAdmob;

  private AdsLayoutTemplateExpandBinding(@NonNull FrameLayout rootView,
      @NonNull TextView adNotificationViewExpandAdmob,
      @NonNull ConstraintLayout backgroundExpandAdmob, @NonNull TextView bodyExpandAdmob,
      @NonNull AppCompatButton ctaExpandAdmob, @NonNull ImageView iconExpandAdmob,
      @NonNull AppCompatImageView ivCollapseNativeExpandAdmob,
      @NonNull FrameLayout layoutAdChoiceExpandAdmob, @NonNull MediaView mediaViewExpandAdmob,
      @NonNull ConstraintLayout middleExpandAdmob,
      @NonNull NativeAdView nativeAdViewExpandAdmob, @NonNull TextView primaryExpandAdmob) {
    this.rootView = rootView;
    this.adNotificationViewExpandAdmob = adNotificationViewExpandAdmob;
    this.backgroundExpandAdmob = backgroundExpandAdmob;
    this.bodyExpandAdmob = bodyExpandAdmob;
    this.ctaExpandAdmob = ctaExpandAdmob;
    this.iconExpandAdmob = iconExpandAdmob;
    this.ivCollapseNativeExpandAdmob = ivCollapseNativeExpandAdmob;
    this.layoutAdChoiceExpandAdmob = layoutAdChoiceExpandAdmob;
    this.mediaViewExpandAdmob = mediaViewExpandAdmob;
    this.middleExpandAdmob = middleExpandAdmob;
    this.nativeAdViewExpandAdmob = nativeAdViewExpandAdmob;
    this.primaryExpandAdmob = primaryExpandAdmob;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsLayoutTemplateExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: no parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsLayoutTemplateExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, which bind needs, instead of the
    // parent. The parent, when given, only shapes layout params until addView attaches the root,
    // and addView needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ads_layout_template_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsLayoutTemplateExpandBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id and report it.
    int id;
    // A failed lookup breaks out of this labelled block with id left at the id that failed, which
    // the code after the block turns into the error message.
    missingId: {
      id = R.id.ad_notification_view_expand_admob;
      // findChildViewById returns whatever view carries this id, or null if none does. Assigning
      // it to a TextView local casts it, so a view of an unrelated type under this id throws
      // ClassCastException here instead of reaching the missing-id report.
      TextView adNotificationViewExpandAdmob = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationViewExpandAdmob == null) {
        break missingId;
      }

      id = R.id.background_expand_admob;
      ConstraintLayout backgroundExpandAdmob = ViewBindings.findChildViewById(rootView, id);
      if (backgroundExpandAdmob == null) {
        break missingId;
      }

      id = R.id.body_expand_admob;
      TextView bodyExpandAdmob = ViewBindings.findChildViewById(rootView, id);
      if (bodyExpandAdmob == null) {
        break missingId;
      }

      id = R.id.cta_expand_admob;
      AppCompatButton ctaExpandAdmob = ViewBindings.findChildViewById(rootView, id);
      if (ctaExpandAdmob == null) {
        break missingId;
      }

      id = R.id.icon_expand_admob;
      ImageView iconExpandAdmob = ViewBindings.findChildViewById(rootView, id);
      if (iconExpandAdmob == null) {
        break missingId;
      }

      // The lookup order fixes which id is reported when several are absent: if both
      // icon_expand_admob and ivCollapseNativeExpandAdmob are missing, only icon_expand_admob is
      // named.
      id = R.id.ivCollapseNativeExpandAdmob;
      AppCompatImageView ivCollapseNativeExpandAdmob = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapseNativeExpandAdmob == null) {
        break missingId;
      }

      id = R.id.layout_ad_choice_expand_admob;
      FrameLayout layoutAdChoiceExpandAdmob = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdChoiceExpandAdmob == null) {
        break missingId;
      }

      id = R.id.media_view_expand_admob;
      MediaView mediaViewExpandAdmob = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewExpandAdmob == null) {
        break missingId;
      }

      id = R.id.middle_expand_admob;
      ConstraintLayout middleExpandAdmob = ViewBindings.findChildViewById(rootView, id);
      if (middleExpandAdmob == null) {
        break missingId;
      }

      id = R.id.native_ad_view_expand_admob;
      NativeAdView nativeAdViewExpandAdmob = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdViewExpandAdmob == null) {
        break missingId;
      }

      id = R.id.primary_expand_admob;
      TextView primaryExpandAdmob = ViewBindings.findChildViewById(rootView, id);
      if (primaryExpandAdmob == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups succeed. A root that is not a
      // FrameLayout and is also missing a child therefore reports the missing id rather than a
      // ClassCastException.
      return new AdsLayoutTemplateExpandBinding((FrameLayout) rootView,
          adNotificationViewExpandAdmob, backgroundExpandAdmob, bodyExpandAdmob, ctaExpandAdmob,
          iconExpandAdmob, ivCollapseNativeExpandAdmob, layoutAdChoiceExpandAdmob,
          mediaViewExpandAdmob, middleExpandAdmob, nativeAdViewExpandAdmob, primaryExpandAdmob);
    }
    // getResourceName returns package:type/entry, so a missing media view gives a message ending
    // in :id/media_view_expand_admob.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
