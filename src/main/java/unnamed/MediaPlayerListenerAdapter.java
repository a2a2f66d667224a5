/*
 * Implements every MediaPlayer callback and passes each event to one listener held only through a
 * weak reference, so the player never keeps that listener alive. Once the listener has been
 * collected, events are dropped. Any Throwable thrown by the listener is caught and discarded, so
 * it never reaches MediaPlayer. The two boolean callbacks return the listener's answer, or false
 * when it is gone or has thrown.
 */
package unnamed;

import android.media.MediaPlayer;

import com.bykv.vk.openvk.Is.Is.vDE.Eq.Is;
import com.bykv.vk.openvk.Is.Is.vDE.Eq.vDE;

import java.lang.ref.WeakReference;

public final class MediaPlayerListenerAdapter
        implements MediaPlayer.OnBufferingUpdateListener,
                MediaPlayer.OnCompletionListener,
                MediaPlayer.OnErrorListener,
                MediaPlayer.OnInfoListener,
                MediaPlayer.OnPreparedListener,
                MediaPlayer.OnSeekCompleteListener,
                MediaPlayer.OnVideoSizeChangedListener {

    public final WeakReference<vDE> listenerRef;

    public MediaPlayerListenerAdapter(vDE listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        try {
            // get() returns null once the listener has been garbage collected. Every callback
            // re-reads it for this reason rather than caching a strong reference.
            Is listener = this.listenerRef.get();
            if (listener != null) {
                listener.Is(percent);
            }
        } catch (Throwable ignored) {
            ;
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        try {
            Is listener = this.listenerRef.get();
            if (listener != null) {
                listener.Eq();
            }
        } catch (Throwable ignored) {
            ;
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        try {
            Is listener = this.listenerRef.get();
            if (listener != null) {
                return listener.Is(what, extra);
            }
        } catch (Throwable ignored) {
            ;
        }

        // Reached when the listener is gone or threw. False reports the error as unhandled, so
        // MediaPlayer goes on to call its completion listener.
        return false;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        try {
            Is listener = this.listenerRef.get();
            if (listener != null) {
                return listener.vDE(what, extra);
            }
        } catch (Throwable ignored) {
            ;
        }

        // False marks the info event as not handled whenever no listener answered.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        try {
            Is listener = this.listenerRef.get();
            if (listener != null) {
                listener.vDE();
            }
        } catch (Throwable ignored) {
            ;
        }
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        try {
            Is listener = this.listenerRef.get();
            if (listener != null) {
                listener.EM();
            }
        } catch (Throwable ignored) {
            ;
        }
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        try {
            Is listener = this.listenerRef.get();
            if (listener != null) {
                // Width and height are passed through together with two fixed values of 1.
                listener.Is(width, height, 1, 1);
            }
        } catch (Throwable ignored) {
            ;
        }
    }
}
