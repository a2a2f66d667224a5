/*
 * Handler that takes the results of DRM requests for one session object and applies them on the
 * looper it was created with. Each message carries a Pair holding the request and its response,
 * which is either an Exception or response bytes. A what of 0 handles a provisioning reply, 1
 * handles a key reply, and any other value is ignored. A reply is applied only while its request
 * is still the session's current one of that type, so superseded replies are dropped. Errors pass
 * false when the exception came in the response and true when it was thrown while applying the
 * bytes.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import com.google.android.exoplayer2.drm.DefaultDrmSession$ProvisioningManager;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.util.CopyOnWriteMultiset;
import com.google.android.exoplayer2.util.Util;

public final class DrmSessionHandler extends Handler {

    public final com.google.android.exoplayer2.drm.Ooooooo session;

    public DrmSessionHandler(com.google.android.exoplayer2.drm.Ooooooo session, Looper looper) {
        super(looper);
        this.session = session;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        com.google.android.exoplayer2.drm.Ooooooo drmSession = this.session;
        ExoMediaDrm exoMediaDrm = drmSession.Ooooooo;
        Pair pair = (Pair) message.obj;
        Object request = pair.first;
        Object response = pair.second;
        int what = message.what;
        if (what != 0) {
            if (what == 1) {
                CopyOnWriteMultiset<DrmSessionEventListener.EventDispatcher> eventDispatchers = drmSession.oooOooo;
                int mode = drmSession.ooOoooo;
                // Besides matching the pending request, the session must pass Ooooooo(). The
                // pending field is cleared before use, so a repeat message for the same request
                // fails the identity check.
                if (request != drmSession.oOOoOoo || !drmSession.Ooooooo()) {
                    return;
                }
                drmSession.oOOoOoo = null;
                if (response instanceof Exception) {
                    drmSession.OOooooo((Exception) response, false);
                    return;
                }
                try {
                    byte[] responseBytes = (byte[]) response;
                    // Mode 3 supplies the response against the stored key set id in OoOoOoo and
                    // reports keys removed. Every other mode supplies it against ooOoOoo and
                    // reports keys loaded.
                    if (mode == 3) {
                        exoMediaDrm.provideKeyResponse(Util.castNonNull(drmSession.OoOoOoo), responseBytes);
                        for (DrmSessionEventListener.EventDispatcher eventDispatcher : eventDispatchers.elementSet()) {
                            eventDispatcher.drmKeysRemoved();
                        }
                    } else {
                        byte[] keySetId = exoMediaDrm.provideKeyResponse(drmSession.ooOoOoo, responseBytes);
                        // The returned id is kept only for mode 2, or for mode 0 when an id is
                        // already stored, and only if it is non-null and non-empty; for example,
                        // mode 1 never replaces OoOoOoo.
                        if ((mode == 2 || (mode == 0 && drmSession.OoOoOoo != null)) && keySetId != null && keySetId.length != 0) {
                            drmSession.OoOoOoo = keySetId;
                        }
                        // State changes to 4 before the loaded events are sent.
                        drmSession.oOOOooo = 4;
                        for (DrmSessionEventListener.EventDispatcher eventDispatcher : eventDispatchers.elementSet()) {
                            eventDispatcher.drmKeysLoaded();
                        }
                    }
                    return;
                } catch (Exception e) {
                    drmSession.OOooooo(e, true);
                    return;
                }
            }
            return;
        }
        DefaultDrmSession$ProvisioningManager provisioningManager = drmSession.oOooooo;
        // A provisioning reply is accepted only for the current provisioning request, and only
        // while state oOOOooo is 2 or Ooooooo() holds.
        if (request != drmSession.OOOoOoo || (drmSession.oOOOooo != 2 && !drmSession.Ooooooo())) {
            return;
        }
        drmSession.OOOoOoo = null;
        if (response instanceof Exception) {
            provisioningManager.onProvisionError((Exception) response, false);
            return;
        }
        try {
            exoMediaDrm.provideProvisionResponse((byte[]) response);
        } catch (Exception e) {
            provisioningManager.onProvisionError(e, true);
            return;
        }
        // Completion is reported only after provideProvisionResponse returns without throwing.
        provisioningManager.onProvisionCompleted();
    }
}
