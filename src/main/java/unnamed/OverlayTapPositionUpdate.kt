/*
 * Returns a lambda that, only when invoked, moves the overlay's circle clip view to the tap point.
 */
package unnamed

import com.github.vkay94.dtpv.youtube.YouTubeOverlay

fun overlayTapPositionUpdate(
    overlay: YouTubeOverlay,
    tapPositionX: Float,
    tapPositionY: Float
) = {
    overlay.circleClipTapView
        .updatePosition(
            tapPositionX,
            tapPositionY
        )
}
