// Stand-in for JeffMony VideoDownloader's VideoDownloadConfig (the library is not served): the
// settings VideoDownloadManager.Build gathers (cache and output folders, time-outs, number of
// downloads at once, whether HLS segments are merged into one file).
package com.jeffmony.downloader;

public class VideoDownloadConfig {
    final String cacheRoot;
    final String outputFolder;
    final int readTimeOut;
    final int connTimeOut;
    final int concurrentCount;
    final boolean ignoreCertErrors;
    final boolean shouldM3U8Merged;

    VideoDownloadConfig(String cacheRoot, String outputFolder, int readTimeOut, int connTimeOut,
                        int concurrentCount, boolean ignoreCertErrors, boolean shouldM3U8Merged) {
        this.cacheRoot = cacheRoot;
        this.outputFolder = outputFolder;
        this.readTimeOut = readTimeOut;
        this.connTimeOut = connTimeOut;
        this.concurrentCount = concurrentCount;
        this.ignoreCertErrors = ignoreCertErrors;
        this.shouldM3U8Merged = shouldM3U8Merged;
    }
}
