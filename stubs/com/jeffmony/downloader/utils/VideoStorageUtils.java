// Stand-in for JeffMony VideoDownloader's utils.VideoStorageUtils (the library is not served):
// size labels and the downloader's cache folder.
package com.jeffmony.downloader.utils;

import android.content.Context;
import java.io.File;
import java.text.DecimalFormat;

public class VideoStorageUtils {
    private static final long KB = 1024L;
    private static final long MB = KB * 1024;
    private static final long GB = MB * 1024;

    /** e.g. 0 gives "0B", 1536 gives "1.50KB", 5 * 1024 * 1024 gives "5.00MB". */
    public static String getSizeStr(long size) {
        DecimalFormat format = new DecimalFormat("0.00");
        if (size >= GB) return format.format(size / (double) GB) + "GB";
        if (size >= MB) return format.format(size / (double) MB) + "MB";
        if (size >= KB) return format.format(size / (double) KB) + "KB";
        return size + "B";
    }

    /** The folder under the app's cache where tasks keep their partial data. */
    public static File getVideoCacheDir(Context context) {
        File root = context.getExternalCacheDir();
        if (root == null) root = context.getCacheDir();
        return new File(root, "Video");
    }

    /** Deletes a file or a folder with its content. */
    public static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        file.delete();
    }
}
