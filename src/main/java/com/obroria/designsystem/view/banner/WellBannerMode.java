/*
 * A RelativeLayout banner that inflates its own child layout and fills an icon, title and
 * description from WellBanner XML attributes. Only constructors that receive an AttributeSet build
 * that content. Selection does not change the banner's own state; it is forwarded to an inner
 * indicator view through the binding.
 */
package com.obroria.designsystem.view.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.obroria.designsystem.R;
import com.obroria.designsystem.databinding.ViewBannerModeBinding;

public class WellBannerMode extends RelativeLayout {
    public ViewBannerModeBinding binding;

    public final void initBanner(Context context, AttributeSet attrs) {
        // With no attributes nothing is inflated and binding stays null, so setSelected has no
        // effect on such instances. The one-argument constructor never inflates either.
        if (attrs == null){
            return;
        }
        // attachToRoot is true, so the inflated layout becomes this banner's child. The binding is
        // public so callers can reach the inner views.
        binding = ViewBannerModeBinding.inflate((LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE), this, true);

        final TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.WellBanner);
        // Attributes that are missing give null strings and a null drawable. setText(null) shows
        // empty text, and setImageDrawable(null) leaves the icon empty.
        String title = styledAttributes.getString(R.styleable.WellBanner_bannerTitle);
        String des = styledAttributes.getString(R.styleable.WellBanner_bannerDescription);
        Drawable iconBanner = styledAttributes.getDrawable(R.styleable.WellBanner_bannerIcon);
        binding.ivBanner.setImageDrawable(iconBanner);
        binding.tvModeDes.setText(des);
        binding.tvModeTitle.setText(title);
    }

    public WellBannerMode(Context context) {
        super(context);
    }

    /**
     * super is not called, so isSelected() on the banner itself keeps its old value. Only the
     * ivModeSelected indicator changes, which lets a selector drawable on that view show the
     * choice.
     */
    @Override
    public void setSelected(boolean selected) {
        if (binding != null) {
            binding.ivModeSelected.setSelected(selected);
        }
    }

    public WellBannerMode(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBanner(context, attrs);
    }

    public WellBannerMode(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBanner(context, attrs);
    }

    public WellBannerMode(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initBanner(context, attrs);
    }


}
