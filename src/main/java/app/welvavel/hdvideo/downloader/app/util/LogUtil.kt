package app.welvavel.hdvideo.downloader.app.util

import android.util.Log

/**
 * Debug logging. Each method writes one line to logcat under its own tag; logWithCaller prefixes the
 * calling class and method.
 */
object LogUtil {
    private const val TAG = "LogUtil"

    @JvmStatic
    fun m(message: String?) {
        Log.d("$TAG-m", message.toString())
    }

    @JvmStatic
    fun m(tag: String?, message: String?) {
        Log.d(tag ?: TAG, message.toString())
    }

    @JvmStatic
    fun c(message: String?) {
        Log.d("$TAG-c", message.toString())
    }

    @JvmStatic
    fun i(message: String?) {
        Log.i(TAG, message.toString())
    }

    @JvmStatic
    fun t(message: String?) {
        Log.d("$TAG-t", message.toString())
    }

    @JvmStatic
    fun thenv(message: String?) {
        Log.d("$TAG-thenv", message.toString())
    }

    @JvmStatic
    fun logCompact(message: String?) {
        Log.d("$TAG-compact", message.toString())
    }

    @JvmStatic
    fun logWithCaller(message: String?) {
        // The frames before LogUtil's own are the runtime's stack walk (Thread, or dalvik's VMStack).
        val caller = Thread.currentThread().stackTrace.dropWhile { it.className != LogUtil::class.java.name }
            .firstOrNull { it.className != LogUtil::class.java.name }
        val where = caller?.let { "${it.className.substringAfterLast('.')}.${it.methodName}" } ?: "?"
        Log.d(TAG, "$where: $message")
    }
}
