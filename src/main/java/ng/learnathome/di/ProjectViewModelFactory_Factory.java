/*
 * Dagger factory for ProjectViewModelFactory. get reads the map provider and constructs a new
 * factory on every call, and the static helpers build either this factory or the target directly.
 */
package ng.learnathome.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Creates ProjectViewModelFactory from the provider of the view model map. It caches nothing; the
 * component's DoubleCheck keeps the single instance.
 */
public final class ProjectViewModelFactory_Factory implements Factory<ProjectViewModelFactory> {
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

    public ProjectViewModelFactory_Factory(
            Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    @Override
    public ProjectViewModelFactory get() {
        // Each call fetches the map again.
        return newInstance(creatorsProvider.get());
    }

    public static ProjectViewModelFactory_Factory create(
            Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        // Only wraps the provider; no map is read until get.
        return new ProjectViewModelFactory_Factory(creatorsProvider);
    }

    public static ProjectViewModelFactory newInstance(
            Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        // Lets a caller that already holds the map build the factory without a provider.
        return new ProjectViewModelFactory(creators);
    }
}
