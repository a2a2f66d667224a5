/*
 * Packs twelve unrelated jobs into a single Callable: the int type picks the job, and the two
 * Object slots hold its arguments, which call() casts back to their expected types. The
 * three-argument constructor takes the type directly. The two-argument constructor fixes type 11
 * and stores the callable and the function, so call() reaches its default branch. A wrong type
 * code or argument pairing only shows up when call() runs, as a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.messaging.ServiceStarter;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

import java.io.InputStream;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class DelegatingCallable implements Callable {

    /**
     * Chooses the branch in call(). Values 0 to 10 have their own cases, and any other value,
     * including 11, runs the default branch.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public DelegatingCallable(int i, Object obj, Object obj2) {
        type = i;
        first = obj;
        second = obj2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        switch (type) {
            case 0:
                // Runs the callable under the supplied thread name and restores the old name afterwards.
                com.google.common.util.concurrent.oOOoooo nameSupplier = (com.google.common.util.concurrent.oOOoooo) first;
                Callable callable = (Callable) second;
                Thread currentThread = Thread.currentThread();
                String name = currentThread.getName();
                // trySetName reports whether the rename succeeded. Only then does the finally
                // block write the old name back, so a thread that could not be renamed is left
                // untouched.
                boolean renamed = Callables.trySetName((String) nameSupplier.get(), currentThread);
                try {
                    return callable.call();
                } finally {
                    if (renamed) {
                        Callables.trySetName(name, currentThread);
                    }
                }
            case 1:
                ConfigCacheClient configCacheClient = (ConfigCacheClient) first;
                ConfigContainer configContainer = (ConfigContainer) second;
                // The caller's future completes with whatever the storage client's write returns.
                return configCacheClient.storageClient.write(configContainer);
            case 2:
                Context context = (Context) first;
                Intent intent = (Intent) second;
                return ServiceStarter.getInstance().startMessagingService(context, intent);
            case 3:
                FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) first;
                FirebaseRemoteConfigSettings firebaseRemoteConfigSettings = (FirebaseRemoteConfigSettings) second;
                firebaseRemoteConfig.oooOooo.setConfigSettings(firebaseRemoteConfigSettings);
                // Cases 3 and 10 return null, so whoever awaits them only learns that the work
                // finished.
                return null;
            case 4:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) first;
                String str = (String) second;
                return LottieAnimationView.ooooooo(lottieAnimationView, str);
            case 5:
                ZipInputStream zipInputStream = (ZipInputStream) first;
                String str2 = (String) second;
                return LottieCompositionFactory.oOoOooo(zipInputStream, str2);
            case 6:
                InputStream inputStream = (InputStream) first;
                String str3 = (String) second;
                return LottieCompositionFactory.ooOoooo(inputStream, str3);
            case 7:
                JSONObject jSONObject = (JSONObject) first;
                // The argument order is swapped here: the string from second is passed before the
                // JSONObject from first.
                return LottieCompositionFactory.OoOoooo((String) second, jSONObject);
            case 8:
                String str4 = (String) first;
                String str5 = (String) second;
                return LottieCompositionFactory.Ooooooo(str4, str5);
            case 9:
                JsonReader jsonReader = (JsonReader) first;
                String str6 = (String) second;
                return LottieCompositionFactory.oOOoooo(jsonReader, str6);
            case 10:
                UserMetadata userMetadata = (UserMetadata) first;
                List list = (List) second;
                userMetadata.ooooooo.OOOoooo(userMetadata.oOooooo, list);
                return null;
            default:
                // Reached by type 11 from the two-argument constructor, which stores the callable
                // in second and the Function0 in first. Both are handed to
                // VungleThreadPoolExecutor.Companion.ooooooo.
                return VungleThreadPoolExecutor.Companion.ooooooo((Callable) second, (Function0) first);
        }
    }

    public DelegatingCallable(Callable callable, Function0 function0) {
        type = 11;
        second = callable;
        first = function0;
    }

}
