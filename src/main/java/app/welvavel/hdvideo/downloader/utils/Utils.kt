/*
 * Collects stateless helpers: status-bar tinting, e-mail masking, countdown and byte-progress
 * text, date conversions, Base64 round trips, screen size and storage paths. A group of domain
 * checks matches a URL string against single or comma-separated fragments read from
 * PreEncrypted.get(MyApp.instance). checkDomainHaveVideoResolution combines the page-start and
 * evaluate-JS checks with further fragments. Download setup builds a VideoDownloadConfig rooted in
 * the library's cache directory, and can take a folder such as the one from initPathStorage.
 * Whether ads show depends on the AppPreference purchase flag, network state and the placement's
 * active flag.
 */
package app.welvavel.hdvideo.downloader.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Base64
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.annotation.ColorRes
import app.welvavel.hdvideo.downloader.ads.config.AdsInventoryManager
import app.welvavel.hdvideo.downloader.app.MyApp
import app.welvavel.hdvideo.downloader.app.base.AppPreference
import app.welvavel.hdvideo.downloader.vault.utils.PreEncrypted
import com.jeffmony.downloader.VideoDownloadConfig
import com.jeffmony.downloader.VideoDownloadManager
import com.jeffmony.downloader.utils.VideoStorageUtils
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object Utils {
    /**
     * Adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and clearing FLAG_TRANSLUCENT_STATUS lets
     * statusBarColor take effect. A missing colour resource is only logged.
     */
    fun setStatusBarColor(activity: Activity, @ColorRes colorRes: Int) {
        try {
            val win = activity.window
            if (win != null) {
                win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                val color = activity.resources.getColor(colorRes)
                win.statusBarColor = color
            }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }
    fun String.emailHide(character: String = "*"): String {
        val indexEmailType = this.indexOf("@")
        if (indexEmailType >= 0) {
            var t = ""
            val emailType = this.substring(indexEmailType, this.length)
            val userName = this.substring(0, indexEmailType)
            if (userName.length <= 3) {
                for (ch in userName) {
                    t += character
                }
            } else if (userName.length <= 4) {
                t = userName.substring(0, 1)
                for (ch in userName.substring(1, userName.length)) {
                    t += character
                }
            } else if (userName.length <= 5) {
                t = userName.substring(0, 2)
                for (ch in userName.substring(2, userName.length)) {
                    t += character
                }
            } else {
                t = userName.substring(0, 2)
                for (ch in userName.substring(2, userName.length - 2)) {
                    t += character
                }
                t += userName.substring(userName.length - 2, userName.length)
            }
            return t + emailType
        }
        return "form error"
    }

    @SuppressLint("DefaultLocale")
    fun formatCountdownTime(
        time: Long
    ): Array<String> {
        // The modulo drops whole days, so only the time within a 24-hour span is shown. For
        // example, 90061000 ms (1 day, 1 h, 1 min, 1 s) gives ["01","01","01"].
        val remain = time % (24 * 3600 * 1000)
        val hours = remain / (3600 * 1000)
        val minutes = (remain - 3600 * 1000 * hours) / (60 * 1000)
        val seconds =
            (remain - 3600 * 1000 * hours - minutes * 1000 * 60) / 1000
        // Zero-padding gives each part at least two digits, and the '-' separators let the split
        // return hours, minutes and seconds in that order.
        val format = String.format("%02d-%02d-%02d", hours, minutes, seconds)
        return format.split("-".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
    }
    /**
     * The unit is chosen from total alone, so both numbers share it. For example, 524288 of
     * 1572864 bytes gives "0.50/1.50 MB". Totals under 1024 print raw integers followed by "B"
     * with no space.
     */
    fun getByteDownloadPerTotal(byteDownload: Long, total: Long): String {
        val stringBuffer = StringBuffer()
        val decimalFormat: NumberFormat = DecimalFormat("0.00")
        if (total >= (1 shl 30)) {
            stringBuffer.append(decimalFormat.format((byteDownload / (1 shl 30).toDouble())))
                .append("/")
                .append(decimalFormat.format((total / (1 shl 30).toDouble()))).append(" GB")
        } else if (total >= (1 shl 20)) {
            stringBuffer.append(decimalFormat.format((byteDownload / (1 shl 20).toDouble())))
                .append("/")
                .append(decimalFormat.format((total / (1 shl 20).toDouble()))).append(" MB")
        } else if (total >= (1 shl 10)) {
            stringBuffer.append(decimalFormat.format((byteDownload / (1 shl 10).toDouble())))
                .append("/")
                .append(decimalFormat.format((total / (1 shl 10).toDouble()))).append(" KB")
        } else {
            stringBuffer.append(byteDownload.toInt()).append("/").append(total.toInt()).append("B")
        }
        return stringBuffer.toString()
    }

    /**
     * True if the domain contains any of four single fragments or passes any of the three broader
     * checks.
     */
    fun checkDomainHaveVideoResolution(domain: String): Boolean {
        return if (domain.contains(PreEncrypted.get(MyApp.instance).dmav)
            || domain.contains(PreEncrypted.get(MyApp.instance).epav)
            || domain.contains(PreEncrypted.get(MyApp.instance).phdvav)
            || domain.contains(PreEncrypted.get(MyApp.instance).vmav)
            || checkDomainParsingInPageStarted(domain)
            || checkDomainParsingInEvaluateJs(domain)
            || domainHvAndVariant(domain)
        ) {
            true
        } else {
            false
        }
    }

    /**
     * The fragment list may be null; comparing with true turns a null into false. Fragments are
     * split on commas without trimming, so any spaces stay part of a fragment.
     */
    fun domainXsAndVariant(domain: String): Boolean {
        return PreEncrypted.get(MyApp.instance).xvav?.split(",".toRegex())
            ?.any { domain.contains(it) } == true
    }

    fun domainXhAndVariant(domain: String): Boolean {
        return PreEncrypted.get(MyApp.instance).xhav?.split(",".toRegex())
            ?.any { domain.contains(it) } == true
    }

    fun domainPhAndVariant(domain: String): Boolean {
        return domain.contains(PreEncrypted.get(MyApp.instance).phav)
    }

    fun domainHvAndVariant(domain: String): Boolean {
        // A plain-string split on "," gives the same pieces as the regex split used in the
        // neighbouring checks.
        return PreEncrypted.get(MyApp.instance).hvav?.split(",")
            ?.any { domain.contains(it) } == true
    }

    fun checkDomainParsingInPageStarted(domain: String): Boolean {
        // True when any of the three variant checks matches or the domain contains any of four
        // more fragments.
        return if (domainXsAndVariant(domain) || domainPhAndVariant(domain) || domainXhAndVariant(domain)
            || domain.contains(PreEncrypted.get(MyApp.instance).ypav)
            || domain.contains(PreEncrypted.get(MyApp.instance).svav)
            || domain.contains(PreEncrypted.get(MyApp.instance).fhav)
            || domain.contains(PreEncrypted.get(MyApp.instance).spav)
        ) {
            true
        } else {
            false
        }
    }

    fun checkDomainParsingInEvaluateJs(domain: String): Boolean {
        try {
            // A missing host becomes an empty string, so only the two substring checks can match.
            // Any exception returns false.
            val domainParser = Uri.parse(domain).host ?: ""
            return if (domain.contains(PreEncrypted.get(MyApp.instance).pbav)
                || domain.contains(PreEncrypted.get(MyApp.instance).insav)
                || domainParser.equals(PreEncrypted.get(MyApp.instance).txav, true)
                || domainParser.equals("www." + PreEncrypted.get(MyApp.instance).txav, true)
            ) {
                true
            } else {
                false
            }
        } catch (e: Exception) {
            return false
        }
    }

    fun getReferer(link: String): String {
        val uri = Uri.parse(link)
        val host = uri.host?: return ""
        return "https://$host/"
    }

    /**
     * Decodes with DEFAULT flags and reads the bytes as UTF-8. Invalid Base64 makes Base64.decode
     * throw IllegalArgumentException.
     */
    fun String.base64ToString(): String {
        return String(Base64.decode(this, Base64.DEFAULT), StandardCharsets.UTF_8)
    }
    fun initConfigDownloaderM3u8(context: Context, path: String): VideoDownloadConfig {
        // builder is assigned inside also before it is used below.
        var builder: VideoDownloadManager.Build
        VideoStorageUtils.getVideoCacheDir(context).also {
            if (!it.exists()) {
                // mkdir creates only the last directory level.
                it.mkdir()
            }
            // Timeouts are 120000 ms each, with three concurrent downloads, certificate errors not
            // ignored and M3U8 segments merged.
            builder = VideoDownloadManager.Build(context)
                .setCacheRoot(it.absolutePath)
                .setTimeOut(120000, 120000)
                .setConcurrentCount(3)
                .setIgnoreCertErrors(false)
                .setShouldM3U8Merged(true)
        }
        // An empty path skips setOutputFolder, leaving that setting to the builder.
        if (path.isNotEmpty()) {
            builder.setOutputFolder(path)
        }
        return builder.buildConfig()
    }

    fun initPathStorage(): String {
        var path = ""
        // Below Android 11 the folder sits at the external storage root. From Android 11 on it
        // sits inside the public Downloads directory, with a trailing separator.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            path = Environment.getExternalStorageDirectory().absolutePath +
                    File.separator +"Xvd Video Download"
        } else {
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path +
                            File.separator + "Xvd Video Download/"
        }
        val dir = File(path)
        // An existing folder returns the path as is. A failed mkdir returns an empty string, which
        // callers such as initConfigDownloaderM3u8 treat as no output folder.
        if (!dir.exists()) {
            if (dir.mkdir()) return path
            else return ""
        }
        return path
    }

    fun String.toBase64(): String {
        return Base64.encodeToString(this.toByteArray(StandardCharsets.UTF_8), Base64.DEFAULT)
    }

    fun isVip(): Boolean {
        return AppPreference.get().isPurchased
    }

    fun replaceCharacterSpecial(name: String?): String {
        if (name == null) return "Unknown"
        // Every character that is not a letter, digit or whitespace becomes "_", so "a/b: c"
        // becomes "a_b_ c". A null name gives "Unknown".
        val patternUnicodeAndSpace = "[^\\p{L}\\p{N}\\s]"
        val replacement = "_"
        return name.replace(patternUnicodeAndSpace.toRegex(), replacement)
    }
    fun getContentType(urlString: String?): String {
        try {
            val url = URL(urlString)
            val conn = url.openConnection() as HttpURLConnection
            // A HEAD request fetches only headers. Any failure, including a null or malformed URL,
            // returns an empty string.
            conn.requestMethod = "HEAD"
            conn.connect()
            val type = conn.contentType
            conn.disconnect()
            return if (type == null) "" else type
        } catch (ignored: Exception) {
        }
        return ""
    }

    fun getPhysicalScreenSize(context: Context?): Pair<Int, Int> {
        var width = 0
        var height = 0

        if (context != null) {
            // Android 11 and later read the current window bounds. Older versions use
            // getRealMetrics on the default display. A null context gives (0, 0).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowMetrics = context.getSystemService(WindowManager::class.java).currentWindowMetrics
                width = windowMetrics.bounds.right - windowMetrics.bounds.left
                height = windowMetrics.bounds.bottom - windowMetrics.bounds.top
            } else {
                val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val displayMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getRealMetrics(displayMetrics)
                width = displayMetrics.widthPixels
                height = displayMetrics.heightPixels
            }
        }
        return Pair(width, height)
    }

    fun adsCanShow(context: Context, placement: String): Boolean {
        // Purchasers never see ads; otherwise a connection and an active placement are both
        // required. isVip is checked first, so the network is not queried for purchasers.
        return if (!isVip() && DeviceUtil.isConnected(context))
            AdsInventoryManager.get().getAdsPlacement(placement).isActive
        else false
    }

    fun Long.toCalendar(): Calendar {
        return Calendar.getInstance().apply {
            timeInMillis = this@toCalendar
        }
    }

    /**
     * Formats in the default time zone, using the given pattern.
     */
    fun Long.toDate(pattern: String = "dd/MM/yyyy"): String {
        val calendar = this.toCalendar()
        val formatter = SimpleDateFormat(pattern, Locale("en", "en"))
        return formatter.format(calendar.time)
    }

    fun Long.toStartDate(pattern: String = "dd/MM/yyyy"): Long {
        // Formatting and re-parsing drops every field the pattern lacks. With the default pattern
        // this gives midnight at the start of that day in the default zone. A null parse result
        // gives 0.
        val date = this.toDate(pattern)
        val formatter = SimpleDateFormat(pattern, Locale.getDefault())
        val datetime = formatter.parse(date)?.time ?: 0L
        return datetime
    }
    fun Long.toEndDate(pattern: String = "dd/MM/yyyy"): Long {
        val date = this.toDate(pattern)
        val formatter = SimpleDateFormat(pattern, Locale.getDefault())
        // Adding 24 hours to that midnight gives the start of the next day, an exclusive upper
        // bound.
        val datetime = formatter.parse(date)?.time ?: 0L
        // one day in milliseconds
        return datetime + 24 * 60 * 60 * 1000L
    }
}
