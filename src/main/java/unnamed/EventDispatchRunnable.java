/*
 * Carries one long value to a target that the integer type picks, and delivers it when run, so the
 * delivery can be posted as a Runnable. Type 0 reports an audio position to an exoplayer event
 * dispatcher's listener. Type 1 formats the value as a date and shows it as the error of a text
 * input layout. Type 2 passes it to a presenter's static method. Any other type reports progress
 * through a cache thread's callback.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.textfield.TextInputLayout;
import com.jeffmony.downloader.task.SingleVideoCacheThread;
import com.vungle.ads.internal.presenter.MRAIDPresenter;

/**
 * Runnable that delivers a long value to one of several targets, selected by {@code type}.
 */
public final class EventDispatchRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final long value;

    public EventDispatchRunnable(Object obj, long j, int i) {
        this.type = i;
        this.target = obj;
        this.value = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The target is cast to the class that the type names, so a target of another class throws
        // ClassCastException only when run, not when constructed.
        switch (this.type) {
            case 0:
                Util.castNonNull(((AudioRendererEventListener.EventDispatcher) this.target).listener).onAudioPositionAdvancing(this.value);
                return;
            case 1:
                com.google.android.material.datepicker.OoOoooo watcher = (com.google.android.material.datepicker.OoOoooo) this.target;
                TextInputLayout textInputLayout = watcher.Ooooooo;
                // The long value becomes the date text, which then fills the watcher's format
                // string.
                String dateString = DateLabels.formatDate(this.value);
                String str = watcher.ooOoooo;
                // Non-breaking spaces keep the date on one line in the error text.
                textInputLayout.setError(String.format(str, dateString.replace(' ', (char) 160)));
                watcher.ooooooo();
                return;
            case 2:
                MRAIDPresenter.Ooooooo((MRAIDPresenter) this.target, this.value);
                return;
            // Every type outside 0 to 2, negative ones included, lands here.
            default:
                SingleVideoCacheThread singleVideoCacheThread = (SingleVideoCacheThread) this.target;
                singleVideoCacheThread.OOOoooo.onProgress(singleVideoCacheThread.Ooooooo, singleVideoCacheThread.oOoOooo, this.value);
                return;
        }
    }
}
