package unnamed

import java.io.File

/** File-name helpers of the video sheets. */
object FileNameUtil {
    /** "clip_720.mp4" gives "clip_720". */
    @JvmStatic
    fun getNameWithoutExtension(file: File): String = file.nameWithoutExtension
}
