/*
 * Renders a campaign in the small native layout, with icon, title, description and a store button.
 * The base constructor calls initView to inflate the binding. showView then copies the campaign's
 * fields into the views and attaches four click listeners. When there is no campaign, no activity
 * or no connection, the view is hidden with GONE instead.
 */
package ralveza.training.localize.helper.ads.cp;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import unnamed.CPSmallClickListener;

import ralveza.training.localize.helper.ads.utils.LocaleHelperUtils;
import ralveza.training.localize.helper.databinding.ViewNativeCpSmallLocaleHelperBinding;

public class LocaleHelperNativeCPSmallView extends LocaleHelperNativeCPView {
	public ViewNativeCpSmallLocaleHelperBinding binding;

	public LocaleHelperNativeCPSmallView(Context context) {
		super(context);
	}

	public LocaleHelperNativeCPSmallView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LocaleHelperNativeCPSmallView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public LocaleHelperNativeCPSmallView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	/**
	 * Called from the base constructor. binding has no initializer, so this assignment is kept.
	 * attachToRoot true places the layout inside this RelativeLayout.
	 */
	public void initView(Context context) {
		this.binding = ViewNativeCpSmallLocaleHelperBinding.inflate(LayoutInflater.from(context), this,
				true);
	}

	public void showView(final Activity activity, final LocaleHelperCPCampaignModel campaignModel,
						 final String campaign) {
		// Any failed check hides the view rather than leaving empty placeholders on screen.
		if (campaignModel != null && activity != null && LocaleHelperUtils.isConnected(activity)) {
			String textCta;
			if (!TextUtils.isEmpty(campaignModel.getIcon())) {
				// Uses the application context, so the load follows the application's lifecycle.
				// The icon's corners are rounded with a 22 pixel radius. A null or empty icon
				// source skips the request.
				Glide.with(activity.getApplicationContext()).load(campaignModel.getIcon())
						.apply(RequestOptions.bitmapTransform(new RoundedCorners(22))).into(this.binding.ivIcon);
			}

			this.binding.tvTitle.setText(campaignModel.getName());
			this.binding.tvDes.setText(campaignModel.getDes());
			// Parsing happens outside the try block, so a badly formatted colorCTA throws
			// IllegalArgumentException to the caller.
			this.binding.btnGotoStore.setTextColor(Color.parseColor(campaignModel.getColorCTA()));

			try {
				textCta = campaignModel.getTextCTA();
				// The id is checked as an installed package name. A hit replaces the campaign
				// label, for example Download Now, with Open.
				boolean isInstalled = LocaleHelperUtils.isInstalledPackage(campaignModel.id,
						getContext());
				if (isInstalled) {
					textCta = "Open";
				}

				this.binding.btnGotoStore.setText(textCta);
			} catch (Exception e) {
				// Any failure in the label step is rethrown as an unchecked exception rather than
				// ignored.
				throw new RuntimeException(e);
			}

			// Each listener gets a distinct index, from 0 for the button to 3 for the description,
			// so taps on the four elements carry different values.
			this.binding.btnGotoStore.setOnClickListener(new CPSmallClickListener(this, activity,
					campaignModel, campaign, 0));
			this.binding.cardIcon.setOnClickListener(new CPSmallClickListener(this, activity,
					campaignModel, campaign, 1));
			this.binding.tvTitle.setOnClickListener(new CPSmallClickListener(this, activity,
					campaignModel, campaign, 2));
			this.binding.tvDes.setOnClickListener(new CPSmallClickListener(this, activity,
					campaignModel, campaign, 3));
		} else {
			this.setVisibility(View.GONE);
		}

	}
}
