package unnamed;

import app.welvavel.hdvideo.downloader.browser.BrowserFragment;
import app.welvavel.hdvideo.downloader.browser.viewmodel.StateParing;

/**
 * Runs one of several deferred tasks, selected by kind, on a target with one argument. Here are the
 * kinds that are constructed (the browser's posts to the main thread); the others are in
 * TaskRunnable.2.java.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
    /**
     * Each kind casts target and argument to its own types, so a mismatched pair fails with
     * ClassCastException inside run.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 10:
                BrowserFragment.loadSharedUrl((BrowserFragment) argument, (String) target);
                return;
            case 11:
                BrowserFragment.updateDownloadButton((BrowserFragment) target, (StateParing) argument);
                return;
            case 12:
                BrowserFragment.showBookmarkToast((BrowserFragment) argument, (Boolean) target);
                return;
        }
    }
}
