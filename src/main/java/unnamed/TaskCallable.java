/*
 * Runs one of nine background jobs chosen by type: returning the target as is, reading stored
 * config, deleting and resetting an installation, a Lottie factory call, fetching the config
 * component named "firebase", an unclosed-ad check, persisting a changed user id or custom keys,
 * and by default a VungleInternal call. The target must be of the class its case casts to, or
 * call() throws ClassCastException. Cases 2, 6 and 7 return null, since their effect is the write
 * they make.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.local.PersistedInstallationEntry;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.vungle.ads.internal.VungleInternal;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;

public final class TaskCallable implements Callable {
    /**
     * 0 to 7 pick a case; any other value reaches the default branch.
     */
    public final int type;
    public final Object target;

    public TaskCallable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object call() throws FirebaseInstallationsException, IOException {
        switch (type) {
            case 0:
                return this.target;
            case 1:
                return ((ConfigStorageClient) this.target).read();
            case 2:
                FirebaseInstallations firebaseInstallations = (FirebaseInstallations) this.target;
                Object lock = FirebaseInstallations.ooOOooo;
                synchronized (firebaseInstallations) {
                    firebaseInstallations.OooOooo = null;
                }
                PersistedInstallationEntry entry = firebaseInstallations.oOooooo();
                // A registered entry is deleted on the server first, using its FID and refresh
                // token with the app's API key and project ID; if that call throws, call() exits
                // before the local entry is rewritten without its generated FID.
                if (entry.isRegistered()) {
                    firebaseInstallations.Ooooooo.deleteFirebaseInstallation(firebaseInstallations.ooooooo.getOptions().getApiKey(), entry.getFirebaseInstallationId(), firebaseInstallations.ooooooo.getOptions().getProjectId(), entry.getRefreshToken());
                }
                firebaseInstallations.OOooooo(entry.withNoGeneratedFid());
                return null;
            case 3:
                return LottieCompositionFactory.OooOooo((LottieComposition) this.target);
            case 4:
                return ((RemoteConfigComponent) this.target).get("firebase");
            case 5:
                return UnclosedAdDetector.Ooooooo((UnclosedAdDetector) this.target);
            case 6:
                // The mark on oOOoooo acts as a changed flag, read and cleared together under that
                // object's lock, so two runs after one change write the id once; the write itself
                // happens after the lock is released.
                UserMetadata userMetadata = (UserMetadata) this.target;
                boolean userIdChanged = false;
                String userId = null;
                synchronized (userMetadata.oOOoooo) {
                    if (userMetadata.oOOoooo.isMarked()) {
                        userId = userMetadata.getUserId();
                        userMetadata.oOOoooo.set(userId, false);
                        userIdChanged = true;
                    }
                }
                if (userIdChanged) {
                    userMetadata.ooooooo.oooOooo(userMetadata.oOooooo, userId);
                }
                return null;
            case 7:
                // Writes custom keys only when keysReference is marked; clearing the mark leaves
                // the same CustomKeys reference in place.
                SerializingKeysMap serializingKeysMap = (SerializingKeysMap) this.target;
                ((AtomicReference) serializingKeysMap.pendingTask).set(null);
                Map<String, String> map = null;
                synchronized (serializingKeysMap) {
                    if (((AtomicMarkableReference) serializingKeysMap.keysReference).isMarked()) {
                        CustomKeys customKeys = (CustomKeys) ((AtomicMarkableReference) serializingKeysMap.keysReference).getReference();
                        synchronized (customKeys) {
                            // Copying under customKeys' own lock fixes the snapshot, so later
                            // changes to keys don't alter what is written, and the copy can't be
                            // changed through the unmodifiable view.
                            map = Collections.unmodifiableMap(new HashMap(customKeys.keys));
                        }
                        ((AtomicMarkableReference) serializingKeysMap.keysReference).set((CustomKeys) ((AtomicMarkableReference) serializingKeysMap.keysReference).getReference(), false);
                    }
                }
                // Unmarked keys leave map null, so nothing is written.
                if (map != null) {
                    ((UserMetadata) serializingKeysMap.metadata).ooooooo.oOOoooo(((UserMetadata) serializingKeysMap.metadata).oOooooo, map, serializingKeysMap.isInternal);
                    return null;
                }
                return null;
            default:
                return VungleInternal.Ooooooo((Lazy) this.target);
        }
    }
}
