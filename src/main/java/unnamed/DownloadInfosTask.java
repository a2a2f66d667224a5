/*
 * Task run against the VideoDownloadManager inside a DownloadManagerHolder: kind 0 wipes all
 * stored download infos, while any other kind loads them, registers each item in the oooOooo map
 * or hands it to Ooooooo, then reports the full list to every IDownloadInfosCallback.
 */
package unnamed;

import com.jeffmony.downloader.VideoDownloadConfig;
import com.jeffmony.downloader.VideoDownloadManager;
import com.jeffmony.downloader.listener.IDownloadInfosCallback;
import com.jeffmony.downloader.model.VideoTaskItem;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DownloadInfosTask implements Runnable {
    public final int kind;
    public final DownloadManagerHolder manager;

    public DownloadInfosTask(DownloadManagerHolder handler, int kind) {
        this.kind = kind;
        this.manager = handler;
    }

    @Override
    public final void run() {
        switch (kind) {
            // The holder's instance is cast without a check, so it must be a VideoDownloadManager,
            // or run throws ClassCastException.
            case 0:
                ((VideoDownloadManager) manager.instance).Ooooooo.deleteAllDownloadInfos();
                return;
            default:
                DownloadManagerHolder holder = manager;
                VideoDownloadManager videoDownloadManager = (VideoDownloadManager) holder.instance;
                List<VideoTaskItem> downloadInfos = videoDownloadManager.Ooooooo.getDownloadInfos();
                for (VideoTaskItem next : downloadInfos) {
                    VideoDownloadConfig videoDownloadConfig = videoDownloadManager.ooOoooo;
                    // An item goes into the map keyed by its URL unless a config exists, asks for
                    // M3U8 merging and the item is HLS; a later item with the same URL replaces an
                    // earlier one.
                    if (videoDownloadConfig == null || !videoDownloadConfig.shouldM3U8Merged() || !next.isHlsType()) {
                        videoDownloadManager.oooOooo.put(next.getUrl(), next);
                    } else {
                        // HLS items are merged before being registered
                        videoDownloadManager.Ooooooo(next, new ObjectCallbackAdapter(holder, 29));
                    }
                }
                // Callbacks get the whole list, HLS items included; iteration walks a snapshot of
                // the CopyOnWriteArrayList, so adding or removing callbacks meanwhile does not
                // disturb the loop.
                for (IDownloadInfosCallback callback : (CopyOnWriteArrayList<IDownloadInfosCallback>) videoDownloadManager.oOOoooo) {
                    callback.onDownloadInfos(downloadInfos);
                }
                return;
        }
    }
}
