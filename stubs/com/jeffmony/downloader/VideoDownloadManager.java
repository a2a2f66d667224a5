// Stand-in for JeffMony VideoDownloader's VideoDownloadManager (the library is not served): a
// working downloader. An mp4 (any single file) is fetched over HTTP into the task's cache folder and
// moved into the output folder; an HLS playlist is parsed (a master playlist is followed to a
// variant), its segments fetched (AES-128 ones decrypted) and merged into one file. Pause keeps the
// bytes already there, resume goes on from them, delete drops the task and its partial data. Every
// change reaches the global DownloadListener on the main looper.
package com.jeffmony.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jeffmony.downloader.listener.DownloadListener;
import com.jeffmony.downloader.m3u8.M3U8;
import com.jeffmony.downloader.m3u8.M3U8Seg;
import com.jeffmony.downloader.m3u8.M3U8Utils;
import com.jeffmony.downloader.model.Video;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.jeffmony.downloader.utils.HttpUtils;
import com.jeffmony.downloader.utils.VideoStorageUtils;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class VideoDownloadManager {
    private static final long PROGRESS_INTERVAL_MS = 500;
    private static volatile VideoDownloadManager sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Task> mTasks = new ConcurrentHashMap<>();
    private VideoDownloadConfig mConfig;
    private ThreadPoolExecutor mExecutor;
    private DownloadListener mGlobalDownloadListener;

    public static VideoDownloadManager getInstance() {
        if (sInstance == null) {
            synchronized (VideoDownloadManager.class) {
                if (sInstance == null) sInstance = new VideoDownloadManager();
            }
        }
        return sInstance;
    }

    public synchronized void initConfig(VideoDownloadConfig config) {
        mConfig = config;
        HttpUtils.sReadTimeout = config.readTimeOut;
        HttpUtils.sConnectTimeout = config.connTimeOut;
        if (mExecutor != null) mExecutor.shutdown();
        int threads = Math.max(1, config.concurrentCount);
        mExecutor = new ThreadPoolExecutor(threads, threads, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        mExecutor.allowCoreThreadTimeOut(true);
    }

    private synchronized ThreadPoolExecutor executor() {
        if (mExecutor == null) {
            File root = new File(System.getProperty("java.io.tmpdir"), "VideoDownloader");
            initConfig(new VideoDownloadConfig(root.getPath(), "", 30_000, 30_000, 3, false, true));
        }
        return mExecutor;
    }

    public void setGlobalDownloadListener(DownloadListener listener) {
        mGlobalDownloadListener = listener;
    }

    public DownloadListener getmGlobalDownloadListener() {
        return mGlobalDownloadListener;
    }

    public void startDownload(VideoTaskItem item) {
        startDownloadWithHeader(item, new HashMap<>());
    }

    /** Starts (or queues) the task; the headers go with every request it makes. */
    public void startDownloadWithHeader(VideoTaskItem item, Map<String, String> headers) {
        if (item == null || item.getUrl() == null) return;
        Task running = mTasks.get(item.getUrl());
        if (running != null && running.isActive()) return;
        Task task = new Task(item, headers == null ? new HashMap<>() : new HashMap<>(headers));
        mTasks.put(item.getUrl(), task);
        item.setTaskState(VideoTaskItem.STATE_DEFAULT);
        post(task, Callback.DEFAULT);
        submit(task);
    }

    public void pauseDownloadTask(String url) {
        Task task = url == null ? null : mTasks.get(url);
        if (task == null || !task.isActive()) return;
        task.paused = true;
        // A task still waiting in the queue never runs; a running one stops at its next read.
        if (executor().remove(task)) task.onPaused();
    }

    /** Goes on with a paused or failed task, from the data already downloaded. */
    public void resumeDownload(String url) {
        Task old = url == null ? null : mTasks.get(url);
        if (old == null || old.isActive() || old.item.getTaskState() == VideoTaskItem.STATE_SUCCESS) return;
        Task task = new Task(old.item, old.headers);
        mTasks.put(url, task);
        submit(task);
    }

    /**
     * Stops and forgets the task; with shouldDeleteSourceFile its cache folder (partial data and
     * segments) is deleted too. A finished file in the output folder stays.
     */
    public void deleteVideoTask(String url, boolean shouldDeleteSourceFile) {
        Task task = url == null ? null : mTasks.remove(url);
        if (task == null) return;
        task.cancelled = true;
        task.deleteFiles = shouldDeleteSourceFile;
        executor().remove(task);
        if (shouldDeleteSourceFile) task.deleteSaveDirIfIdle();
    }

    private void submit(Task task) {
        task.item.setTaskState(VideoTaskItem.STATE_PENDING);
        post(task, Callback.PENDING);
        executor().execute(task);
    }

    private enum Callback { DEFAULT, PENDING, PREPARE, START, PROGRESS, PAUSE, ERROR, SUCCESS }

    private void post(Task task, Callback callback) {
        mMainHandler.post(() -> {
            DownloadListener listener = mGlobalDownloadListener;
            if (listener == null || task.cancelled) return;
            VideoTaskItem item = task.item;
            switch (callback) {
                case DEFAULT: listener.onDownloadDefault(item); break;
                case PENDING: listener.onDownloadPending(item); break;
                case PREPARE: listener.onDownloadPrepare(item); break;
                case START: listener.onDownloadStart(item); break;
                case PROGRESS:
                    listener.onDownloadProgress(item);
                    listener.onDownloadSpeed(item);
                    break;
                case PAUSE: listener.onDownloadPause(item); break;
                case ERROR: listener.onDownloadError(item); break;
                case SUCCESS: listener.onDownloadSuccess(item); break;
            }
        });
    }

    private static final class StoppedException extends IOException {
    }

    private final class Task implements Runnable {
        final VideoTaskItem item;
        final Map<String, String> headers;
        volatile boolean paused;
        volatile boolean cancelled;
        volatile boolean deleteFiles;
        private volatile boolean running;
        private volatile boolean finished;
        private long lastReportTime;
        private long lastReportBytes;
        private final Map<String, byte[]> keys = new HashMap<>();

        Task(VideoTaskItem item, Map<String, String> headers) {
            this.item = item;
            this.headers = headers;
        }

        boolean isActive() {
            return !finished && !paused && !cancelled;
        }

        File saveDir() {
            return new File(mConfig.cacheRoot, md5(item.getUrl()));
        }

        synchronized void deleteSaveDirIfIdle() {
            if (!running) VideoStorageUtils.delete(saveDir());
        }

        void onPaused() {
            finished = true;
            item.setSpeed(0);
            item.setTaskState(VideoTaskItem.STATE_PAUSE);
            post(this, Callback.PAUSE);
        }

        @Override
        public void run() {
            // One worker per item at a time: a resumed task waits for its paused one to stop.
            synchronized (item) {
                synchronized (this) {
                    if (cancelled) return;
                    if (paused) { onPaused(); return; }
                    running = true;
                }
                try {
                    item.setTaskState(VideoTaskItem.STATE_PREPARE);
                    post(this, Callback.PREPARE);
                    File saveDir = saveDir();
                    saveDir.mkdirs();
                    item.setSaveDir(saveDir.getAbsolutePath());
                    download(saveDir);
                } catch (Exception e) {
                    if (cancelled) {
                        finished = true;
                    } else if (paused) {
                        onPaused();
                    } else {
                        finished = true;
                        item.setSpeed(0);
                        item.setTaskState(VideoTaskItem.STATE_ERROR);
                        post(this, Callback.ERROR);
                    }
                } finally {
                    synchronized (this) {
                        running = false;
                        if (cancelled && deleteFiles) VideoStorageUtils.delete(saveDir());
                    }
                }
            }
        }

        private void download(File saveDir) throws IOException, GeneralSecurityException {
            String url = item.getUrl();
            if (isM3u8Url(url)) {
                downloadM3u8(saveDir);
                return;
            }
            File partial = new File(saveDir, "video.download");
            long have = partial.length();
            HttpURLConnection connection = HttpUtils.open(url, headers, have);
            try {
                String type = connection.getContentType();
                if (type != null && type.toLowerCase().contains("mpegurl")) {
                    connection.disconnect();
                    downloadM3u8(saveDir);
                    return;
                }
                // 416: the partial file already holds every byte of it.
                boolean complete = connection.getResponseCode() == 416;
                if (!complete && connection.getResponseCode() != 206) have = 0;
                long length = complete ? 0 : connection.getContentLengthLong();
                long total = length < 0 ? 0 : have + length;
                item.setTotalSize(total);
                item.setDownloadSize(have);
                start(have);
                if (!complete) {
                    try (InputStream in = connection.getInputStream();
                         OutputStream out = new FileOutputStream(partial, have > 0)) {
                        copy(in, out, have, total, 0, 1);
                    }
                }
            } finally {
                connection.disconnect();
            }
            File target = outputFile();
            target.delete();
            if (!partial.renameTo(target)) {
                try (OutputStream out = new FileOutputStream(target)) {
                    append(partial, out);
                }
                partial.delete();
            }
            succeed(target);
        }

        private void downloadM3u8(File saveDir) throws IOException, GeneralSecurityException {
            M3U8 m3u8 = M3U8Utils.parseNetworkM3U8Info(item.getUrl(), headers, 1);
            if (m3u8 == null) throw new IOException("no HLS playlist at " + item.getUrl());
            int count = m3u8.getTsList().size();
            long done = 0;
            item.setTotalSize(m3u8.getSize());
            start(0);
            File init = new File(saveDir, "init.seg");
            if (m3u8.getInitSegmentUrl() != null && !init.exists()) {
                fetch(m3u8.getInitSegmentUrl(), null, init, 0, 0, 1);
            }
            for (int i = 0; i < count; i++) {
                M3U8Seg seg = m3u8.getTsList().get(i);
                File file = new File(saveDir, i + ".ts");
                if (!file.exists()) fetch(seg.getUrl(), seg, file, done, i, count);
                done += file.length();
                item.setDownloadSize(done);
                // Until the last segment is in, the total is extrapolated from those so far.
                item.setTotalSize(done * count / (i + 1));
                report(done, (i + 1) * 100f / count, i + 1 == count);
            }
            File target;
            if (mConfig.shouldM3U8Merged) {
                target = outputFile();
                try (OutputStream out = new FileOutputStream(target)) {
                    if (init.exists()) append(init, out);
                    for (int i = 0; i < count; i++) append(new File(saveDir, i + ".ts"), out);
                }
                for (int i = 0; i < count; i++) new File(saveDir, i + ".ts").delete();
                init.delete();
            } else {
                target = new File(saveDir, "local.m3u8");
                StringBuilder playlist = new StringBuilder("#EXTM3U\n");
                if (init.exists()) playlist.append("#EXT-X-MAP:URI=\"init.seg\"\n");
                for (int i = 0; i < count; i++) {
                    playlist.append("#EXTINF:").append(m3u8.getTsList().get(i).getDuration()).append(",\n").append(i).append(".ts\n");
                }
                playlist.append("#EXT-X-ENDLIST\n");
                write(target, playlist.toString().getBytes());
            }
            succeed(target);
        }

        /** Downloads one segment into file (through a .tmp file, so a file that exists is whole). */
        private void fetch(String url, M3U8Seg seg, File file, long doneBefore, int index, int count)
                throws IOException, GeneralSecurityException {
            File tmp = new File(file.getPath() + ".tmp");
            HttpURLConnection connection = HttpUtils.open(url, headers, 0);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                copy(in, out, doneBefore, 0, index, count);
            } finally {
                connection.disconnect();
            }
            if (seg != null && seg.getKeyUrl() != null) {
                byte[] key = keys.get(seg.getKeyUrl());
                if (key == null) {
                    key = HttpUtils.readBytes(seg.getKeyUrl(), headers);
                    keys.put(seg.getKeyUrl(), key);
                }
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv(seg)));
                write(tmp, cipher.doFinal(read(tmp)));
            }
            if (!tmp.renameTo(file)) throw new IOException("can't write " + file);
        }

        /**
         * Copies in to out, reporting progress. With a known total, percent comes from the bytes;
         * for segment index of count it advances inside that segment's share.
         */
        private void copy(InputStream in, OutputStream out, long doneBefore, long total, int index, int count)
                throws IOException {
            byte[] buffer = new byte[64 * 1024];
            long done = doneBefore;
            int read;
            while ((read = in.read(buffer)) != -1) {
                if (paused || cancelled) throw new StoppedException();
                out.write(buffer, 0, read);
                done += read;
                if (count == 1) {
                    item.setDownloadSize(done);
                    report(done, total > 0 ? done * 100f / total : 0f, false);
                } else if (count > 1) {
                    item.setDownloadSize(done);
                    report(done, index * 100f / count, false);
                }
            }
            if (paused || cancelled) throw new StoppedException();
            if (count == 1 && total > 0 && done < total) throw new IOException("closed at " + done + " of " + total);
        }

        private void start(long have) {
            lastReportTime = System.currentTimeMillis();
            lastReportBytes = have;
            item.setTaskState(VideoTaskItem.STATE_START);
            post(this, Callback.START);
        }

        private void report(long done, float percent, boolean force) {
            long now = System.currentTimeMillis();
            if (!force && now - lastReportTime < PROGRESS_INTERVAL_MS) return;
            long elapsed = Math.max(1, now - lastReportTime);
            item.setSpeed((done - lastReportBytes) * 1000f / elapsed);
            item.setPercent(percent);
            lastReportTime = now;
            lastReportBytes = done;
            item.setTaskState(VideoTaskItem.STATE_DOWNLOADING);
            post(this, Callback.PROGRESS);
        }

        private void succeed(File target) {
            long size = target.length();
            item.setFilePath(target.getAbsolutePath());
            item.setDownloadSize(size);
            // 100% is reported once (the last segment may have done it), then success.
            if (item.getPercent() < 100f) report(size, 100f, true);
            item.setTotalSize(size);
            item.setSpeed(0);
            finished = true;
            item.setTaskState(VideoTaskItem.STATE_SUCCESS);
            post(this, Callback.SUCCESS);
        }

        private File outputFile() {
            String name = item.getFileName();
            if (name == null || name.isEmpty()) {
                name = md5(item.getUrl()) + ".mp4";
                item.setFileName(name);
            }
            String folder = mConfig.outputFolder;
            File dir = new File(folder == null || folder.isEmpty() ? mConfig.cacheRoot : folder);
            dir.mkdirs();
            return new File(dir, name);
        }
    }

    private static boolean isM3u8Url(String url) {
        String path = url.split("[?#]")[0].toLowerCase();
        return path.endsWith("." + Video.TypeInfo.M3U8);
    }

    /** The key's IV, or the segment's sequence number as a 16-byte big-endian value. */
    private static byte[] iv(M3U8Seg seg) {
        byte[] iv = new byte[16];
        byte[] value = seg.getKeyIv() != null
                ? new BigInteger(seg.getKeyIv().replaceFirst("^0[xX]", ""), 16).toByteArray()
                : BigInteger.valueOf(seg.getSequence()).toByteArray();
        int length = Math.min(value.length, 16);
        System.arraycopy(value, value.length - length, iv, 16 - length, length);
        return iv;
    }

    private static void append(File file, OutputStream out) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
        }
    }

    private static byte[] read(File file) throws IOException {
        byte[] data = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(data);
        }
        return data;
    }

    private static void write(File file, byte[] data) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes());
            return String.format("%032x", new BigInteger(1, digest));
        } catch (GeneralSecurityException e) {
            return Integer.toHexString(text.hashCode());
        }
    }

    /** Gathers the downloader's settings into a VideoDownloadConfig. */
    public static class Build {
        private String mCacheRoot;
        private String mOutputFolder = "";
        private int mReadTimeOut = 30_000;
        private int mConnTimeOut = 30_000;
        private int mConcurrentCount = 3;
        private boolean mIgnoreCertErrors;
        private boolean mShouldM3U8Merged = true;

        public Build(Context context) {
            mCacheRoot = VideoStorageUtils.getVideoCacheDir(context).getAbsolutePath();
        }

        public Build setCacheRoot(String cacheRoot) { mCacheRoot = cacheRoot; return this; }

        public Build setTimeOut(int readTimeOut, int connTimeOut) {
            mReadTimeOut = readTimeOut;
            mConnTimeOut = connTimeOut;
            return this;
        }

        public Build setConcurrentCount(int count) { mConcurrentCount = count; return this; }

        public Build setIgnoreCertErrors(boolean ignore) { mIgnoreCertErrors = ignore; return this; }

        public Build setShouldM3U8Merged(boolean merged) { mShouldM3U8Merged = merged; return this; }

        /** The folder finished files go to; empty keeps them in the task's cache folder. */
        public Build setOutputFolder(String folder) { mOutputFolder = folder; return this; }

        public VideoDownloadConfig buildConfig() {
            return new VideoDownloadConfig(mCacheRoot, mOutputFolder, mReadTimeOut, mConnTimeOut,
                    mConcurrentCount, mIgnoreCertErrors, mShouldM3U8Merged);
        }
    }
}
