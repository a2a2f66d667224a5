/*
 * One class plays three roles through three untyped slots set by its caller. As a Play Core
 * success listener, it turns an AppUpdateInfo into AppUpdateResult events on a producer scope
 * (first slot: scope, second: manager, third: install listener). As an M3U8 parse listener, it
 * hands the playlist to the download manager or falls back to the generic parser (first slot:
 * item, second: headers, third: manager). Otherwise its slots hold 10-element long arrays combined
 * through HashingUtils. Each role casts the slots it reads, so slots filled for another role throw
 * ClassCastException.
 */
package unnamed

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.android.play.core.ktx.tryOffer
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.persistence.FileStore
import com.jeffmony.downloader.VideoDownloadManager
import com.jeffmony.downloader.VideoInfoParserManager
import com.jeffmony.downloader.listener.IVideoInfoParseListener
import com.jeffmony.downloader.m3u8.M3U8
import com.jeffmony.downloader.model.VideoTaskItem
import java.io.IOException
import kotlinx.coroutines.channels.ProducerScope

/**
 * Holds three slots whose meaning depends on the use: an app update success listener,
 * an M3U8 parse listener, or three field elements of a curve point.
 */
class TaskListener(var first: Any?, var second: Any?, var third: Any?) : OnSuccessListener<Any>, IVideoInfoParseListener {
    override fun onSuccess(task: Any) {
        val result = task as AppUpdateInfo
        val manager = second as AppUpdateManager
        val scope = first as ProducerScope<AppUpdateResult>
        // Downloaded and NotAvailable each offer one result and then close the scope. Available
        // registers the install listener and leaves the scope open.
        when (result.updateAvailability()) {
            UpdateAvailability.UPDATE_AVAILABLE,
            UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> if (result.installStatus() == InstallStatus.DOWNLOADED) {
                scope.tryOffer(AppUpdateResult.Downloaded(manager))
                scope.close()
            } else {
                manager.registerListener(third as InstallStateListener)
                scope.tryOffer(AppUpdateResult.Available(manager, result))
            }

            UpdateAvailability.UPDATE_NOT_AVAILABLE -> {
                scope.tryOffer(AppUpdateResult.NotAvailable)
                scope.close()
            }

            // UNKNOWN offers nothing and closes the scope with InstallException code -2 as its
            // failure cause.
            UpdateAvailability.UNKNOWN -> scope.close(InstallException(-2))
        }
    }

    override fun onM3U8FileParseSuccess(
        videoInfo: VideoTaskItem,
        m3u8: M3U8,
    ) {
        // Passes the item from the first slot, not the videoInfo argument, along with the parsed
        // playlist.
        VideoDownloadManager.ooooooo(third as VideoDownloadManager, first as VideoTaskItem, m3u8, second as MutableMap<String, String>)
    }

    override fun onM3U8FileParseFailed(videoInfo: VideoTaskItem, exception: Throwable) {
        val manager = third as VideoDownloadManager
        val item = first as VideoTaskItem
        // On failure, the same item and headers go to the generic parser, with a
        // ParseRetryCallback built from the manager, headers, 7 and the item.
        val headers = second as MutableMap<String, String>
        // Retry with the generic video info parser.
        VideoInfoParserManager.getInstance().parseVideoInfo(item, ParseRetryCallback(manager, headers, 7, item), headers)
    }

    companion object {
        @JvmField
        var sInstance: TaskListener? = null

        @JvmField
        val sEmpty = IndexedCallback(0)

        @JvmField
        val sCounter = IndexedHandler(3)

        @JvmStatic
        fun persistSessionId(
            dataTransport: FileStore,
            sessionId: String?,
            appQualitySessionId: String?,
        ) {
            // This creates an empty marker file only when both ids are present; for example, id
            // abc gives aqs.abc. An IOException is only logged.
            if (sessionId != null && appQualitySessionId != null) {
                try {
                    dataTransport.getSessionFile(sessionId, "aqs.$appQualitySessionId").createNewFile()
                } catch (e: IOException) {
                    Logger.getLogger().w("Failed to persist App Quality Sessions session id.", e)
                }
            }
        }

        /**
         * Products are written in place: first = stats.first × ids, second = stats.second ×
         * stats.third, third = stats.third × ids. The product's arrays must already exist.
         */
        @JvmStatic
        fun mulInto(product: TaskListener, wh: Transform) {
            val stats = wh.stats
            HashingUtils.multiply(product.first as LongArray?, stats.first as LongArray?, wh.ids)
            HashingUtils.multiply(product.second as LongArray?, stats.second as LongArray?, stats.third as LongArray?)
            HashingUtils.multiply(product.third as LongArray?, stats.third as LongArray?, wh.ids)
        }
    }

    /**
     * Allocates three zeroed 10-element arrays, the shape that mulInto and encodePoint expect.
     */
    constructor() : this(LongArray(10), LongArray(10), LongArray(10))

    @Suppress("unused")
    constructor(wh: Transform) : this() {
        mulInto(this, wh)
    }

    @Suppress("unused")
    constructor(i: Int) : this(null, null, null)

    /**
     * Encodes the point as 32 bytes, storing the low bit of x in the top bit of the last byte.
     */
    fun encodePoint(): ByteArray {
        val zInv = LongArray(10)
        val x = LongArray(10)
        val y = LongArray(10)
        // Both x and y are scaled by this one value, the inverse of the third slot.
        HashingUtils.invert(zInv, third as LongArray?)
        HashingUtils.multiply(x, first as LongArray?, zInv)
        HashingUtils.multiply(y, second as LongArray?, zInv)
        val s = HashingUtils.toBytes(y)
        // Example: if x's first byte is 0x05, (5 and 1) shl 7 gives 0x80, and XOR flips bit 7 of
        // s[31]; an even byte leaves it unchanged.
        s[31] = (s[31].toInt() xor (HashingUtils.toBytes(x)[0].toInt() and 1 shl 7)).toByte()
        return s
    }
}
