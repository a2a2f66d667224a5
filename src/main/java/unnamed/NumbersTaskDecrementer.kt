/*
 * Posts one less than the given task count to the view model's in-progress counter; a null count
 * throws before anything is posted.
 */
package unnamed

import app.welvavel.hdvideo.downloader.app.AppViewModel

class NumbersTaskDecrementer(
  private val viewModel: AppViewModel,
  private val taskCount: Int?
) {

  fun run() {
    val currentCount = taskCount!!
    val newCount = currentCount - 1
    viewModel.numbersTaskInProgress.postValue(newCount)
  }
}
