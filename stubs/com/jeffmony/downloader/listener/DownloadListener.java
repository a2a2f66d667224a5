// Stand-in for JeffMony VideoDownloader's listener.DownloadListener (the library is not served):
// the download callbacks, posted on the main looper by VideoDownloadManager, in the order
// default, pending, prepare, start, progress/speed, then pause, error or success.
package com.jeffmony.downloader.listener;

import com.jeffmony.downloader.model.VideoTaskItem;

public abstract class DownloadListener {
    public void onDownloadDefault(VideoTaskItem item) {}
    public void onDownloadPending(VideoTaskItem item) {}
    public void onDownloadPrepare(VideoTaskItem item) {}
    public void onDownloadStart(VideoTaskItem item) {}
    public void onDownloadProgress(VideoTaskItem item) {}
    public void onDownloadSpeed(VideoTaskItem item) {}
    public void onDownloadPause(VideoTaskItem item) {}
    public void onDownloadError(VideoTaskItem item) {}
    public void onDownloadSuccess(VideoTaskItem item) {}
}
