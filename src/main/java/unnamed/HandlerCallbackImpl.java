/*
 * Serves as a Handler callback for two clients chosen by kind. Kind 0 drives a GIF animation
 * player's frame messages, and any other kind handles timeout messages for a SnackbarManager. Each
 * branch reads the message's what code and casts message.obj to the record or frame target it
 * expects.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.google.android.material.snackbar.SnackbarManager;

public final class HandlerCallbackImpl implements Handler.Callback {
    public final int kind;
    public final Object target;

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        SnackbarManager snackbarManager;
        switch (this.kind) {
            default:
                int what = message.what;
                // Only code 0 is handled; returning false lets the Handler fall through to its own
                // handleMessage.
                if (what != 0) {
                    return false;
                }
                snackbarManager = (SnackbarManager) this.target;
                SnackbarRecord snackbarRecord = (SnackbarRecord) message.obj;
                // The manager's lock keeps the current and next records from changing between the
                // identity checks and the cancel; a record that is neither is stale and ignored.
                synchronized (snackbarManager.lock) {
                    if (snackbarManager.currentSnackbar ==
                            snackbarRecord
                            || snackbarManager.nextSnackbar ==
                            snackbarRecord) {
                        snackbarManager.cancelSnackbarLocked(snackbarRecord, 2);
                    }
                }
                return true;
            case 0:
                boolean handleMessage = true;
                GifAnimationPlayer gifAnimationPlayer = (GifAnimationPlayer) this.target;
                int messageWhat = message.what;
                // Code 1 hands a ready frame to the player and reports the message handled.
                if (messageWhat == 1) {
                    GifFrameTarget gifFrameTarget = (GifFrameTarget) message.obj;
                    gifAnimationPlayer.onFrameReady(gifFrameTarget);
                    return handleMessage;
                }
                // Code 2 clears the frame target through the request manager, then falls through
                // to return false, as unknown codes do.
                if (messageWhat == 2) {
                    GifFrameTarget gifFrameTarget2 = (GifFrameTarget) message.obj;
                    gifAnimationPlayer.requestManager.clear(gifFrameTarget2);
                }
                handleMessage = false;
                return handleMessage;
        }
    }

    public HandlerCallbackImpl(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
