/*
 * Asks M3U8Utils for the chunk size of the extractor's URL, which is null when the extractor is
 * null.
 */
package unnamed

import app.welvavel.hdvideo.downloader.model.ModelVideoExtractor
import com.jeffmony.downloader.m3u8.M3U8Utils

fun ChunkSizeCoroutine(extractor: ModelVideoExtractor?) = M3U8Utils.getChunkSize(extractor?.url)
