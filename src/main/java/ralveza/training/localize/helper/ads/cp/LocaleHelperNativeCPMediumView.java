/*
 * Renders a campaign in the medium native layout, with icon, title, description and a store
 * button, but no banner. The base constructor calls initView to inflate the binding. showView then
 * fills the views and wires four click listeners. If the campaign is missing, the activity is
 * missing or the device is offline, the whole view is set to GONE instead.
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

import unnamed.CPMediumClickListener;

import ralveza.training.localize.helper.ads.utils.LocaleHelperUtils;
import ralveza.training.localize.helper.databinding.ViewNativeCpMediumLocaleHelperBinding;

public class LocaleHelperNativeCPMediumView extends LocaleHelperNativeCPView {
	public ViewNativeCpMediumLocaleHelperBinding binding;

	public LocaleHelperNativeCPMediumView(Context context) {
		super(context);
	}

	public LocaleHelperNativeCPMediumView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LocaleHelperNativeCPMediumView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public LocaleHelperNativeCPMediumView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	/**
	 * Runs during the base constructor. binding has no field initializer, so this assignment
	 * survives once the subclass constructor continues. The layout is attached as a child of this
	 * view.
	 */
	public void initView(Context context) {
		this.binding = ViewNativeCpMediumLocaleHelperBinding.inflate(LayoutInflater.from(context), this,
				true);
	}

	public void showView(final Activity activity, final LocaleHelperCPCampaignModel campaignModel,
						 final String campaign) {
		// All three conditions must hold before anything is filled in; otherwise the view is set
		// to GONE and keeps no space in its parent.
		if (campaignModel != null && activity != null && LocaleHelperUtils.isConnected(activity)) {
			if (!TextUtils.isEmpty(campaignModel.getIcon())) {
				// The Glide request is bound to the application context, not the activity, and
				// rounds the icon's corners with a 22 pixel radius. A null or empty icon skips
				// loading entirely.
				Glide.with(activity.getApplicationContext()).load(campaignModel.getIcon())
						.apply(RequestOptions.bitmapTransform(new RoundedCorners(22))).into(this.binding.ivIcon);
			}

			this.binding.tvTitle.setText(campaignModel.getName());
			this.binding.tvDes.setText(campaignModel.getDes());
			// A malformed colorCTA makes Color.parseColor throw IllegalArgumentException here,
			// before the try block is reached.
			this.binding.btnGotoStore.setTextColor(Color.parseColor(campaignModel.getColorCTA()));

			try {
				String textCta = campaignModel.getTextCTA();
				// If the package named by id is installed, the label becomes Open. For example,
				// Download Now turns into Open on a device that already has the app.
				boolean isInstalled = LocaleHelperUtils.isInstalledPackage(campaignModel.id,
						getContext());
				if (isInstalled) {
					textCta = "Open";
				}

				this.binding.btnGotoStore.setText(textCta);
			} catch (Exception e) {
				// Wraps any checked or unchecked failure from the install lookup or setText in a
				// RuntimeException.
				throw new RuntimeException(e);
			}

			// The four listeners differ only in their index, 0 for the button up to 3 for the
			// description.
			this.binding.btnGotoStore.setOnClickListener(new CPMediumClickListener(this, activity,
					campaignModel, campaign, 0));
			this.binding.cardIcon.setOnClickListener(new CPMediumClickListener(this, activity,
					campaignModel, campaign, 1));
			this.binding.tvTitle.setOnClickListener(new CPMediumClickListener(this, activity,
					campaignModel, campaign, 2));
			this.binding.tvDes.setOnClickListener(new CPMediumClickListener(this, activity,
					campaignModel, campaign, 3));
		} else {
			this.setVisibility(View.GONE);
		}

	}
}
