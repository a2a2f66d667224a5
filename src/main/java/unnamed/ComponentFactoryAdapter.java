/*
 * Implements a Firebase component factory whose result is chosen by the kind given at
 * construction, with the payload serving either as a dependency qualifier or as the component
 * itself. The container passed to create supplies every other dependency, so the factory keeps no
 * state beyond kind and payload.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.platforminfo.UserAgentPublisher;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

public final class ComponentFactoryAdapter implements ComponentFactory {
    public final int kind;
    public final Object payload;

    @Override
    public final Object create(ComponentContainer container) {
        switch (this.kind) {
            case 1:
                return RemoteConfigRegistrar.ooooooo(
                        (Qualified) this.payload,
                        container);
            case 0:
                // Here the payload is the qualifier selecting which registered Executor the
                // container hands to the heartbeat controller.
                Qualified qualified = (Qualified) payload;
                return new DefaultHeartBeatController(
                        container.get(Context.class),
                        container.get(FirebaseApp.class).getPersistenceKey(),
                        container.setOf(HeartBeatConsumer.class),
                        container.getProvider(UserAgentPublisher.class),
                        (Executor) container.get(qualified));
            // Any kind other than 0 or 1 ignores the container and returns the stored payload, so
            // every call yields the same instance.
            default:
                return this.payload;
        }
    }

    public ComponentFactoryAdapter(Object obj, int kind) {
        this.kind = kind;
        this.payload = obj;
    }
}
