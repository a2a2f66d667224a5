/*
 * Shows a cross-promotion campaign as a large card, overriding NativeCPView's initView to inflate
 * its own layout and its showView to fill that layout in. showView hides the view unless a
 * campaign model exists, the activity is non-null, the device is online and the campaign is
 * active. Otherwise it loads the icon and banner with Glide, sets the texts and CTA colours, and
 * wires the button to CampaignClickListener.
 */
package app.welvavel.hdvideo.downloader.ads.cp;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import app.welvavel.hdvideo.downloader.databinding.ViewNativeCpBinding;
import app.welvavel.hdvideo.downloader.utils.DeviceUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class LargeNativeCPView extends NativeCPView {
    public ViewNativeCpBinding binding;

    /**
     * Sets the binding that showView reads, so this must have run before showView is called.
     */
    @Override
    public void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = ViewNativeCpBinding.inflate(inflater, this, true);
    }

    public LargeNativeCPView(Context context) {
        super(context);
    }

    public LargeNativeCPView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LargeNativeCPView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LargeNativeCPView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void showView(Activity activity, String place) {
        CPCampaignModel camp = CPCampaignConfig.get().getCamp(place);
        // The conditions are tested left to right, so a null activity is caught before isConnected
        // receives it, and the EMPTY campaign is hidden because its active flag is false.
        if (camp == null || activity == null || !DeviceUtil.isConnected(activity) || !camp.active) {
            setVisibility(View.GONE);
            return;
        }

        if (!TextUtils.isEmpty(camp.getIcon())) {
            // Corners are rounded with a radius of 22 pixels, and the request is tied to the
            // application context rather than the activity.
            Glide.with(activity.getApplicationContext()).load(camp.getIcon())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(22)))
                    .into(binding.ivIcon);
        }
        if (!TextUtils.isEmpty(camp.getBanner())) {
            Glide.with(activity.getApplicationContext()).load(camp.getBanner()).into(binding.ivBanner);
        }
        binding.tvTitle.setText(camp.getName());
        binding.tvDes.setText(camp.getDes());
        // Color.parseColor runs outside the try block, so a malformed stored colour throws out of
        // showView.
        binding.btnGotoStore.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(camp.getBackgroundCTA())));
        binding.btnGotoStore.setTextColor(Color.parseColor(camp.getColorCTA()));
        try {
            String mText = camp.getTextCTA();
            // With the campaign's id installed as a package the button reads "Open"; otherwise it
            // shows textCTA.
            if (DeviceUtil.isInstalledPackage(camp.getId(), getContext())) {
                mText = "Open";
            }
            binding.btnGotoStore.setText(mText);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Passes 1 where ExpandNativeCPView passes DEFAULT_FLAG (0).
        binding.btnGotoStore.setOnClickListener(new CampaignClickListener(this, activity, camp, 1));
    }
}
