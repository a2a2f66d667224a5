// The rest of DispatchRunnable.kt, moved aside and out of the build: the kinds and members that nothing in the app
// constructs, most of them calling other libraries' internals.
// What the app uses stands in DispatchRunnable.kt; the lines both shared are there only.
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.RoomTrackingLiveData
import androidx.room.`RoomTrackingLiveData$observer$1`
import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.downloaded.VideosFragment
import app.welvavel.hdvideo.downloader.progress.ProgressFragment
import app.welvavel.hdvideo.downloader.purchase.PurchaseBillingCallback
import app.welvavel.hdvideo.downloader.vault.password.PasswordFragment
import app.welvavel.hdvideo.downloader.vault.password.RePasswordFragment
import app.welvavel.hdvideo.downloader.vault.privatefolder.PrivateFolderFragment
import com.airbnb.lottie.LottieTask
import com.applovin.impl.communicator.CommunicatorMessageImpl
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.google.android.material.search.SearchBar
import com.google.android.material.timepicker.MaterialTimePicker
import com.jeffmony.downloader.task.SingleVideoCacheThread
import com.lukelorusso.verticalseekbar.VerticalSeekBar
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.omsdk.OMInjector
import com.vungle.ads.internal.session.UnclosedAdDetector
     * ClassCastException. Any type outside 0 to 28 goes to the last branch.
            0 -> LottieTask.ooooooo(target as LottieTask<*>)

            1 -> MaterialTimePicker.Ooooooo(target as MaterialTimePicker)

            2 -> MaxAdPlacer.oOooooo(target as MaxAdPlacer)

            3 -> MaxFullscreenAdImpl.OOOoooo(target as MaxFullscreenAdImpl)

            4 -> MaxFullscreenAdImpl.b.OOooooo(target as MaxFullscreenAdImpl.b)

            5 -> MaxNativeAdView.Ooooooo(target as MaxNativeAdView)

            6 -> MessagingServiceImpl.ooooooo(target as CommunicatorMessageImpl)

            7 -> OMInjector.ooooooo(target as OMInjector)

            /**
             * Kinds 8, 9, 11, 14 and 25 follow one pattern: each fragment type's static
             * runPendingTask is given the fragment stored as the target.
             */
            8 -> PasswordFragment.runPendingTask(target as PasswordFragment)

            9 -> PrivateFolderFragment.runPendingTask(target as PrivateFolderFragment)

            10 -> ProcessLifecycleOwner.ooooooo(target as ProcessLifecycleOwner)

            11 -> ProgressFragment.runPendingTask(target as ProgressFragment)

            /**
             * No branch matches 12, so a runnable built with 12 falls to the else branch, whose
             * cast expects com.applovin.impl.sdk.b.
             */
            13 -> (target as PendingTask).execute()

            14 -> RePasswordFragment.runPendingTask(target as RePasswordFragment)

            15 -> `RoomTrackingLiveData$observer$1`.ooooooo(target as RoomTrackingLiveData<*>)

            16 -> SearchBar.Ooooooo(target as SearchBar)

            17 -> {
                // Kind 17 saves the writer's whole item list under its key as one separator-joined
                // string, replacing whatever that key held.
                val writer = target as PreferenceWriter
                // Holding the items lock stops the list from changing while it is joined, provided
                // other writers lock the same list.
                synchronized(writer.items) {
                    // The editor is opened, filled and committed while the lock is held, so the
                    // stored string matches the list as it stood during the join. An empty list
                    // writes a string with no characters; it does not remove the key.
                    val editor = writer.prefs.edit()
                    val key = writer.key
                    val builder = StringBuilder()
                    // Every item is followed by the separator, so items a and b with "," are
                    // stored as "a,b,".
                    for (item in writer.items) {
                        builder.append(item)
                        builder.append(writer.separator)
                    }
                    // commit() writes synchronously on this thread, unlike apply().
                    editor.putString(key, builder.toString()).commit()
                }
            }

            18 -> {
                // Kind 18 performs one step of a side sheet's settle animation toward the
                // settler's targetState.
                val settler = target as SideSheetSettler
                // The flag is cleared first, so it already reads false when settle() is called
                // below.
                settler.settling = false
                // The settler's behavior supplies both the drag helper and the state checked
                // below.
                val behavior = settler.behavior
                // A missing drag helper counts as finished. While the helper still moves the view,
                // settling is scheduled again toward the same target.
                if (behavior.viewDragHelper?.continueSettling(true) == true) {
                    settler.settle(settler.targetState)
                } else if (behavior.state == 2) {
                    // Once the helper has stopped, the target state is applied only if the
                    // behavior's state is still 2. A sheet in any other state keeps that state.
                    behavior.setStateInternal(settler.targetState)
                }
            }

            19 -> {
                // Kind 19 hands two of the thread's fields to the onRangeCompleted callback held
                // in its OOOoooo field.
                val thread = target as SingleVideoCacheThread
                thread.OOOoooo.onRangeCompleted(
                    thread.Ooooooo,
                    thread.oOoOooo,
                )
            }

            20 -> {
                // Kind 20 drops the view's video surface and the texture kept beside it.
                val view = target as SphericalGLSurfaceView
                val surface = view.oooOooo
                // Listeners are told about the surface before it is released, and only when a
                // surface exists.
                if (surface != null) {
                    for (videoSurfaceListener: SphericalGLSurfaceView.VideoSurfaceListener in view.Ooooooo) {
                        videoSurfaceListener.onVideoSurfaceDestroyed(surface)
                    }
                }
                val texture = view.OOOoooo
                // The ?. call skips a field that is already null, so a view holding only one of
                // the two still releases that one.
                texture?.release()
                surface?.release()
                // Both fields are cleared so a second run releases nothing twice.
                view.OOOoooo = null
                view.oooOooo = null
            }

            21 -> (target as DeferredTask).execute()

            22 -> (target as StyledPlayerControlView).OOoOooo()

            23 -> UnclosedAdDetector.oOooooo(target as UnclosedAdDetector)

            // Moves the thumb and the progress bar to match the current progress.
            24 -> {
                val seekBar = target as VerticalSeekBar
                // The bar's margins are read from the CardView's FrameLayout params, so that view
                // must sit in a FrameLayout or the cast throws ClassCastException.
                val barParams = seekBar.findViewById<CardView>(com.lukelorusso.verticalseekbar.R.id.barCardView)
                    .layoutParams as FrameLayout.LayoutParams
                // Subtracting both margins leaves the track length the thumb may travel, so the
                // thumb stays inside the bar.
                val barHeight = seekBar.height - barParams.topMargin - barParams.bottomMargin
                // This uses integer math. With height 200, margins 10 and 10, and progress 25 of
                // 100, barHeight is 180 and thumbTop is 180 - 45 = 135. A maxValue of 0 throws
                // ArithmeticException.
                val thumbTop = barHeight - seekBar.progress * barHeight / seekBar.maxValue
                val thumb = seekBar.findViewById<FrameLayout>(com.lukelorusso.verticalseekbar.R.id.thumb)
                val thumbParams = seekBar.findViewById<FrameLayout>(com.lukelorusso.verticalseekbar.R.id.thumb)
                    .layoutParams as FrameLayout.LayoutParams
                // thumbTop counts from the top, so progress runs upward: progress equal to
                // maxValue gives 0, and progress 0 gives barHeight.
                thumbParams.topMargin = thumbTop
                // With the thumb hidden, halfThumb is 0, so any positive top margin is added in
                // full.
                val halfThumb = if (seekBar.showThumb) {
                    // measuredHeight comes from the last measure pass, so it reads 0 before the
                    // thumb is first measured.
                    seekBar.findViewById<FrameLayout>(com.lukelorusso.verticalseekbar.R.id.thumb).measuredHeight / 2
                } else {
                    0
                }
                val topMargin = barParams.topMargin
                // The thumb moves down only by the margin beyond half its height. A margin of 10
                // and a thumb 12 high add 4.
                if (topMargin > halfThumb) {
                    thumbParams.topMargin += topMargin - halfThumb
                }
                // Setting layoutParams again makes the view request a layout, and that layout
                // applies the changed margin.
                thumb.layoutParams = thumbParams
                val barProgress = seekBar.findViewById<View>(com.lukelorusso.verticalseekbar.R.id.barProgress)
                // The fill offset uses the background view's own height, not the barHeight
                // computed above.
                val backgroundHeight = seekBar.findViewById<View>(com.lukelorusso.verticalseekbar.R.id.barBackground).height
                // With max 100, progress 25 and background 180, the fill is pushed down 75 * 180 /
                // 100 = 135 px.
                barProgress.translationY =
                    ((seekBar.maxValue - seekBar.progress) * backgroundHeight / seekBar.maxValue).toFloat()
                // Invalidating asks for a redraw after the translation changes.
                seekBar.invalidate()
            }

            25 -> VideosFragment.runPendingTask(target as VideosFragment)

            26 -> VungleInitializer.Ooooooo(target as VungleInitializer)

            27 -> {
                // Kind 27 resolves the task's completion source with a null result, so anything
                // waiting on it sees it complete with null.
                val task = target as ActionResultTask
                task.request.action
                // trySetResult does not throw if the task has already completed.
                task.completionSource.trySetResult(null)
            }

            28 -> {
                val initializer = target as WorkInitializer
                // Kind 28 runs a CallbackAdapter, built from this initializer and 7, inside the
                // critical section of the initializer's OOooooo field.
                initializer.OOooooo.runCriticalSection(CallbackAdapter(initializer, 7))
            }

            else -> com.applovin.impl.sdk.b.ooooooo(target as com.applovin.impl.sdk.b)
