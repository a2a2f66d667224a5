/*
 * Title string and optional image resource for one guide page.
 */
package app.welvavel.hdvideo.downloader.guide

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class GuideModel(@StringRes val title: Int, @DrawableRes val image: Int?)
