/*
 * An AndroidViewModel that adds nothing and gives view models the Application.
 */
package app.welvavel.hdvideo.downloader.app.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

open class BaseViewModel(application: Application) : AndroidViewModel(application)
