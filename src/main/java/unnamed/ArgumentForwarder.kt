/*
 * Turns a two-argument callback into a call on one of three static handlers. Kinds 0 and 1 pass a
 * Ref.ObjectRef holding a Dialog, a Boolean and a String to the two DownloadedAdapter dialog
 * handlers. Every other kind passes a BrowserFragment and two Strings to
 * BrowserFragment.onVideoPathSelected.
 */
package unnamed

import android.app.Dialog

import app.welvavel.hdvideo.downloader.browser.BrowserFragment
import app.welvavel.hdvideo.downloader.downloaded.adapter.DownloadedAdapter

import kotlin.jvm.internal.Ref

/** Forwards two arguments to a DownloadedAdapter or BrowserFragment handler, chosen by [kind]. */
class ArgumentForwarder(val destination: Any, val kind: Int) : Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Each branch casts unchecked, so a destination or argument of the wrong type for the
        // chosen kind throws ClassCastException; for example, kind 5 with a non-BrowserFragment
        // destination fails.
        return when (kind) {
            0 -> {
                DownloadedAdapter.onDialogResult(
                    destination as Ref.ObjectRef<Dialog>,
                    p1 as Boolean,
                    p2 as String
                )
            }
            1 -> {
                DownloadedAdapter.onSecondDialogResult(
                    destination as Ref.ObjectRef<Dialog>,
                    p1 as Boolean,
                    p2 as String
                )
            }

            else -> {
                BrowserFragment.onVideoPathSelected(
                    destination as BrowserFragment,
                    p1 as String,
                    p2 as String
                )
            }
        }
    }
}
