/*
 * Opens the store listing for a package, trying an installed store app first and falling back to
 * the web page. isInstalledPackage both picks which store app is present and tells
 * CPCrossExInventoryManager whether a promoted app is installed. Every launch goes through the
 * wrapper method, which logs the call and skips null intents.
 */
package com.lib.crossexchange.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.safedk.android.utils.Logger;

import unnamed.CacheUtils;

public class CPUtils {
    /**
     * A URL-encoded referrer query that ends with an open utm_campaign value.
     */
    public static final String REFER = "&referrer=utm_source%3Dinapp%26utm_medium%3Dcp%26utm_content%3Dinapp%26utm_campaign%3D";

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, and that case is mapped
     * to false.
     */
    public static boolean isInstalledPackage(String packageName, Context context) {
        try {
            if (context.getPackageManager().getPackageInfo(packageName, 8192) != null) {
                return true;
            }
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openMarket(Context context, String pkg, String from) {
        // A null or empty pkg launches nothing.
        if (!TextUtils.isEmpty(pkg)) {
            // The app's own id is left unchanged, while other ids are replaced by
            // CacheUtils.concatThree over pkg, REFER and from.
            if (!pkg.equals(context.getPackageName())) {
                pkg = CacheUtils.concatThree(pkg, REFER, from);
            }
            // FLAG_ACTIVITY_NEW_TASK lets the launch start from a context that is not an Activity,
            // such as the application context.
            Intent intent = new Intent("android.intent.action.VIEW").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (isInstalledPackage("com.android.vending", context)) {
                intent.setClassName("com.android.vending", "com.google.android.finsky.activities.LaunchUrlHandlerActivity");
                intent.setData(Uri.parse("market://details?id=" + pkg));
            } else if (isInstalledPackage("com.google.market", context)) {
                intent.setClassName("com.google.market", "com.google.android.finsky.activities.LaunchUrlHandlerActivity");
                intent.setData(Uri.parse("market://details?id=" + pkg));
            } else {
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + pkg));
            }
            try {
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent);
            } catch (Exception e) {
                Intent intent2 = new Intent("android.intent.action.VIEW").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent2.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + pkg));
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent2);
                e.printStackTrace();
            }
        }
    }

    /**
     * Logs the call and starts the intent only when it is non-null. Exceptions from startActivity,
     * such as ActivityNotFoundException, propagate to the caller.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
