package unnamed;

import app.welvavel.hdvideo.downloader.home.MainFragment;

import java.util.List;

/**
 * Runs one of many small deferred actions. kind picks the action, and first and second are its two
 * arguments, cast in each case. If kind and the argument types do not match, a ClassCastException
 * is thrown only when run executes, not at construction. Here are the kinds that are constructed (the
 * main screen's badges); the others are in DispatchRunnable3.2.java.
 */
public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Any kind outside 0 to 28 falls to the default case.
     */
    public DispatchRunnable3(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }


    @Override
    public final void run() {
        switch (kind) {
case 11:             MainFragment.updateProgressBadge((MainFragment) this.first, (List) this.second);
break;
case 12:             MainFragment.setDownloadedBadge((MainFragment) this.first, (Integer) this.second);
break;
}
    }
}
