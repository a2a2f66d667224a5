package unnamed

import app.welvavel.hdvideo.downloader.videoextractor.FhVideoExtractor

/**
 * Loads the bitmap at the thumbnail URL that FhVideoExtractor read from the page.
 */
suspend fun FhVideoExtractor.thumbnailLoadCoroutine(thumbUrl: String?) =
    getBitmapFromUrl(thumbUrl)
