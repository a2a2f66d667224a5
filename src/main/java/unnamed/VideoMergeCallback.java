/*
 * Receives the result of converting a downloaded m3u8 into an mp4. On success it points the task
 * item at mp4FilePath, marks it as mp4 with video type 3 and reports it to the merge listener. It
 * then deletes every file in mergedFile's folder whose path does not end in merged.mp4. On failure
 * it starts another conversion, whose result goes to a MergeTransformListener. If no output folder
 * is available or starting that conversion throws, the manager's ooooooo listener receives
 * onDownloadError.
 */
package unnamed;

import android.text.TextUtils;

import com.jeffmony.downloader.VideoDownloadManager;
import com.jeffmony.downloader.listener.IM3U8MergeResultListener;
import com.jeffmony.downloader.model.Video;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.jeffmony.downloader.utils.LogUtils;
import com.jeffmony.downloader.utils.VideoDownloadUtils;
import com.jeffmony.m3u8library.VideoProcessManager;
import com.jeffmony.m3u8library.listener.IVideoTransformListener;

import java.io.File;

// Merge m3u8 into mp4
public final class VideoMergeCallback implements IVideoTransformListener {

    public final VideoTaskItem taskItem;
    public final IM3U8MergeResultListener mergeListener;
    public final String outputPath;
    public final String mp4FilePath;
    public final File mergedFile;

    public final VideoDownloadManager downloadManager;

    public VideoMergeCallback(
            VideoDownloadManager downloadManager,
            IM3U8MergeResultListener mergeListener,
            VideoTaskItem taskItem,
            File mergedFile,
            String outputPath,
            String mp4FilePath) {
        this.downloadManager = downloadManager;
        this.taskItem = taskItem;
        this.mergeListener = mergeListener;
        this.outputPath = outputPath;
        this.mp4FilePath = mp4FilePath;
        this.mergedFile = mergedFile;
    }

    @Override
    public void onTransformProgress(float progress) {}

    @Override
    public void onTransformFinished() {
        LogUtils.i("video_downloader", "VideoMerge onTransformFinished outputPath=" + outputPath);
        taskItem.setFilePath(mp4FilePath);
        taskItem.setMimeType(Video.Mime.MIME_TYPE_MP4);
        taskItem.setVideoType(3);
        // The listener is called before cleanup, so deletion only starts after the callback
        // returns.
        mergeListener.onCallback(taskItem);
        File parentFile = mergedFile.getParentFile();
        // listFiles returns null when the parent is not a readable directory, and cleanup is then
        // skipped.
        File[] files = parentFile.listFiles();
        if (files != null) {
            for (File file : files) {
                // Only paths ending in merged.mp4 are kept. For example, abc_merged.mp4 stays
                // while abc_local_key_url.m3u8 and every other file in the folder is deleted.
                if (!file.getAbsolutePath().endsWith("merged.mp4")) {
                    file.delete();
                }
            }
        }
    }

    @Override
    public void onTransformFailed(Exception e) {
        e.printStackTrace();
        retryMerge(mergeListener, taskItem);
    }

    private void retryMerge(IM3U8MergeResultListener listener, VideoTaskItem taskItem) {
        LogUtils.i("video_downloader", "VideoMerge retryMerge taskItem=" + taskItem);
        String taskItemFilePath = taskItem.getFilePath();
        // The file hash is the prefix of the cache file names built below. When it is empty, it is
        // filled with the MD5 of the task URL.
        if (TextUtils.isEmpty(taskItem.getFileHash())) {
            taskItem.setFileHash(VideoDownloadUtils.computeMD5(taskItem.getUrl()));
        }
        // The cache folder is the file path up to its last slash. For example,
        // /cache/abc/video.m3u8 gives /cache/abc, and a hash of abc then gives
        // /cache/abc/abc_merged.mp4.
        String cacheFolder = taskItemFilePath.substring(0, taskItemFilePath.lastIndexOf("/"));
        String mergedFilePath = cacheFolder + File.separator + taskItem.getFileHash() + "_merged.mp4";
        File mergedFile = new File(mergedFilePath);
        if (mergedFile.exists()) {
            // Delete an existing merged.mp4 file
            mergedFile.delete();
        }
        String outputFolder = downloadManager.ooOoooo.getmOutputFolder();
        // With no output folder set, the default from VideoDownloadManager.oOooooo() is stored
        // through setmOutputFolder so later merges reuse it. An empty default ends the retry with
        // a download error.
        if (outputFolder == null) {
            outputFolder = VideoDownloadManager.oOooooo();
            if (outputFolder.isEmpty()) {
                downloadManager.ooooooo.onDownloadError(taskItem);
                return;
            }
            downloadManager.ooOoooo.setmOutputFolder(outputFolder);
        }
        String outputPath;

        // Adds a separator only when one is missing, so /out/ and /out both give /out/name.mp4 for
        // a file named name.
        if (outputFolder.endsWith("/")) {
            StringBuilder builder = CacheUtils.newBuilderWith(outputFolder);
            outputPath = builder.append(taskItem.getFileName()).append(".mp4").toString();
        } else {
            StringBuilder builder = CacheUtils.newBuilderAppendTwo(outputFolder, File.separator);

            outputPath = builder.append(taskItem.getFileName()).append(".mp4").toString();
        }
        String localKeyUrl = cacheFolder + File.separator + taskItem.getFileHash() + "_local_key_url.m3u8";

        try {
            VideoProcessManager.getInstance()
                    .transformM3U8ToMp4(
                            localKeyUrl,
                            outputPath,
                            new MergeTransformListener(
                                    downloadManager, listener, taskItem, mergedFile, mergedFilePath, outputPath));
        } catch (Exception e) {
            // A conversion that fails to start leaves no merged file behind before the error is
            // reported.
            if (mergedFile.exists()) {
                mergedFile.delete();
            }
            downloadManager.ooooooo.onDownloadError(taskItem);
        }
    }
}
