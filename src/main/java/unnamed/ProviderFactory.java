/*
 * Glide pool factory that builds a new ResourceLoadJob on every create call, passing the seven
 * dependencies from the shared ResourceLoadJobSettings in order.
 */
package unnamed;

import com.bumptech.glide.util.pool.FactoryPools;

public final class ProviderFactory implements FactoryPools.Factory {
    public final ResourceLoadJobSettings settings;

    public ProviderFactory(ResourceLoadJobSettings settings) {
        this.settings = settings;
    }

    @Override
    public final Object create() {
        ResourceLoadJobSettings settings = this.settings;
        return new ResourceLoadJob(settings.firstDependency, settings.secondDependency, settings.thirdDependency, settings.fourthDependency, settings.fifthDependency, settings.sixthDependency, settings.seventhDependency);
    }
}
