/*
 * A RelativeLayout banner built like WellBannerMode from the same WellBanner attributes. It adds a
 * subtitle and has no selection handling. Content exists only when the view is created with an
 * AttributeSet. Until then the public binding is null, so code reaching into it must check.
 */
package com.obroria.designsystem.view.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.obroria.designsystem.R;
import com.obroria.designsystem.databinding.ViewBannerNotJointBinding;

public class WellBannerNotJoin  extends RelativeLayout {
    public ViewBannerNotJointBinding binding;

    public final void initBanner(Context context, AttributeSet attrs) {
        // Without attributes nothing is inflated and binding stays null. The one-argument
        // constructor never calls this method, so it also leaves binding null.
        if (attrs == null){
            return;
        }
        // attachToRoot is true, so the inflated layout is added as this view's child.
        binding = ViewBannerNotJointBinding.inflate((LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE), this, true);

        final TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.WellBanner);
        String title = styledAttributes.getString(R.styleable.WellBanner_bannerTitle);
        // The subtitle uses its own WellBanner attribute. When it is absent, the string is null
        // and tvSubTitle shows empty text.
        String subTitle = styledAttributes.getString(R.styleable.WellBanner_bannerSubsTitle);
        String des = styledAttributes.getString(R.styleable.WellBanner_bannerDescription);
        Drawable iconBanner = styledAttributes.getDrawable(R.styleable.WellBanner_bannerIcon);
        binding.ivBanner.setImageDrawable(iconBanner);
        binding.tvPlanDes.setText(des);
        binding.tvPlanTitle.setText(title);
        binding.tvSubTitle.setText(subTitle);
    }

    public WellBannerNotJoin(Context context) {
        super(context);
    }


    public WellBannerNotJoin(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBanner(context, attrs);
    }

    public WellBannerNotJoin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBanner(context, attrs);
    }

    public WellBannerNotJoin(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initBanner(context, attrs);
    }


}
