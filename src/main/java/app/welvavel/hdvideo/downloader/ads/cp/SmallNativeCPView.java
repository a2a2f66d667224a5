/*
 * Small cross-promotion card that extends RelativeLayout directly rather than NativeCPView, and
 * inflates its final binding in each constructor. showView looks the campaign up by id in
 * CPCampaignConfig and hides the card when the lookup fails, no activity is given or the device is
 * offline. Otherwise it fills icon, title, description and CTA styling. The button listener uses
 * type 3, so CampaignClickListener handles taps through its inline default branch instead of a
 * view method.
 */
package app.welvavel.hdvideo.downloader.ads.cp;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import app.welvavel.hdvideo.downloader.databinding.ViewSmallNativeCpBinding;
import app.welvavel.hdvideo.downloader.utils.DeviceUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class SmallNativeCPView extends RelativeLayout {
    public static final int defaultType = 0;
    public final ViewSmallNativeCpBinding binding;

    public SmallNativeCPView(Context context) {
        super(context);
        // Inflation is repeated in every constructor because binding is final and this class does
        // not inherit NativeCPView's initView call.
        binding = ViewSmallNativeCpBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public SmallNativeCPView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        binding = ViewSmallNativeCpBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public SmallNativeCPView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        binding = ViewSmallNativeCpBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public SmallNativeCPView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        binding = ViewSmallNativeCpBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void showView(Activity activity, String campaignId) {
        CPCampaignModel cpCampaignModel = CPCampaignConfig.get().getCamp(campaignId);
        // Unlike the medium card there is no active check, so a campaign marked inactive is still
        // shown here.
        if (cpCampaignModel != null && (activity != null && DeviceUtil.isConnected(activity))) {
            if (!TextUtils.isEmpty(cpCampaignModel.getIcon()))
                Glide.with(activity.getApplicationContext()).load(cpCampaignModel.getIcon()).apply(RequestOptions.bitmapTransform(new RoundedCorners(22))).into(binding.ivIcon);
            binding.tvTitle.setText(cpCampaignModel.getName());
            binding.tvDes.setText(cpCampaignModel.getDes());
            // Both CTA colours go through Color.parseColor, which throws on a malformed colour
            // string.
            binding.btnGotoStore.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(cpCampaignModel.getBackgroundCTA())));
            binding.btnGotoStore.setTextColor(Color.parseColor(cpCampaignModel.getColorCTA()));
            try {
                String textCTA = cpCampaignModel.getTextCTA();
                String buttonText = textCTA;
                // Shows "Open" for an installed package, or otherwise the CTA text. Failures are
                // rethrown as RuntimeException.
                if (DeviceUtil.isInstalledPackage(cpCampaignModel.id, getContext()))
                    buttonText = "Open";
                binding.btnGotoStore.setText(buttonText);
            } catch (Exception runtimeException) {
                throw new RuntimeException(runtimeException);
            }

            // Type 3 is not 0, 1 or 2, so the listener casts this view to SmallNativeCPView in its
            // default branch.
            binding.btnGotoStore.setOnClickListener(new CampaignClickListener(this, activity, cpCampaignModel, 3));
            return;
        }
        // Any failed condition removes the card from layout instead of showing empty fields.
        setVisibility(GONE);
    }
}
