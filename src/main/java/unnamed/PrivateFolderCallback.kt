/*
 * Routes one callback value to a private-folder fragment action chosen by caseIndex: 0 and 1 pass
 * a list to the video handlers, and any other index clears the share-dialog flag.
 */
package unnamed

import app.welvavel.hdvideo.downloader.vault.privatefolder.PrivateFolderFragment

internal class PrivateFolderCallback(
    private val fragment: PrivateFolderFragment,
    private val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> return PrivateFolderFragment.onVideosChanged(fragment, p1 as List<*>)
            1 -> return PrivateFolderFragment.onHiddenVideosLoaded(fragment, p1 as List<*>)
            else -> {
                p1 as Boolean
                fragment.isShowDialogShare = false
                return Unit
            }
        }
    }
}
