/*
 * A CountDownTimer with a list of callbacks. The timer's own onTick passes the remaining
 * milliseconds to each callback, and onFinish passes 0 through the same method, so listeners can
 * draw the end state without a second hook. A callback added after start gets the next tick.
 */
package app.welvavel.hdvideo.downloader.app.util;

import android.os.CountDownTimer;

import java.util.ArrayList;
import java.util.List;

/**
 * The purchase screen's flash-sale countdown: each tick hands the milliseconds left to every
 * added callback, and the finish hands them 0.
 */
public class CountDownSaleEvent extends CountDownTimer {

    /**
     * Told the milliseconds left on each tick.
     */
    public interface Callback {
        void onTick(long milliseconds);
    }

    private final List<Callback> callbacks = new ArrayList<>();

    public CountDownSaleEvent(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void addCallback(Callback callback) {
        // Adding the same callback twice keeps one entry, so it is told each tick only once.
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Iterates over a copy, so a callback that adds another during the tick does not break the
        // loop; the new one is first told on the next tick.
        for (Callback callback : new ArrayList<>(callbacks)) callback.onTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        for (Callback callback : new ArrayList<>(callbacks)) callback.onTick(0L);
    }
}
