package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import app.welvavel.hdvideo.downloader.app.base.BaseFragment

/** Repeat the nested block on the RESUMED lifecycle state (BaseFragment-based). */
suspend fun collectWhileResumed(fragment: BaseFragment) {
    // The block starts each time the fragment resumes and is cancelled when it pauses.
    fragment.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.RESUMED) {
        unnamed.NavigateUpTask(this)
    }
}
