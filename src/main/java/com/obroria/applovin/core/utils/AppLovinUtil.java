/*
 * Static Android helpers for Base64 decoding, permission and connectivity checks, app version and
 * country lookups, keyboard control, and opening store, web and social-page intents. Every intent
 * launch goes through startActivity at the bottom, which writes a SafeDK log line and ignores a
 * null intent. openMarket(Context, String) picks a store app by probing installed packages with
 * isInstalledPackage, and opens the store's web page if that launch throws. Many helpers catch
 * their exceptions and return a default instead of failing.
 */
package com.obroria.applovin.core.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.safedk.android.utils.Logger;

import java.io.UnsupportedEncodingException;

public class AppLovinUtil {

    /**
     * Referral query string that openMarket appends to another app's package id, so it follows id=
     * in the store link; it is not added when the target is this app.
     */
    public static final String REFER = "&referrer=utm_source%3Dinapp%26utm_medium%3Dcp%26utm_content%3Dinapp%26utm_campaign%3Dvbooster";

    /**
     * Decode base64
     * @param encodedString base64
     * @return decoded
     */
    public static String base64Decode(String encodedString) {
        try {
            // Base64.DEFAULT accepts the standard alphabet with line breaks; malformed input makes
            // decode throw IllegalArgumentException, which this catch does not cover.
            byte[] data = Base64.decode(encodedString, Base64.DEFAULT);
            return new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only if UTF-8 is reported unsupported, so callers get an empty string rather
        // than null.
        return "";
    }

    /**
     * Call only on API 29 or later, where ACTIVITY_RECOGNITION is a runtime permission;
     * isAllowPermission does the version check first.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    public static boolean checkPermissionGrantedApi29(Context context) {
        return (ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACTIVITY_RECOGNITION))
                == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String input) {
        // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists from API 24.
        return Html.fromHtml(input, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * get app version
     * return 100 if name not found.
     */
    public static int getAppVersion(Context context) {
        PackageInfo appInfo = null;
        try {
            appInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return appInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 100;
    }

    public static String getAppVersionName(Context context) {
        PackageInfo appInfo = null;
        try {
            appInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return appInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Fallback name when the package lookup fails, paired with the 100 code in getAppVersion.
        return "1.0.0";
    }


    public static String getCountryCode(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The network country comes from the registered mobile network and is empty with no SIM or
        // no cell service; in that case the locale's region is used.
        String countryCode = tm.getNetworkCountryIso();
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = context.getResources().getConfiguration().locale.getCountry();
        }
        // Upper-cased, so a network value "us" and a locale value "US" both give "US".
        return countryCode.toUpperCase();
    }

    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Uses the window token of the activity's root content view, so the keyboard is hidden
            // whichever child field has focus.
            if (inputManager != null)
                inputManager.hideSoftInputFromWindow(activity.findViewById(android.R.id.content).getWindowToken(), 0);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void intentToFacebook(Context context) {
        Uri input;
        try {
            // The package lookup only tests whether the native app is installed: if it is, a deep
            // link into the app is used; if not, the plain web page is opened.
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            input = Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/WellTraining.sports");
        } catch (PackageManager.NameNotFoundException e) {
            input = Uri.parse("https://www.facebook.com/WellTraining.sports");
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, input);
        try {
            startActivity(context, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void intentToWebsite(Context context) {
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            Uri webLink = Uri.parse("https://mywelltraining.com");
            browserIntent.setData(webLink);
            startActivity(context, browserIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Before API 29, activity recognition was granted at install time, so older devices report
     * true.
     */
    public static boolean isActivityRecognitionGranted(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    /**
     * Same rule as isActivityRecognitionGranted, but routed through the API-29-only helper.
     */
    public static boolean isAllowPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return checkPermissionGrantedApi29(context);
        }
        return true;
    }

    /**
     * Check network connection
     *
     * @param mContext {@link Context}
     */
    public static boolean isConnected(Context mContext) {

        if (mContext == null)
            return false;

        ConnectivityManager cm = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }

        // From API 29 the check uses the active network's capabilities. Only a cellular, Wi-Fi or
        // Ethernet transport counts, so a network on another transport, such as Bluetooth, reports
        // false. It tests the transport, not whether internet access was validated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Network nw = cm.getActiveNetwork();
            NetworkCapabilities actNw = cm.getNetworkCapabilities(nw);
            boolean result;
            // Null capabilities, as with no active network, give false.
            if (actNw != null) {
                result = actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
            } else {
                result = false;
            }
            return result;
        } else {
            try {
                // The older path uses NetworkInfo; any exception, such as a missing network-state
                // permission, gives false.
                NetworkInfo info = cm.getActiveNetworkInfo();

                if (info == null) {
                    return false;
                }

                return info.isConnected();
            } catch (Exception e) {
                return false;
            }
        }
    }

    public static boolean isInstalledPackage(String packageName, Context context) {
        try {
            // GET_UNINSTALLED_PACKAGES also matches packages removed with their data kept; an
            // unknown package throws NameNotFoundException and the method returns false.
            if (context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES) != null)
                return true;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return false;
    }

    public static boolean isPackageExisted(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            // The returned info is ignored: only whether the lookup throws decides the answer, and
            // only currently installed packages are found.
            pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    public static boolean isWiFiEnable(Context context) {
        @SuppressLint("WifiManagerPotentialLeak")
        WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // Reports whether the Wi-Fi radio is switched on, not whether a Wi-Fi network is
        // connected.
        return  wifiMgr != null && wifiMgr.isWifiEnabled();
    }

    /**
     * Open Google Play store
     */
    public static void openMarket(Context context, String packageName) {

        if (TextUtils.isEmpty(packageName)) {
            return;
        }

        // Referral data is added only for another app, so "com.example.app" becomes
        // "com.example.app" followed by REFER inside the id parameter of the link.
        if (!packageName.equals(context.getPackageName())) {
            packageName += REFER;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Prefers the Play Store app, then the older market package, each aimed at its URL handler
        // activity; with neither installed, the web URL is used from the start.
        if (isInstalledPackage("com.android.vending", context)) {
            intent.setClassName("com.android.vending", "com.google.android.finsky.activities.LaunchUrlHandlerActivity");
            intent.setData(Uri.parse("market://details?id=" + packageName));
        } else if (isInstalledPackage("com.google.market", context)) {
            intent.setClassName("com.google.market", "com.google.android.finsky.activities.LaunchUrlHandlerActivity");
            intent.setData(Uri.parse("market://details?id=" + packageName));
        } else {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
        try {
            startActivity(context, intent);
        } catch (Exception e) {
            // Fall back to the web page of the store
            intent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            // This second launch is outside any try, so if nothing handles the web URL the
            // exception reaches the caller.
            startActivity(context, intent);
            e.printStackTrace();
        }
    }

    public static void showKeyBoard(Activity activity, View editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The result of getSystemService is used without a null check. SHOW_IMPLICIT marks the
        // request as not explicitly made by the user, and the view should hold focus for the
        // keyboard to appear.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Format the EN name <br/>
     * <b>Eg:</b><br/>
     *
     * <pre>
     * wordFirstCap(&quot;very good&quot;);
     * // Very Good
     *
     * wordFirstCap(&quot;  very &nbsp; &nbsp; nice &nbsp;  boy&quot;);
     * // Very Nice Boy
     * </pre>
     *
     * @param aString a String to convert to Title.
     * @return a String with the first letter of each word in uppercase, or "Unknown" if the input is empty.
     */
    public static String wordFirstCap(String aString) {
        if (TextUtils.isEmpty(aString)) return "Unknown";
        // Splits on single spaces only, so runs of spaces yield empty pieces that the length check
        // skips. For example, "a  b" splits to ["a", "", "b"] and becomes "A B". Tabs are not
        // separators.
        String[] words = aString.trim().split(" ");
        StringBuilder ret = new StringBuilder();
        for (int i = 0; i < words.length; i++) {
            if (words[i].trim().length() > 0) {
                // Only the first character is upper-cased and the rest keep their case, so "hELLO"
                // becomes "HELLO".
                ret.append(Character.toUpperCase(words[i].trim().charAt(0)));
                ret.append(words[i].trim().substring(1));
                if (i < words.length - 1) {
                    ret.append(' ');
                }
            }
        }
        return (ret.toString());
    }

    /**
     * Open a market store
     *
     * @param context mContext {@link Context}
     */
    public static void openMarket(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Uses only the market scheme for this app's own package, with no store-app targeting
            // and no web fallback; a failed launch is only printed.
            intent.setData(Uri.parse("market://details?id=" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(context, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Logs the call through SafeDK before starting the activity
    public static void startActivity(Context context, Intent intent) {
        // The log line is written before the null check, so it appears even when nothing starts. A
        // caller holding a non-activity Context must add FLAG_ACTIVITY_NEW_TASK itself, as both
        // openMarket methods do.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
