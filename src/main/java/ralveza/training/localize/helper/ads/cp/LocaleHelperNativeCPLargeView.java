/*
 * Renders a campaign in the large native layout, with icon, banner, title, description and a store
 * button. The base constructor calls initView, which inflates the binding. A later showView call
 * fills the views from the campaign and attaches one click listener per element. If there is no
 * campaign, no activity or no network connection, the whole view is set to GONE instead.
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

import unnamed.CPLargeClickListener;

import ralveza.training.localize.helper.ads.utils.LocaleHelperUtils;
import ralveza.training.localize.helper.databinding.ViewNativeCpLargeLocaleHelperBinding;

public class LocaleHelperNativeCPLargeView extends LocaleHelperNativeCPView {
	public ViewNativeCpLargeLocaleHelperBinding binding;

	public LocaleHelperNativeCPLargeView(Context context) {
		super(context);
	}

	public LocaleHelperNativeCPLargeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LocaleHelperNativeCPLargeView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public LocaleHelperNativeCPLargeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	/**
	 * Runs from the base constructor before this subclass's field initializers. binding has no
	 * initializer, so the value set here is kept. attachToRoot true adds the inflated layout as a
	 * child of this RelativeLayout.
	 */
	public void initView(Context context) {
		this.binding = ViewNativeCpLargeLocaleHelperBinding.inflate(LayoutInflater.from(context), this,
				true);
	}

	public void showView(final Activity activity, final LocaleHelperCPCampaignModel campaignModel,
						 final String campaign) {
		// The connection check comes before any image loading. Failing any of the three checks
		// hides the view, and GONE means it takes no layout space.
		if (campaignModel != null && activity != null && LocaleHelperUtils.isConnected(activity)) {
			if (!TextUtils.isEmpty(campaignModel.getIcon())) {
				// Uses the application context, so the Glide request follows the application's
				// lifecycle rather than the activity's. The icon gets corners rounded with a 22
				// pixel radius.
				Glide.with(activity.getApplicationContext()).load(campaignModel.getIcon())
						.apply(RequestOptions.bitmapTransform(new RoundedCorners(22))).into(this.binding.ivIcon);
			}

			if (!TextUtils.isEmpty(campaignModel.getBanner())) {
				Glide.with(activity.getApplicationContext()).load(campaignModel.getBanner())
						.into(this.binding.ivBanner);
			}

			this.binding.tvTitle.setText(campaignModel.getName());
			this.binding.tvDes.setText(campaignModel.getDes());
			// Runs outside the try block, so a malformed colorCTA throws IllegalArgumentException
			// straight to the caller.
			this.binding.btnGotoStore.setTextColor(Color.parseColor(campaignModel.getColorCTA()));

			try {
				String textCta = campaignModel.getTextCTA();
				// Treats id as a package name. On a device where that package is installed, a
				// campaign whose textCTA is Download Now shows Open on the button.
				boolean isInstalled = LocaleHelperUtils.isInstalledPackage(campaignModel.id,
						getContext());
				if (isInstalled) {
					textCta = "Open";
				}

				this.binding.btnGotoStore.setText(textCta);
			} catch (Exception e) {
				// Any failure from the install check or setText is rethrown as an unchecked
				// exception.
				throw new RuntimeException(e);
			}

			// Each of the five tappable elements gets its own listener. Each carries a different
			// index, 0 for the button through 4 for the description.
			this.binding.btnGotoStore.setOnClickListener(new CPLargeClickListener(this, activity,
					campaignModel, campaign, 0));
			this.binding.cardBanner.setOnClickListener(new CPLargeClickListener(this, activity,
					campaignModel, campaign, 1));
			this.binding.cardIcon.setOnClickListener(new CPLargeClickListener(this, activity,
					campaignModel, campaign, 2));
			this.binding.tvTitle.setOnClickListener(new CPLargeClickListener(this, activity,
					campaignModel, campaign, 3));
			this.binding.tvDes.setOnClickListener(new CPLargeClickListener(this, activity, campaignModel,
					campaign, 4));
		} else {
			this.setVisibility(View.GONE);
		}

	}
}
