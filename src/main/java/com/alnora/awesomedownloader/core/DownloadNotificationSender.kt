/*
 * Keeps at most one early progress notification per download, then hands over to the id the task
 * itself supplies. showDownloadProgressNotification posts under a fresh id counted up from
 * Int.MIN_VALUE and records it in firstIds under the file name without its extension.
 * updateDownloadProgressNotification and cancelDownloadProgressNotification remove and cancel that
 * entry before posting or cancelling the task's own id. Posting "done" under an id already shown
 * replaces that notification.
 */
package com.alnora.awesomedownloader.core

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.alnora.awesomedownloader.R
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Shows a download's notifications: its progress while it runs, then "done" (opening the
 * [AwesomeDownloader.setClassOpen] activity with the file's path), or none when it is cancelled.
 * The notification a download gets before its task reports progress is replaced by the task's own
 * once it does, or cleared with it (matched by the file name without its extension).
 */
class DownloadNotificationSender(private val context: Context) {

    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Maps a file name without its extension to the id of its early progress notification. An
     * entry lasts until the task's own update or a cancel removes it.
     */
    private val firstIds = ConcurrentHashMap<String, Int>()
    /**
     * Counts up from Int.MIN_VALUE, one per early notification: the first gets -2147483648, the
     * next -2147483647.
     */
    private val nextFirstId = AtomicInteger(Int.MIN_VALUE)

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID, context.getString(R.string.download_service), NotificationManager.IMPORTANCE_LOW
            )
            channel.description = context.getString(R.string.notification_description)
            manager.createNotificationChannel(channel)
        }
    }

    fun showDownloadProgressNotification(fileName: String, totalSize: Long, progress: Int) {
        val id = nextFirstId.getAndIncrement()
        // put returns the id that an earlier notification for the same name held. That one is
        // cancelled, so only the newest stays.
        firstIds.put(key(fileName), id)?.let(manager::cancel)
        manager.notify(id, progressNotification(id, fileName, progress))
    }

    fun updateDownloadProgressNotification(id: Long, fileName: String, progress: Int) {
        firstIds.remove(key(fileName))?.let(manager::cancel)
        // Converting the Long id keeps its low 32 bits, so 4294967297 becomes 1.
        manager.notify(id.toInt(), progressNotification(id.toInt(), fileName, progress))
    }

    fun cancelDownloadProgressNotification(id: Int, fileName: String) {
        // A download cancelled before it reports progress may still have its early notification,
        // which goes too. Cancelling an id with nothing shown does nothing.
        firstIds.remove(key(fileName))?.let(manager::cancel)
        manager.cancel(id)
    }

    fun showDownloadDoneNotification(id: Int, filePath: String?) {
        val intent = openIntent(id) { putExtra(EXTRA_PATH_FILE, filePath) }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_download)
            .setContentTitle(filePath?.let { File(it).name })
            .setContentText(context.getString(R.string.done))
            .setContentIntent(intent)
            .setAutoCancel(true)
            .build()
        manager.notify(id, notification)
    }

    /**
     * setOnlyAlertOnce keeps repeated percent updates under one id from alerting again. The bar
     * runs from 0 to 100, so progress 42 reads "42%".
     */
    private fun progressNotification(id: Int, fileName: String, progress: Int) =
        NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_download)
            .setContentTitle(fileName)
            .setContentText(context.getString(R.string.downloading) + " " + progress + "%")
            .setProgress(100, progress, false)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setContentIntent(openIntent(id) {})
            .build()

    private fun openIntent(id: Int, extras: Intent.() -> Unit): PendingIntent? {
        // With no class set there is no content intent, and tapping the notification opens
        // nothing.
        val cls = AwesomeDownloader.classOpen ?: return null
        val intent = Intent(context, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.extras()
        // The id is the request code, so each notification gets its own PendingIntent.
        // FLAG_UPDATE_CURRENT replaces the extras of one already made for that id.
        return PendingIntent.getActivity(
            context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * "clip one.mp4" gives "clip one", "a.b.mp4" gives "a.b", and a name without a dot stays
     * whole.
     */
    private fun key(fileName: String) = fileName.substringBeforeLast('.')

    companion object {
        const val CHANNEL_ID = "AwesomeDownloader"
        const val EXTRA_PATH_FILE = "PATH_FILE"
    }
}
