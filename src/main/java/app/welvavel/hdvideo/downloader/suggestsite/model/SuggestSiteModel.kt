/*
 * One suggestion row mapped by Gson; `icon` selects the adapter's history, clipboard or search
 * layout.
 */
package app.welvavel.hdvideo.downloader.suggestsite.model

import com.google.gson.annotations.SerializedName

data class SuggestSiteModel(
    @SerializedName("title")
    var title: String,

    @SerializedName("domain")
    var domain: String,

    @SerializedName("icon")
    var icon: String
)
