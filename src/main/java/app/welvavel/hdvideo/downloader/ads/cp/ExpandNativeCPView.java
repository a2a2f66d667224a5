/*
 * Renders a cross-promotion campaign in an expanded layout with a collapse button. showView
 * fetches the campaign for a place, loads its icon and banner with Glide, fills in the texts and
 * CTA colours, and wires the button to CampaignClickListener. Each constructor calls initView, so
 * binding is set before any showView call. The view hides itself when no campaign model comes back
 * or the device is offline; unlike LargeNativeCPView it does not check the campaign's active flag.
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
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.welvavel.hdvideo.downloader.databinding.ViewNativeCpExpandBinding;
import app.welvavel.hdvideo.downloader.utils.DeviceUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import unnamed.CollapseClickListener;

public class ExpandNativeCPView extends RelativeLayout {
    public ViewNativeCpExpandBinding binding;
    public static final int DEFAULT_FLAG = 0;

    public ExpandNativeCPView(Context context) {
        super(context);
        initView(context);
    }

    public ExpandNativeCPView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ExpandNativeCPView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ExpandNativeCPView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as parent with attach true adds the inflated layout as a child of this
        // view, so no separate addView is needed.
        binding = ViewNativeCpExpandBinding.inflate(inflater, this, true);
    }

    public void showView(Activity activity, String place) {
        // No-op: this view is shown through the overload that takes a collapse target
    }

    /**
     * Only this overload fills the view, and collapseTo is the group handed to the collapse
     * button's listener.
     */
    public void showView(Activity activity, String place, ViewGroup collapseTo) {
        CPCampaignModel camp = CPCampaignConfig.get().getCamp(place);
        if (camp == null || !DeviceUtil.isConnected(activity)) {
            setVisibility(View.GONE);
            return;
        }
        if (!TextUtils.isEmpty(camp.getIcon())) {
            // Corners are rounded with a radius of 22 pixels; using the application context ties
            // the Glide request to the app's lifetime rather than the activity's.
            Glide.with(activity.getApplicationContext()).load(camp.getIcon())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(22)))
                    .into(binding.ivIconExpandCp);
        }
        if (!TextUtils.isEmpty(camp.getBanner())) {
            Glide.with(activity.getApplicationContext()).load(camp.getBanner()).into(binding.ivBannerExpandCp);
        }
        binding.tvTitleExpandCp.setText(camp.getName());
        binding.tvDesExpandCp.setText(camp.getDes());
        // Both colour strings go through Color.parseColor outside the try block, so a malformed
        // value throws straight out of showView.
        binding.btnGotoStoreExpandCp.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(camp.getBackgroundCTA())));
        binding.btnGotoStoreExpandCp.setTextColor(Color.parseColor(camp.getColorCTA()));


        // Clicking the collapse icon runs CollapseClickListener with the caller's collapseTo group
        // and the argument 2.
        binding.ivCollapseNativeCp.setOnClickListener(new CollapseClickListener(collapseTo, 2));
        try {

            String mText = camp.getTextCTA();
            // An installed package replaces the label: with the id installed the button reads
            // "Open", otherwise it shows textCTA, for example the default "Download Now".
            if (DeviceUtil.isInstalledPackage(camp.getId(), getContext())) {
                mText = "Open";
            }
            binding.btnGotoStoreExpandCp.setText(mText);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Passes DEFAULT_FLAG, which is 0, where LargeNativeCPView passes 1.
        binding.btnGotoStoreExpandCp.setOnClickListener(new CampaignClickListener(this, activity, camp, DEFAULT_FLAG));
    }
}
