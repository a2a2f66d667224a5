/*
 * Turns a stored target and an integer kind into one zero-argument function. invoke() branches on
 * kind and, for every kind except 27, casts target to the type that kind expects before making one
 * call on it and returning the result. Nothing checks at construction that kind and target agree,
 * so a mismatched pair fails with ClassCastException only when invoke() runs. Kinds above 28 and
 * negative kinds all take the final SplashActivity branch. The only state is the two fields, so
 * each invoke() repeats its call and returns a fresh result.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.room.coroutines.AndroidSQLiteDriverConnectionPool
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

import app.welvavel.hdvideo.downloader.app.AppViewModel
import app.welvavel.hdvideo.downloader.app.base.BaseActivity
import app.welvavel.hdvideo.downloader.app.base.BaseBottomSheetDialogFragment
import app.welvavel.hdvideo.downloader.app.base.BaseDialogFragment
import app.welvavel.hdvideo.downloader.app.base.BaseFragment
import app.welvavel.hdvideo.downloader.app.base.BaseVbFragment
import app.welvavel.hdvideo.downloader.guide.ContentGuideFragment
import app.welvavel.hdvideo.downloader.guide.NativeAdFullScreenFragment
import app.welvavel.hdvideo.downloader.home.MainFragment
import app.welvavel.hdvideo.downloader.progress.ProgressFragment
import app.welvavel.hdvideo.downloader.room.DataBaseManager_Impl
import app.welvavel.hdvideo.downloader.splash.SplashActivity
import app.welvavel.hdvideo.downloader.vault.password.PasswordFragment

import com.alnora.awesomedownloader.core.downloader.DefaultDownloader
import com.alnora.awesomedownloader.database.DownloadTaskManager
import com.alnora.awesomedownloader.database.DownloaderRoomDatabase_Impl
import com.alnora.awesomedownloader.http.DownloadResponseBody
import com.alnora.awesomedownloader.http.`DownloadResponseBody$source$1`
import com.lib.crossexchange.CrossExchangeActivity
import com.safedk.android.internal.partials.AdMobNetworkBridge

import java.util.concurrent.Callable

import kotlin.time.AbstractLongTimeSource

import okio.BufferedSource
import okio.buffer

/**
 * Produces a value from [target]; [kind] selects how.
 */
class ActionFunction(@JvmField val target: Any?, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (target as AbstractLongTimeSource).read()
            1 -> AndroidSQLiteDriverConnectionPool.ooooooo(target as AndroidSQLiteDriverConnectionPool)
            2 -> AppViewModel.createMListener(target as AppViewModel)
            // Kinds 3 to 7 and 13 return a new iterator on each invoke(), so every caller starts
            // iterating from the first element, and an empty array or iterable gives an iterator
            // whose hasNext() is false.
            3 -> (target as DoubleArray).iterator()
            4 -> (target as CharArray).iterator()
            5 -> (target as FloatArray).iterator()
            6 -> (target as BooleanArray).iterator()
            7 -> (target as Array<Any?>).iterator()
            8 -> BaseActivity.createBinding(target as BaseActivity)
            9 -> BaseBottomSheetDialogFragment.createBinding(target as BaseBottomSheetDialogFragment)
            10 -> BaseDialogFragment.createBinding(target as BaseDialogFragment)
            11 -> BaseFragment.inflateBinding(target as BaseFragment)
            12 -> BaseVbFragment.inflateBinding(target as BaseVbFragment)
            13 -> (target as Iterable<*>).iterator()
            14 -> ContentGuideFragment.inflateBinding(target as ContentGuideFragment)
            15 -> CrossExchangeActivity.createBinding(target as CrossExchangeActivity)
            16 -> DataBaseManager_Impl.createAppDao(target as DataBaseManager_Impl)
            // A new DownloadTaskManager is built from the downloader's appContext on every
            // invoke(); nothing is cached, so two invocations give two separate managers.
            17 -> { DownloadTaskManager((target as DefaultDownloader).appContext) }
            18 -> {
                // Wraps the response body's source in a buffered, forwarding source.
                val body = target as DownloadResponseBody
                // The bridge call receives body.Ooooooo and returns the BufferedSource that the
                // forwarding wrapper reads from.
                val source1: BufferedSource = AdMobNetworkBridge.retrofitExceptionCatchingRequestBody_source(body.Ooooooo)
                // OoOoooo is set to zero before the wrapper is built, so the returned source
                // starts with that field cleared even if the body had been read before.
                body.OoOoooo = 0L
                // The forwarding source gets both the underlying source and the body, and buffer()
                // wraps it so callers get a BufferedSource.
                `DownloadResponseBody$source$1`(source1, body).buffer()
            }
            19 -> DownloaderRoomDatabase_Impl.oOOoooo(target as DownloaderRoomDatabase_Impl)
            20 -> FrameworkSQLiteOpenHelper.ooooooo(target as FrameworkSQLiteOpenHelper)
            21 -> MainFragment.createViewPagerAdapter(target as MainFragment)
            22 -> NativeAdFullScreenFragment.createBinding(target as NativeAdFullScreenFragment)
            23 -> PasswordFragment.onDialogDismiss(target as PasswordFragment)
            24 -> ProgressFragment.createBackPressedCallback(target as ProgressFragment)
            // Kinds 25 and 26 pass the target on to RoomDatabase unchanged, cast only to Runnable
            // or Callable.
            25 -> RoomDatabase.OOooooo(target as Runnable)
            26 -> RoomDatabase.Ooooooo(target as Callable<*>)
            // Kind 27 makes no call and casts nothing, so it returns target as given, null
            // included.
            27 -> target // return value
            28 -> SharedSQLiteStatement.ooooooo(target as SharedSQLiteStatement)
            else -> SplashActivity.forwardListenerDelegate(target as SplashActivity)
        }
    }
}
