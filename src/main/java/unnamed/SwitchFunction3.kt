/*
 * Packs many single-argument callbacks into one Function1, with an integer selector fixed at
 * construction choosing the branch that runs on each invoke. Each branch casts the captured target
 * and the argument to the types it needs, so a mismatched pair throws ClassCastException. Most
 * branches hand both values to a static method, with target first and argument second; the rest
 * test membership or types, or build strings or model objects directly.
 */
package unnamed

import android.view.View

import androidx.room.AmbiguousColumnResolver
import androidx.room.CoroutinesRoom
import androidx.room.RoomConnectionManager
import androidx.room.RoomSQLiteQuery
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase

import app.welvavel.hdvideo.downloader.app.MyApp
import app.welvavel.hdvideo.downloader.app.base.BaseVbActivity
import app.welvavel.hdvideo.downloader.browser.tab.bookmark.BookmarkFragment
import app.welvavel.hdvideo.downloader.dialog.videoFound.BaseVideoFoundDialog
import app.welvavel.hdvideo.downloader.model.ModelVideoExtractor
import app.welvavel.hdvideo.downloader.vault.password.PasswordFragment
import app.welvavel.hdvideo.downloader.vault.password.RePasswordFragment

import com.lib.crossexchange.CrossExchangeActivity
import com.lib.crossexchange.fragment.AllFragment
import com.lib.crossexchange.fragment.BaseFragment
import com.lib.crossexchange.fragment.OtherFragment
import com.lib.crossexchange.model.CrossExchange

import java.util.Locale
import java.util.concurrent.Callable

import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.text.`MatcherMatchResult$groups$1`

import org.json.JSONObject
import org.koin.core.KoinApplication

/**
 * Single-argument callback whose behaviour is chosen by [selector]; [target] is the captured value.
 */
class SwitchFunction3(
    val target: Any,
    val selector: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (selector) {
        // The identity check keeps a collection that contains itself from being printed
        // recursively; a null p1 prints as "null".
        0 -> if (p1 === target as AbstractCollection<*>) "(this Collection)" else p1.toString()
        // The key and the value are each checked on their own, so an entry with key "a" whose
        // value is the map itself renders as "a=(this Map)".
        1 -> (target as AbstractMap<*, *>).let { map ->
            (p1 as Map.Entry<*, *>).let {
                "${if (it.key === map) "(this Map)" else it.key}=${if (it.value === map) "(this Map)" else it.value}"
            }
        }
        2 -> AllFragment.onDataChanged(target as AllFragment, p1 as List<*>)
        3 -> AmbiguousColumnResolver.oOooooo(target as Ref.ObjectRef<*>, p1 as List<*>)
        4 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.OOooooo(target as Locale, p1 as SupportSQLiteDatabase)
        5 -> BaseVbActivity.onVideoNameObserved(target as BaseVbActivity, p1 as String)
        6 -> BaseFragment.onCrossExchangeClick(target as BaseFragment, p1 as CrossExchange)
        7 -> BaseVideoFoundDialog.onDownloadClick(target as BaseVideoFoundDialog, p1 as View?)
        8 -> BookmarkFragment.invokeObserverCallback(target as BookmarkFragment, p1 as List<*>)
        9 -> CoroutinesRoom.Companion.ooooooo(target as Callable<*>, p1 as SQLiteConnection)
        10 -> CrossExchangeActivity.onCategoriesLoaded(target as CrossExchangeActivity, p1 as List<*>)
        11 -> (target as JSONObject).let {
            // Throws JSONException if p1 is not a key holding an object, or if that object has no
            // "src" string.
            ModelVideoExtractor(it.getJSONObject(p1 as String).getString("src"), "1", null,
                    quality = p1.replace(Regex("\\D"), "").toInt())
        }
        // A null or non-Int argument fails the cast before the lookup runs.
        12 -> (target as `MatcherMatchResult$groups$1`).get(p1 as Int)
        13 -> MyApp.initKoin(target as MyApp, p1 as KoinApplication)
        14 -> OtherFragment.onDataChanged(target as OtherFragment, p1 as List<*>)
        15 -> PasswordFragment.onSendEmailResult(target as PasswordFragment, p1 as String)
        16 -> RePasswordFragment.onPassWordObserved(target as RePasswordFragment, p1 as String)
        17 -> RoomConnectionManager.ooooooo(target as RoomConnectionManager, p1 as SupportSQLiteDatabase)
        18 -> RoomSQLiteQuery.ooooooo(target as RoomSQLiteQuery, p1 as SQLiteStatement)
        // isInstance gives false for a null argument.
        19 -> (target as Class<*>).isInstance(p1)
        // A non-null element is returned unchanged; the error message includes the sequence's own
        // string form.
        20 -> (target as Sequence<*>).let { if (p1 == null) throw IllegalArgumentException("null element found in $it.") else p1 }
        21 -> (target as Function2<Int, Any?, Boolean>).let { function ->
            (p1 as IndexedValue<*>).let { function.invoke(it.index, it.value) }
        }
        22 -> (target as Array<*>).contains(p1)
        23 -> (target as Collection<*>).contains(p1)
        24 -> (target as List<*>).contains(p1)
        else -> (target as TypeReference).let {
            val projection = p1 as KTypeProjection
            val variance = projection.variance
            // A null variance marks a star projection.
            if (variance == null) {
                "*"
            } else {
                // A nested TypeReference is rendered through its own method; any other type falls
                // back to toString.
                val type = (projection.type as? TypeReference)?.ooooooo(true) ?: projection.type.toString()
                // The variance adds a prefix, so IN over "String" yields "in String", while
                // INVARIANT leaves the type bare.
                when (variance) {
                    KVariance.INVARIANT -> type
                    KVariance.IN -> "in $type"
                    KVariance.OUT -> "out $type"
                }
            }
        }
    }
}
