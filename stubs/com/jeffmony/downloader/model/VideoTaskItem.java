// Stand-in for JeffMony VideoDownloader's model.VideoTaskItem (the library is not served): one
// download task, identified by its url; VideoDownloadManager fills in its state, sizes, percent,
// speed and the path of the finished file.
package com.jeffmony.downloader.model;

public class VideoTaskItem {
    public static final int STATE_DEFAULT = 0;
    public static final int STATE_PENDING = 1;
    public static final int STATE_PREPARE = 2;
    public static final int STATE_START = 3;
    public static final int STATE_DOWNLOADING = 4;
    public static final int STATE_PAUSE = 5;
    public static final int STATE_ERROR = 6;
    public static final int STATE_SUCCESS = 7;

    private final String mUrl;
    private volatile int mTaskState = STATE_DEFAULT;
    private volatile String mFileName;
    private volatile String mFilePath;
    private volatile String mSaveDir;
    private volatile long mTotalSize;
    private volatile long mDownloadSize;
    private volatile float mPercent;
    private volatile float mSpeed;

    public VideoTaskItem(String url) {
        mUrl = url;
    }

    public String getUrl() { return mUrl; }

    public int getTaskState() { return mTaskState; }
    public void setTaskState(int state) { mTaskState = state; }

    /** Name of the finished file in the output folder. */
    public String getFileName() { return mFileName; }
    public void setFileName(String fileName) { mFileName = fileName; }

    public String getFilePath() { return mFilePath; }
    public void setFilePath(String filePath) { mFilePath = filePath; }

    /** The task's working folder in the cache (partial data and segments). */
    public String getSaveDir() { return mSaveDir; }
    public void setSaveDir(String saveDir) { mSaveDir = saveDir; }

    public long getTotalSize() { return mTotalSize; }
    public void setTotalSize(long totalSize) { mTotalSize = totalSize; }

    public long getDownloadSize() { return mDownloadSize; }
    public void setDownloadSize(long downloadSize) { mDownloadSize = downloadSize; }

    /** 0 to 100. */
    public float getPercent() { return mPercent; }
    public void setPercent(float percent) { mPercent = percent; }

    /** Bytes per second. */
    public float getSpeed() { return mSpeed; }
    public void setSpeed(float speed) { mSpeed = speed; }
}
