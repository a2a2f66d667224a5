package app.welvavel.hdvideo.downloader.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A visited page. link is the key, so a revisit replaces the row (see AppDao.addHistoryBrowser).
 */
@Entity
data class History(
    val title: String,
    val time: Long,
    @PrimaryKey val link: String,
    val linkFavicon: String
)
