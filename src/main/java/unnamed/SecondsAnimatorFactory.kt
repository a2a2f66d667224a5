/*
 * Builds one of five float animators for a SecondsView, chosen by index. Each runs from 0 to 1
 * over a fifth of the view's cycleDuration. It gets a start listener, an update listener and an
 * end listener, attached in that order. The listener classes come from a named SecondsView
 * animator group. Index 0 takes the fifthAnimator classes, 1 firstAnimator, 2 fourthAnimator, 3
 * secondAnimator, and any other value thirdAnimator.
 */
package unnamed

import android.animation.ValueAnimator

import com.github.vkay94.dtpv.youtube.views.SecondsView
import com.github.vkay94.dtpv.youtube.views.`SecondsView$fifthAnimator$2$invoke$lambda_3$$inlined$doOnEnd$1`
import com.github.vkay94.dtpv.youtube.views.`SecondsView$fifthAnimator$2$invoke$lambda_3$$inlined$doOnStart$1`
import com.github.vkay94.dtpv.youtube.views.`SecondsView$firstAnimator$2$invoke$lambda_3$$inlined$doOnEnd$1`
import com.github.vkay94.dtpv.youtube.views.`SecondsView$firstAnimator$2$invoke$lambda_3$$inlined$doOnStart$1`
import com.github.vkay94.dtpv.youtube.views.`SecondsView$fourthAnimator$2$invoke$lambda_3$$inlined$doOnEnd$1`
import com.github.vkay94.dtpv.youtube.views.`SecondsView$fourthAnimator$2$invoke$lambda_3$$inlined$doOnStart$1`
import com.github.vkay94.dtpv.youtube.views.`SecondsView$secondAnimator$2$invoke$lambda_3$$inlined$doOnEnd$1`
import com.github.vkay94.dtpv.youtube.views.`SecondsView$secondAnimator$2$invoke$lambda_3$$inlined$doOnStart$1`
import com.github.vkay94.dtpv.youtube.views.`SecondsView$thirdAnimator$2$invoke$lambda_3$$inlined$doOnEnd$1`
import com.github.vkay94.dtpv.youtube.views.`SecondsView$thirdAnimator$2$invoke$lambda_3$$inlined$doOnStart$1`

class SecondsAnimatorFactory(
    val view: SecondsView,
    val index: Int,
) : () -> ValueAnimator {
    /**
     * Any index outside 0 to 3, negatives included, falls to the last branch.
     */
    override fun invoke(): ValueAnimator = when (index) {
        // cycleDuration / 5 is integer division on a Long, so a cycle of 752 ms gives this
        // animator 150 ms.
        0 -> ValueAnimator.ofFloat(0f, 1f).setDuration(view.cycleDuration / 5).apply {
            addListener(`SecondsView$fifthAnimator$2$invoke$lambda_3$$inlined$doOnStart$1`(view))
            // The update listener is given the branch's own number, 0 here, along with the view.
            addUpdateListener(SecondsUpdateListener(view, 0))
            addListener(`SecondsView$fifthAnimator$2$invoke$lambda_3$$inlined$doOnEnd$1`(view))
        }
        1 -> ValueAnimator.ofFloat(0f, 1f).setDuration(view.cycleDuration / 5).apply {
            addListener(`SecondsView$firstAnimator$2$invoke$lambda_3$$inlined$doOnStart$1`(view))
            addUpdateListener(SecondsUpdateListener(view, 1))
            addListener(`SecondsView$firstAnimator$2$invoke$lambda_3$$inlined$doOnEnd$1`(view))
        }
        2 -> ValueAnimator.ofFloat(0f, 1f).setDuration(view.cycleDuration / 5).apply {
            addListener(`SecondsView$fourthAnimator$2$invoke$lambda_3$$inlined$doOnStart$1`(view))
            addUpdateListener(SecondsUpdateListener(view, 2))
            addListener(`SecondsView$fourthAnimator$2$invoke$lambda_3$$inlined$doOnEnd$1`(view))
        }
        3 -> ValueAnimator.ofFloat(0f, 1f).setDuration(view.cycleDuration / 5).apply {
            addListener(`SecondsView$secondAnimator$2$invoke$lambda_3$$inlined$doOnStart$1`(view))
            addUpdateListener(SecondsUpdateListener(view, 3))
            addListener(`SecondsView$secondAnimator$2$invoke$lambda_3$$inlined$doOnEnd$1`(view))
        }
        else -> ValueAnimator.ofFloat(0f, 1f).setDuration(view.cycleDuration / 5).apply {
            addListener(`SecondsView$thirdAnimator$2$invoke$lambda_3$$inlined$doOnStart$1`(view))
            // In the fallback branch the update listener always receives 4, whatever index was
            // passed.
            addUpdateListener(SecondsUpdateListener(view, 4))
            addListener(`SecondsView$thirdAnimator$2$invoke$lambda_3$$inlined$doOnEnd$1`(view))
        }
    }
}
