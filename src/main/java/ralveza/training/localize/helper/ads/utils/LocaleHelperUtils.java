/*
 * Helpers for promotion and ad code: opening a store listing with a campaign referrer, checking
 * installed packages and network state, loading a built-in default campaign, and turning ad
 * revenue values into Firebase events. openMarket uses isInstalledPackage to pick the store target
 * and startActivityLogged to launch it. logFirebaseEventAds initialises FireBaseLogEvents itself
 * before logging, so it works even if the app never called init.
 */
package ralveza.training.localize.helper.ads.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.gson.Gson;
import com.safedk.android.utils.Logger;

import java.io.UnsupportedEncodingException;

import unnamed.CacheUtils;

import ralveza.training.localize.helper.ads.cp.LocaleHelperCPCampaignModel;

public class LocaleHelperUtils {
    /**
     * URL-encoded referrer suffix; camp is placed after utm_campaign%3D, so it becomes that
     * parameter's value once the referrer is decoded.
     */
    public static final String REFER = "&referrer=utm_source%3Dinapp%26utm_medium%3Dcp%26utm_content%3Dinapp%26utm_campaign%3D";

    public static void openMarket(Context context, String pck, String camp) {
        // A null or empty package name launches nothing.
        if (TextUtils.isEmpty(pck))
            return;
        // Only other apps' listings get the referrer; the app's own package opens with a bare id.
        // Otherwise pck becomes the result of CacheUtils.concatThree on pck, REFER and camp, and
        // that result is what follows id= below.
        if (!pck.equals(context.getPackageName())) {
            pck = CacheUtils.concatThree(pck, REFER, camp);
        }
        // FLAG_ACTIVITY_NEW_TASK is needed when context is not an Activity, such as an Application
        // context.
        Intent marketIntent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (isInstalledPackage("com.android.vending", context)) {
            marketIntent.setClassName("com.android.vending", "com.google.android.finsky.activities.LaunchUrlHandlerActivity");
            marketIntent.setData(Uri.parse("market://details?id=" + pck));
        } else if (isInstalledPackage("com.google.market", context)) {
            marketIntent.setClassName("com.google.market", "com.google.android.finsky.activities.LaunchUrlHandlerActivity");
            marketIntent.setData(Uri.parse("market://details?id=" + pck));
        } else {
            marketIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + pck));
        }
        // If the targeted launch throws, for example because the named activity does not exist, it
        // retries once with a plain web intent. An exception from that retry is not caught and
        // reaches the caller.
        try {
            startActivityLogged(context, marketIntent);
        } catch (Exception e) {
            marketIntent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            marketIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + pck));
            startActivityLogged(context, marketIntent);
            e.printStackTrace();
        }
    }

    public static boolean isInstalledPackage(String packageName, Context context) {
        try {
            // Any package the manager reports counts as installed; an unknown name throws
            // NameNotFoundException and ends in false.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 8192);
            return packageInfo != null;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return false;
    }

    @SuppressWarnings("all")
    public static boolean isConnected(Context context) {
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                // On Q and later, the device counts as connected only if the active network has a
                // cellular, Wi-Fi or Ethernet transport. A missing network, or one with none of
                // these three, gives false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
                    if (networkCapabilities == null) {
                        return false;
                    } else return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
                } else {
                    // Older releases ask the active NetworkInfo instead; a missing network or any
                    // exception gives false.
                    try {
                        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                        if (activeNetwork != null) {
                            if (activeNetwork.isConnected()) {
                                return true;
                            }
                        }
                        return false;
                    } catch (Exception e) {
                        return false;
                    }
                }
            }
        }
        return false;
    }

    public static LocaleHelperCPCampaignModel getCampDefault() {
        try {
            // The embedded Base64 string decodes to JSON, which Gson maps onto
            // LocaleHelperCPCampaignModel. Callers can get a parsed model, EMPTY when decoding
            // yields an empty string, or null when decoding or parsing throws.
            String jOut = base64Decode(("eyJwbGFjZSI6ImNwX2ludHJvIiwibmFtZSI6IkJhc3MgQm9vc3RlciwgVm9sdW1lIEJvb3N0ZXIiLCJhY3RpdmUiOiJ0cnVlIiwiZGVzIjoiUG93ZXJmdWwgRXh0cmEgQmFzcyBCb29zdGVyLFZvbHVtZSBCb29zdGVyIGJvb3N0IHNvdW5kIE1BWCIsImlkIjoiY29tLnZib29zdGVyLnZvbHVtZWJvb3N0ZXIuYmFzc2Jvb3N0ZXIuc291bmQuZW5oYW5jZXIuZXF1YWxpemVyIiwiaWNvbiI6Imh0dHBzOi8vcGxheS1saC5nb29nbGV1c2VyY29udGVudC5jb20vbHhDTlctbnQ1Y0pYTHFBS3AzakNoMkE2eXV4bzdISTRQMDc1Vld3TVhiRWFzUC1hQVg2ZEMwQy1TYmtQekQzSlJZZXE9dzI0MC1oNDgwLXJ3IiwiYmFubmVyIjoiaHR0cHM6Ly9saDMuZ29vZ2xldXNlcmNvbnRlbnQuY29tL1p0WEh1ZThRTm51RUpQbGdFR19WT3NfbFY3YXZCM3R0OTBYZ21zN0luMWhHNmVuSDZUeTFxLW93TEhoYWhVMm5TYlkiLCJiYWNrZ3JvdW5kX2N0YSI6IiM3NjdBQ0IiLCJjb2xvcl9jdGEiOiIjRkZGRkZGIiwidGV4dF9jdGEiOiJEb3dubG9hZCJ9"));
            if (!TextUtils.isEmpty(jOut)) {
                Gson gson = new Gson();
                return gson.fromJson(jOut, LocaleHelperCPCampaignModel.class);
            } else return LocaleHelperCPCampaignModel.EMPTY;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String base64Decode(String content) {
        try {
            // Invalid Base64 throws IllegalArgumentException, which is not caught here. The
            // empty-string result comes only from the encoding exception.
            byte[] bytes = Base64.decode(content, Base64.DEFAULT);
            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void pushAdsSuccessToSheet(Context context, String id, String idAds, ResponseInfo responseInfo) {
    }

    public static void pushPaidAdsToSheet(Context context, String id, String idAds, AdValue adValue) {
    }

    public static void pushAdsErrorToSheet(Context context, String id, String idAds, LoadAdError adError) {
    }

    public static void logFirebaseEventAds(Context context, AdValue adValue) {
        if (context == null || adValue == null)
            return;
        int precision = adValue.getPrecisionType();
        // Integer division drops the fraction. For example, 7,500,000 micros gives 7, which fails
        // > 7 and lands in user_ecpm_over_5; 10,900,000 gives 10, which lands in user_ecpm_over_7.
        long ecpmV = (adValue.getValueMicros() / 1000000);
        String ecpmN;
        if (ecpmV > 10)
            ecpmN = "user_ecpm_over_10";
        else if (ecpmV > 7)
            ecpmN = "user_ecpm_over_7";
        else if (ecpmV > 5)
            ecpmN = "user_ecpm_over_5";
        else if (ecpmV > 3)
            ecpmN = "user_ecpm_over_3";
        else
            ecpmN = "user_ecpm_less_3";

        String estimatedN;
        // Values 1 to 3 get named buckets; 0 and any value outside that range map to
        // precision_UNKNOWN.
        switch (precision) {
            case 1:
                estimatedN = "precision_ESTIMATED";
                break;

            case 2:
                estimatedN = "precision_PUBLISHER_PROVIDED";
                break;
            case 3:
                estimatedN = "precision_PRECISE";
                break;
            case 0:
            default:
                estimatedN = "precision_UNKNOWN";
        }

        // init does nothing after the first call, so running it on every revenue event keeps
        // getInstance from throwing here.
        FireBaseLogEvents.init(context);

        // Each AdValue produces two events, a value bucket and a precision bucket, and log(String)
        // gives each its own timestamp parameters.
        FireBaseLogEvents.getInstance()
                .log(ecpmN);
        FireBaseLogEvents.getInstance()
                .log(estimatedN);
    }

    // Logs the call, then starts the activity unless the intent is null
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // A null context with a non-null intent throws here.
        context.startActivity(intent);
    }
}
