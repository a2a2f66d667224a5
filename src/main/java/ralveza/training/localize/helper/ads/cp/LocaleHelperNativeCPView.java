/*
 * Base class for the native campaign views. Every constructor calls the abstract initView, so
 * subclasses inflate their layout at construction time. openCampaign launches an installed app by
 * package id, or otherwise opens its market listing through LocaleHelperUtils.
 */
package ralveza.training.localize.helper.ads.cp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.safedk.android.utils.Logger;

import ralveza.training.localize.helper.ads.utils.LocaleHelperUtils;

public abstract class LocaleHelperNativeCPView extends RelativeLayout {
	public LocaleHelperNativeCPView(Context context) {
		super(context);
		// initView runs inside this constructor, before the subclass's field initializers.
		// Implementations must not rely on their own initialized fields.
		initView(context);
	}

	public LocaleHelperNativeCPView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public LocaleHelperNativeCPView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	public LocaleHelperNativeCPView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initView(context);
	}

	public abstract void initView(Context context);

	public abstract void showView(Activity activity, LocaleHelperCPCampaignModel campaignModel, String campaign);

	/**
	 * A null activity is ignored. Failures from the package manager, the launch or openMarket are
	 * caught and only printed, so the user stays where they were.
	 */
	public void openCampaign(Activity activity, String codeId, String codeViewId) {
		if (activity == null) {
			return;
		}

		try {
			// getLaunchIntentForPackage returns null when the package is not installed or has no
			// launcher activity, which selects the market branch.
			Intent intent = activity.getPackageManager().getLaunchIntentForPackage(codeId);
			if (intent != null) {
				safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(activity, intent);
			} else {
				LocaleHelperUtils.openMarket(activity, codeId, codeViewId);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes a debug line through the SafeDK logger, then starts the activity; a null intent is
	 * ignored.
	 */
	public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(
			Activity activity, Intent intent) {
		Logger.d(
				"SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
		if (intent == null) {
			return;
		}

		activity.startActivity(intent);
	}
}
