package unnamed

import app.welvavel.hdvideo.downloader.videoextractor.FhVideoExtractor
import org.jsoup.nodes.Document

/**
 * Loads the bitmap at the thumbnail URL extracted from document.
 */
suspend fun FhVideoExtractor.thumbnailLoadCoroutine(document: Document) =
    getBitmapFromUrl(extractThumb(document))
