/*
 * Builds its template's child views in code, lazily. The first getter call creates every view and
 * adds them to one LinearLayout; later calls reuse the same views. setTemplate discards the built
 * layout, so the next getter rebuilds it for the new template. Nothing here attaches adLayout to
 * this frame; whoever calls getAdLayout places it.
 */
package com.obroria.channelmanager.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * The frame a native ad is drawn into. Its template holds the asset views (icon, title, advertiser
 * or rating, store, body, media for the large templates, call to action) in one vertical layout.
 * Template 1 is the large one with media; the others have no media.
 */
public class NativeAdView extends FrameLayout {
    /**
     * Read only in ensureTemplate. It defaults to 0, which gives the layout without media.
     */
    private int template;
    private LinearLayout adLayout;
    private TextView titleView;
    private TextView bodyView;
    private TextView ctaView;
    private TextView advertiserView;
    private TextView tvStore;
    private RatingBar ratingBar;
    private FrameLayout iconLayout;
    private FrameLayout mediaViewLayout;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTemplate(int template) {
        // Nulling adLayout forces ensureTemplate to rebuild. The old views are left wherever the
        // caller put them.
        this.template = template;
        adLayout = null;
    }

    private void ensureTemplate() {
        // Builds the views once per template. Every getter goes through here, so whichever getter
        // runs first builds the whole set.
        if (adLayout != null) return;
        Context context = getContext();
        adLayout = new LinearLayout(context);
        adLayout.setOrientation(LinearLayout.VERTICAL);
        iconLayout = new FrameLayout(context);
        titleView = new TextView(context);
        advertiserView = new TextView(context);
        ratingBar = new RatingBar(context);
        tvStore = new TextView(context);
        bodyView = new TextView(context);
        // Only template 1 gets a media slot; for any other template getMediaViewLayout returns
        // null.
        mediaViewLayout = template == 1 ? new FrameLayout(context) : null;
        ctaView = new TextView(context);
        // The icon and rating bar wrap their content, while the text rows and media span the full
        // width. The addView order below is the top-to-bottom order on screen.
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        int match = ViewGroup.LayoutParams.MATCH_PARENT;
        adLayout.addView(iconLayout, new LinearLayout.LayoutParams(wrap, wrap));
        adLayout.addView(titleView, new LinearLayout.LayoutParams(match, wrap));
        adLayout.addView(advertiserView, new LinearLayout.LayoutParams(match, wrap));
        adLayout.addView(ratingBar, new LinearLayout.LayoutParams(wrap, wrap));
        adLayout.addView(tvStore, new LinearLayout.LayoutParams(match, wrap));
        adLayout.addView(bodyView, new LinearLayout.LayoutParams(match, wrap));
        if (mediaViewLayout != null) {
            adLayout.addView(mediaViewLayout, new LinearLayout.LayoutParams(match, wrap));
        }
        adLayout.addView(ctaView, new LinearLayout.LayoutParams(match, wrap));
    }

    public ViewGroup getAdLayout() {
        ensureTemplate();
        return adLayout;
    }

    public TextView getTitleView() {
        ensureTemplate();
        return titleView;
    }

    public TextView getBodyView() {
        ensureTemplate();
        return bodyView;
    }

    public TextView getCtaView() {
        ensureTemplate();
        return ctaView;
    }

    public TextView getAdvertiserView() {
        ensureTemplate();
        return advertiserView;
    }

    public TextView getTvStore() {
        ensureTemplate();
        return tvStore;
    }

    public RatingBar getRatingBar() {
        ensureTemplate();
        return ratingBar;
    }

    public FrameLayout getIconLayout() {
        ensureTemplate();
        return iconLayout;
    }

    /**
     * Null for every template other than 1, so callers must check before adding a media view.
     */
    public FrameLayout getMediaViewLayout() {
        ensureTemplate();
        return mediaViewLayout;
    }
}
