/*
 * Abstract base for campaign cards. Every constructor calls initView right after the
 * RelativeLayout constructor, so subclasses inflate their layout there, and showView is left to
 * subclasses to fill it. openCampaign is the shared tap action: it starts the app whose package
 * matches the campaign id, or opens its market page when no launch intent exists.
 */
package app.welvavel.hdvideo.downloader.ads.cp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.welvavel.hdvideo.downloader.app.util.LogUtil;
import app.welvavel.hdvideo.downloader.utils.DeviceUtil;

import com.safedk.android.utils.Logger;

public abstract class NativeCPView extends RelativeLayout {
    public NativeCPView(Context context) {
        super(context);
        // initView runs before the subclass constructor body and field initializers, so an
        // override must not depend on subclass fields already being set.
        initView(context);
    }

    public NativeCPView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NativeCPView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public NativeCPView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public abstract void initView(Context context);

    public abstract void showView(Activity activity, String campaignId);

    /**
     * Returns silently on a null activity. Exceptions from the package lookup or from opening the
     * market are printed and swallowed.
     */
    public void openCampaign(Activity activity, String packageName) {
        if (activity == null)
            return;

        try {
            LogUtil.m(packageName);
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
            // A non-null intent means the package is installed with a launcher entry. Otherwise
            // control falls through to the market fallback.
            if (intent != null) {
                launchActivity(activity, intent);
                return;
            }
            DeviceUtil.openMarket(activity, packageName);
            return;
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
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
