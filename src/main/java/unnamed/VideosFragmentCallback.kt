/*
 * Dispatches a callback value for the downloaded-videos fragment: caseIndex 0 hands a list to its
 * data initializer, and any other index clears the share-dialog flag.
 */
package unnamed

import app.welvavel.hdvideo.downloader.downloaded.VideosFragment

internal class VideosFragmentCallback(
    private val caseIndex: Int,
    private val fragment: VideosFragment
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> return VideosFragment.initDataLambda(fragment, p1 as List<*>)
            else -> {
                p1 as Boolean
                fragment.isShowDialogShare = false
                return Unit
            }
        }
    }
}
