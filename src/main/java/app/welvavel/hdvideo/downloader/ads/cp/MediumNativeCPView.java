/*
 * Medium-size cross-promotion card. The NativeCPView constructors call initView, which inflates
 * the binding into this layout. showView then fills it from the campaign that CPCampaignConfig
 * holds under the given id. The card is set to GONE unless the campaign exists, an activity is
 * given, the device is connected and the campaign is active. Otherwise it gets its icon, title,
 * description and CTA colours and text, and the button gets a CampaignClickListener of type 2,
 * which routes taps back to openCampaign.
 */
package app.welvavel.hdvideo.downloader.ads.cp;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import app.welvavel.hdvideo.downloader.databinding.ViewMediumNativeCpBinding;
import app.welvavel.hdvideo.downloader.utils.DeviceUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class MediumNativeCPView extends NativeCPView {
    public ViewMediumNativeCpBinding binding;

    public MediumNativeCPView(Context context) {
        super(context);
    }

    public MediumNativeCPView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediumNativeCPView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MediumNativeCPView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void initView(Context context) {
        // Runs from the superclass constructor before this class's field initializers, so binding
        // must stay without an initializer or it would be reset to null after inflation. Passing
        // true attaches the inflated layout as a child of this view.
        binding = ViewMediumNativeCpBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public void showView(Activity activity, String campaignId) {
        CPCampaignModel cpCampaignModel = CPCampaignConfig.get().getCamp(campaignId);
        if (cpCampaignModel != null && (activity != null && DeviceUtil.isConnected(activity)) && cpCampaignModel.active) {
            // The icon loads only when its URL is non-empty, with 22-pixel rounded corners. Using
            // the application context ties the Glide request to the app rather than the activity
            // lifecycle.
            if (!TextUtils.isEmpty(cpCampaignModel.getIcon()))
                Glide.with(activity.getApplicationContext()).load(cpCampaignModel.getIcon()).apply(RequestOptions.bitmapTransform(new RoundedCorners(22))).into(binding.ivIcon);
            binding.tvTitle.setText(cpCampaignModel.getName());
            binding.tvDes.setText(cpCampaignModel.getDes());
            // Color.parseColor accepts forms like "#RRGGBB" and throws IllegalArgumentException on
            // a malformed string, which is not caught here.
            binding.btnGotoStore.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(cpCampaignModel.getBackgroundCTA())));
            binding.btnGotoStore.setTextColor(Color.parseColor(cpCampaignModel.getColorCTA()));
            try {
                String textCTA = cpCampaignModel.getTextCTA();
                String buttonText = textCTA;
                // The button reads "Open" when the promoted package is already installed, and
                // otherwise shows the campaign's CTA text. Any exception in this step is rethrown
                // unchecked.
                if (DeviceUtil.isInstalledPackage(cpCampaignModel.id, getContext()))
                    buttonText = "Open";
                binding.btnGotoStore.setText(buttonText);
            } catch (Exception runtimeException) {
                throw new RuntimeException(runtimeException);
            }

            binding.btnGotoStore.setOnClickListener(new CampaignClickListener(this, activity, cpCampaignModel, 2));
            return;
        }
        // Reached when any display condition fails, for example when the device is offline or the
        // campaign is inactive.
        setVisibility(GONE);
    }
}
