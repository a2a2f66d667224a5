/*
 * Fetches a page, cuts out the JSON assigned to window.initials and builds one ModelVideoExtractor
 * per standard h264 source whose quality label holds a number. Title, duration and first thumbnail
 * come from videoEntity and are shared by every entry. An unsuccessful response, missing body or
 * any parse error yields an empty list.
 */
package unnamed

import app.welvavel.hdvideo.downloader.model.ModelVideoExtractor

import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONObject

suspend fun VideoFormatsFetcher(VideoData: String): ArrayList<ModelVideoExtractor> {
    val client = OkHttpClient()
    val request = Request.Builder().url(VideoData).build()
    try {
        val response = client.newCall(request).execute()
        return if (response.isSuccessful) {
            val body = response.body?.string() ?: return arrayListOf()
            // Keeps the text between the marker and the closing script tag, minus a trailing
            // semicolon, so "window.initials={...};</script>" becomes "{...}".
            val array = body.substringAfter("window.initials=").substringBefore("</script>").trim().removeSuffix(";")
            val root = JSONObject(array)
            val dataJson = root.getJSONObject("videoEntity")
            val thumbs = dataJson.getJSONObject("thumbs")
            val thumbsKeys = thumbs.keys()
            val thumbUrl = if (thumbsKeys.hasNext()) thumbs.getString(thumbsKeys.next()) else ""
            // Scaled by 1000, so a duration of 95 becomes 95000.
            val duration = dataJson.getInt("duration") * 1000L
            val videoTitle = dataJson.getString("title").take(50)
            // Falls back to xplayerSettings2 only when xplayerSettings is absent or not an object.
            val xplayerSettings = root.optJSONObject("xplayerSettings") ?: root.getJSONObject("xplayerSettings2")
            val h264Array = xplayerSettings.getJSONObject("sources").getJSONObject("standard").getJSONArray("h264")
            val videoList = ArrayList<ModelVideoExtractor>()
            for (i in 0 until h264Array.length()) {
                val obj = h264Array.getJSONObject(i)
                val qualityLabel = obj.getString("quality").trim()
                // The first digit run becomes the height, e.g. "720p" gives 720; labels without
                // digits are skipped.
                val height: Int? = Regex("\\d+").find(qualityLabel)?.value?.toInt()
                if (height != null) {
                    videoList.add(
                        ModelVideoExtractor(
                            url = obj.getString("url"),
                            duration = duration.toString(),
                            thumbUrl = thumbUrl,
                            height = height,
                            title = "$videoTitle" + "_" + qualityLabel
                        )
                    )
                }
            }
            videoList
        } else arrayListOf()
    } catch (e: Exception) {
        e.printStackTrace()
        return arrayListOf()
    }
}
