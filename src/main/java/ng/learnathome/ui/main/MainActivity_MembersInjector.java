/*
 * Writes MainActivity's three injected fields, one taken from each provider on every call. The
 * Android injector goes in first through the base class's own injector, then the view-model
 * factory and the preference manager through static setters that assign fields directly.
 * MainActivity reads the factory in getViewModel and the manager in signOut.
 */
package ng.learnathome.ui.main;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import ng.learnathome.utils.SharedPrefManager;

/**
 * Fills MainActivity's injected fields: the Android injector, the view-model factory and the
 * preference manager.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    /**
     * Supplies the dispatching injector that the DaggerAppCompatActivity base stores.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    /**
     * Supplies the factory that MainActivity passes to ViewModelProvider to build its
     * CategoryViewModel.
     */
    private final Provider<ViewModelProvider.Factory> factoryProvider;

    /**
     * Supplies the manager that MainActivity clears when the user signs out.
     */
    private final Provider<SharedPrefManager> sharedPrefManagerProvider;

    public MainActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider.Factory> factoryProvider,
            Provider<SharedPrefManager> sharedPrefManagerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.factoryProvider = factoryProvider;
        this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    }

    public static MembersInjector<MainActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider.Factory> factoryProvider,
            Provider<SharedPrefManager> sharedPrefManagerProvider) {
        return new MainActivity_MembersInjector(androidInjectorProvider, factoryProvider, sharedPrefManagerProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // The base class's field is filled first, through the base class's own injector, because
        // this class cannot assign that field directly.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectFactory(instance, factoryProvider.get());
        injectSharedPrefManager(instance, sharedPrefManagerProvider.get());
    }

    /**
     * The field is public, so the assignment needs no reflection.
     */
    public static void injectFactory(MainActivity instance, ViewModelProvider.Factory factory) {
        instance.factory = factory;
    }

    public static void injectSharedPrefManager(MainActivity instance,
            SharedPrefManager sharedPrefManager) {
        instance.sharedPrefManager = sharedPrefManager;
    }
}
