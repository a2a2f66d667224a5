package unnamed

import app.welvavel.hdvideo.downloader.model.ModelVideoExtractor

import com.jeffmony.downloader.m3u8.M3U8Utils

/**
 * Calculates the chunk size of the extractor's video URL.
 */
suspend fun ChunkSizeCalculator(extractor: ModelVideoExtractor?): Long {
    // A null extractor passes a null URL to getChunkSize.
    return M3U8Utils.getChunkSize(extractor?.url)
}
