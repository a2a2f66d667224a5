/*
 * Turns gesture-detector callbacks into a timed double-tap progress mode for a player view. The
 * first double tap sets timeoutPending and posts resetTask after doubleTapTimeout milliseconds.
 * While the flag is set, downs and ups go to the PlayerDoubleTapListener, and confirmed single
 * taps are swallowed.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import com.github.vkay94.dtpv.PlayerDoubleTapListener

class DoubleTapGestureListener(val container: View) : GestureDetector.SimpleOnGestureListener() {
    val timeoutHandler = Handler(Looper.getMainLooper())
    var timeoutPending = false
    val resetTask = ActionRunnable(this, 18)
    var listener: PlayerDoubleTapListener? = null
    var doubleTapTimeout = 650L

    override fun onDown(e: MotionEvent): Boolean {
        return if (timeoutPending) {
            listener?.onDoubleTapProgressDown(e.x, e.y)
            true
        } else {
            super.onDown(e)
        }
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return if (timeoutPending) {
            listener?.onDoubleTapProgressUp(e.x, e.y)
            true
        } else {
            super.onSingleTapUp(e)
        }
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        if (!timeoutPending) {
            timeoutPending = true
            // Removing any queued resetTask first keeps only one pending, so the window runs its
            // full doubleTapTimeout from this tap.
            timeoutHandler.removeCallbacks(resetTask)
            timeoutHandler.postDelayed(resetTask, doubleTapTimeout)
            listener?.onDoubleTapStarted(e.x, e.y)
        }
        return true
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return if (e.actionMasked == MotionEvent.ACTION_UP && timeoutPending) {
            listener?.onDoubleTapProgressUp(e.x, e.y)
            true
        } else {
            super.onDoubleTapEvent(e)
        }
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        // During the window a confirmed single tap is consumed; otherwise it becomes a click on
        // the container.
        return if (timeoutPending) true else container.performClick()
    }
}
