package unnamed

import app.welvavel.hdvideo.downloader.browser.BrowserFragment
import app.welvavel.hdvideo.downloader.dialog.UrlCopiedDialog
import kotlinx.coroutines.CoroutineScope

/**
 * Looks for a link in the clipboard; if there is one, shows it to the user,
 * otherwise shows the open-last dialog.
 */
class ClipboardCheckCoroutine(private val fragment: BrowserFragment) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Null means no link was found, which leads to the open-last dialog instead.
    val url: String? = fragment.mViewModel.getLatestInClipboard(fragment.binding.getRoot().getContext())
    if (url != null) {
      // The open-last flag is set here even though only the copied-link dialog is shown.
      fragment.activityViewModel.dialogOpenLastShowed = true
      UrlCopiedDialog(fragment.binding.getRoot().getContext(), url, BrowserAction(fragment, url, 1)).show()
    } else {
      fragment.showDialogOpenLast()
    }
  }
}
