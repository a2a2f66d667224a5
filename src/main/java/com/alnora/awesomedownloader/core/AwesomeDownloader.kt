/*
 * Holds the library's global state. setClassOpen records the activity to open. init must run
 * before notificationSender is read, or the lateinit access throws; notificationSenderInitialized
 * checks for this.
 */
package com.alnora.awesomedownloader.core

import android.content.Context

/**
 * The downloader library's entry point: the activity its notifications open, and the sender of
 * the download notifications, made by [init].
 */
object AwesomeDownloader {

    internal var classOpen: Class<*>? = null
        private set

    lateinit var notificationSender: DownloadNotificationSender
        private set

    /** The activity a tap on a download notification opens. */
    fun setClassOpen(cls: Class<*>) {
        classOpen = cls
    }

    fun init(context: Context) {
        notificationSender = DownloadNotificationSender(context.applicationContext)
    }

    fun notificationSenderInitialized(): Boolean = ::notificationSender.isInitialized
}
