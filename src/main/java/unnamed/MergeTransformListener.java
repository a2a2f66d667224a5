/*
 * Reacts to the end of an M3U8 merge transform for one VideoTaskItem. On failure it deletes any
 * file at outputPath and reports a download error through the manager. On success it updates the
 * task item, hands it to mergeListener and then clears the other files from the merged file's
 * folder. Progress updates are ignored.
 */
package unnamed;

import com.jeffmony.downloader.VideoDownloadManager;
import com.jeffmony.downloader.listener.IM3U8MergeResultListener;
import com.jeffmony.downloader.model.Video;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.jeffmony.downloader.utils.LogUtils;
import com.jeffmony.m3u8library.listener.IVideoTransformListener;

import java.io.File;

public final class MergeTransformListener implements IVideoTransformListener {
   public final VideoDownloadManager downloadManager;
   public final String outputPath;
   public final VideoTaskItem taskItem;
   public final String filePath;
   public final IM3U8MergeResultListener mergeListener;
   public final File mergedFile;

   public MergeTransformListener(VideoDownloadManager downloadManager, IM3U8MergeResultListener mergeListener, VideoTaskItem taskItem, File mergedFile, String outputPath, String filePath) {
      this.downloadManager = downloadManager;
      this.outputPath = outputPath;
      this.taskItem = taskItem;
      this.filePath = filePath;
      this.mergeListener = mergeListener;
      this.mergedFile = mergedFile;
   }

   @Override
   public final void onTransformFailed(Exception e) {
      LogUtils.i("video_downloader", "VideoMerge onTransformFailed err=" + e.getMessage());
      File outputFile = new File(this.outputPath);
      if (outputFile.exists()) {
         // Any existing output is removed before the error is reported, and the result of the
         // delete is not checked.
         outputFile.delete();
      }

      this.downloadManager.ooooooo.onDownloadError(this.taskItem);
   }

   @Override
   public final void onTransformProgress(float progress) {
   }

   @Override
   public final void onTransformFinished() {
      LogUtils.i("video_downloader", "VideoMerge onTransformFinished outputPath=" + this.outputPath);
      // The task records filePath, not outputPath, together with the MP4 mime type and video type
      // 3.
      this.taskItem.setFilePath(this.filePath);
      this.taskItem.setMimeType(Video.Mime.MIME_TYPE_MP4);
      this.taskItem.setVideoType(3);
      // The callback runs before the cleanup below, so it can still see the other files in the
      // folder.
      this.mergeListener.onCallback(this.taskItem);
      // Remove everything in the folder except the merged output
      File[] files = this.mergedFile.getParentFile().listFiles();
      if (files != null) {
         for (File file : files) {
            if (!file.getAbsolutePath().endsWith("merged.mp4")) {
               file.delete();
            }
         }
      }
   }
}
