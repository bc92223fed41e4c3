/*
 * Injects LauncherActivity's fields by direct assignment from two providers. injectMembers first
 * gives the activity the dispatching injector its DaggerActivity base needs, then the preference
 * manager. A new value is taken from each provider on every injection. create and the constructor
 * are equivalent ways to build the injector.
 */
package ng.learnathome.ui.launcher;

import dagger.MembersInjector;
import dagger.android.DaggerActivity_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ng.learnathome.utils.SharedPrefManager;

/**
 * Fills LauncherActivity's injected fields: the DaggerActivity Android injector, then the
 * preference manager.
 */
public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
    /**
     * Supplies the injector that DaggerActivity uses for its own injection.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    /**
     * Supplies the manager that the launcher reads to decide between the main and login screens.
     */
    private final Provider<SharedPrefManager> sharedPrefManagerProvider;

    public LauncherActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<SharedPrefManager> sharedPrefManagerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    }

    public static MembersInjector<LauncherActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<SharedPrefManager> sharedPrefManagerProvider) {
        return new LauncherActivity_MembersInjector(androidInjectorProvider, sharedPrefManagerProvider);
    }

    @Override
    public void injectMembers(LauncherActivity instance) {
        // The base class's field is set through the base class's own injector, so this class need
        // not reach that field directly.
        DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectSharedPrefManager(instance, sharedPrefManagerProvider.get());
    }

    public static void injectSharedPrefManager(LauncherActivity instance,
            SharedPrefManager sharedPrefManager) {
        // Writes the field directly, which requires the field to stay non-private and in this
        // package.
        instance.sharedPrefManager = sharedPrefManager;
    }
}
