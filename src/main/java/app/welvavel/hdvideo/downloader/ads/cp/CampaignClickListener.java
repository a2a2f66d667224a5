/*
 * Handles a tap on a cross-promotion campaign button by opening the promoted app when it is
 * installed, or otherwise its market page. A card view builds it with itself as container, the
 * activity, the campaign and a type code. onClick switches on that code: 1 and 2 delegate to the
 * container's openCampaign, while 0 and every other value run the same launch-or-market lookup
 * inline. The container is cast to the view class that matches the code, so a mismatched code and
 * container throws ClassCastException on click. The campaign id is used as the package name on
 * each path.
 */
package app.welvavel.hdvideo.downloader.ads.cp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import app.welvavel.hdvideo.downloader.app.util.LogUtil;
import app.welvavel.hdvideo.downloader.utils.DeviceUtil;

import com.safedk.android.utils.Logger;

public final class CampaignClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the expand card, 1 large, 2 medium, anything else the
     * small card. MediumNativeCPView passes 2 and SmallNativeCPView passes 3, which falls to
     * default.
     */
    public final int type;
    public final Activity activity;
    public final CPCampaignModel campaign;
    public final RelativeLayout container;

    public CampaignClickListener(RelativeLayout container, Activity activity, CPCampaignModel campaign, int type) {
        this.type = type;
        this.container = container;
        this.activity = activity;
        this.campaign = campaign;
    }

    @Override
    public final void onClick(View v) {
        int type = this.type;
        CPCampaignModel campaign = this.campaign;
        Activity activity = this.activity;
        RelativeLayout container = this.container;
        switch (type) {
            case 0:
                String expandPackageName = campaign.id;
                int expandFlag = ExpandNativeCPView.DEFAULT_FLAG;
                ((ExpandNativeCPView) container).getClass();
                // A null activity makes the tap do nothing. Lookup and market errors are caught
                // and printed, so a tap never crashes from them.
                if (activity != null) {
                    try {
                        LogUtil.m(expandPackageName);
                        Intent launchIntentForPackage = activity.getPackageManager().getLaunchIntentForPackage(expandPackageName);
                        // getLaunchIntentForPackage returns null when the package is not installed
                        // or has no launcher entry, and then the market page for that package is
                        // opened instead.
                        if (launchIntentForPackage != null) {
                            launchActivity(activity, launchIntentForPackage);
                            break;
                        } else {
                            DeviceUtil.openMarket(activity, expandPackageName);
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
                break;
            case 1:
                ((LargeNativeCPView) container).openCampaign(activity, campaign.id);
                break;
            case 2:
                ((MediumNativeCPView) container).openCampaign(activity, campaign.id);
                break;
            default:
                String smallPackageName = campaign.id;
                int smallType = SmallNativeCPView.defaultType;
                ((SmallNativeCPView) container).getClass();
                if (activity != null) {
                    try {
                        Intent launchIntentForPackage = activity.getPackageManager().getLaunchIntentForPackage(smallPackageName);
                        if (launchIntentForPackage != null) {
                            launchActivity(activity, launchIntentForPackage);
                            break;
                        } else {
                            DeviceUtil.openMarket(activity, smallPackageName);
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
                break;
        }
    }

    // Logs the call, then starts the activity if an intent is given.
    public static void launchActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null)
            return;
        activity.startActivity(intent);
    }
}
