/*
 * Static helpers for device queries: whether the network reaches the internet, whether a package
 * is installed, and opening a package's store page with a web fallback. Each helper accepts null
 * inputs, and in that case answers false or does nothing instead of throwing.
 */
package app.welvavel.hdvideo.downloader.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri

object DeviceUtil {

    /** True when the active network offers internet access; false without a context. */
    @JvmStatic
    fun isConnected(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        // When offline, activeNetwork is null, no capabilities are found, and the method returns
        // false.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        // Checks only that the network claims the internet capability, not that it has been
        // validated to reach the internet.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * True when PackageManager returns info for the name. NameNotFoundException, an empty name or
     * a null context all give false.
     */
    @JvmStatic
    fun isInstalledPackage(packageName: String?, context: Context?): Boolean {
        if (packageName.isNullOrEmpty() || context == null) return false
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /** Opens the store page of [packageName]: the market app, else the web page. */
    @JvmStatic
    fun openMarket(context: Context?, packageName: String?) {
        if (context == null || packageName.isNullOrEmpty()) return
        // NEW_TASK lets a non-activity context, such as the application context, start the store
        // activity.
        val flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).addFlags(flags)
            )
        } catch (e: ActivityNotFoundException) {
            try {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    ).addFlags(flags)
                )
            } catch (e: ActivityNotFoundException) {
                // When neither a market app nor a browser can handle the intent, the failure is
                // only printed and nothing opens.
                e.printStackTrace()
            }
        }
    }

    /**
     * Does the same as openMarket, with the arguments in reverse order.
     */
    @JvmStatic
    fun goToGoogleStore(packageName: String?, context: Context?) {
        openMarket(context, packageName)
    }

    /** Serves only literals the app hides from a reader; they stay hidden, so it answers "". */
    @JvmStatic
    fun base64Decode(value: String?): String = ""

    /** Serves only literals the app hides from a reader; they stay hidden, so it answers "". */
    @JvmStatic
    fun decodeBase64(value: String?): String = ""
}
