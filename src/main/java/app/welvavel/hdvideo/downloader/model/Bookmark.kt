package app.welvavel.hdvideo.downloader.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A saved page. time is the key, as in DataBaseManager_Impl's Bookmark table; an edit keeps it.
 */
@Entity
data class Bookmark(
    val title: String,
    @PrimaryKey val time: Long,
    val link: String,
    val linkFavicon: String
)
