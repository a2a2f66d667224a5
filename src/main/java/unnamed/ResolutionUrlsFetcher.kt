/*
 * Loads a page and uses the extractor to pull an API address, duration, thumbnail and title from
 * its HTML. It then requests that API and turns each entry of the JSON array into a
 * ModelVideoExtractor. Both requests share one OkHttpClient with a ResolutionCookieJar, so cookies
 * the jar keeps from the page can go with the API call. A failed response, a missing API address
 * or any thrown exception yields an empty list.
 */
package unnamed

import app.welvavel.hdvideo.downloader.app.MyApp
import app.welvavel.hdvideo.downloader.model.ModelVideoExtractor
import app.welvavel.hdvideo.downloader.vault.utils.PreEncrypted
import app.welvavel.hdvideo.downloader.videoextractor.PhVideoExtractor
import app.welvavel.hdvideo.downloader.videoextractor.ResolutionCookieJar

import com.google.gson.JsonParser

import okhttp3.OkHttpClient
import okhttp3.Request

class ResolutionUrlsFetcher(private val extractor: PhVideoExtractor, private val url: String) {
		   suspend fun fetch(): ArrayList<ModelVideoExtractor> {
						   val client = OkHttpClient.Builder().cookieJar(
										   ResolutionCookieJar()).build()
						   val request = Request.Builder().url(url).build()
						   try {
										   val response = client.newCall(request).execute()
										   if (response.isSuccessful) {
														   val html = response.body?.string()
														   // A null body becomes an empty string for each of
														   // the four extractor calls.
														   val apiURL = extractor.getApiLink(html ?: "")
														   val duration = extractor.getDuration(html ?: "")
														   val thumb = extractor.getThumb(html ?: "")
														   val title = extractor.getTitle(html ?: "")
														   // Without an API address there is nothing to
														   // request, so an empty list is returned before the
														   // second network call.
														   if (apiURL.isEmpty()) return ArrayList()
														   // The API request carries desktop-browser headers
														   // and a Referer built from a value that PreEncrypted
														   // returns for the app instance.
														   val apiRequest = Request.Builder().url(apiURL)
																		   .addHeader("User-Agent",
																						   "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.124 Safari/537.36")
																		   .addHeader("Accept", "*/*")
																		   .addHeader(
																						   "Accept-Language",
																						   "en-US,en;q=0.9")
																		   .addHeader("Referer",
																						   "https://www.${
																										   PreEncrypted.get(
																														   MyApp.instance).phav
																						   }/")
																		   .build()
														   val apiResponse = client.newCall(apiRequest).execute()
														   // A body that is not a JSON array makes asJsonArray
														   // throw, and the outer catch turns that into an
														   // empty list.
														   if (apiResponse.isSuccessful) {
																		   val jsonElement =
																						   JsonParser.parseString(
																										   apiResponse.body?.string()
																						   )
																		   val arrayList =
																						   ArrayList<ModelVideoExtractor>()
																		   // For each entry, a missing videoUrl becomes "" and
																		   // duration is multiplied by 1000, so "125" becomes
																		   // "125000". A null duration stays null, and a
																		   // non-numeric one throws, which makes the whole
																		   // fetch return empty. The label is the title plus
																		   // the height, such as "Clip_720", or the title plus
																		   // the index, such as "Clip_0", when the entry has no
																		   // height.
																		   jsonElement.asJsonArray.forEachIndexed { index, jsonElement ->
																						   arrayList
																										   .add(
																														   ModelVideoExtractor(jsonElement.asJsonObject.get(
																																		   "videoUrl")?.asString
																																		   ?: "",
																																		   duration?.let {
																																						   (it.toInt() *
																																																		   1000).toString()
																																		   },
																																		   null,
																																		   thumb,
																																		   jsonElement.asJsonObject.get(
																																						   "width")?.asInt,
																																		   jsonElement.asJsonObject.get(
																																						   "height")?.asInt,
																																		   title?.let {
																																						   // falls back to the entry's position when no height is given
																																						   it + "_" +
																																										   (jsonElement.asJsonObject.get(
																																																		   "height")?.asInt
																																														   ?: index)
																																		   },
																														   )
																										   )
																		   }
																		   return arrayList
														   } else return ArrayList()
										   } else return ArrayList()
						   } catch (e: Exception) {
										   // Network, parsing and number errors all end here; only
										   // the stack trace is printed.
										   e.printStackTrace()
										   return ArrayList()
						   }
		   }
}
