/*
 * Fills CourseActivity's two injected members: the Android injector that DaggerAppCompatActivity
 * needs and the public factory field that getViewModel uses. create wraps one provider for each
 * member. injectMembers asks each provider once per activity and assigns the results.
 */
package ng.learnathome.ui.course;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CourseActivity_MembersInjector implements MembersInjector<CourseActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> factoryProvider;

    public CourseActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider.Factory> factoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<CourseActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider.Factory> factoryProvider) {
        return new CourseActivity_MembersInjector(androidInjectorProvider, factoryProvider);
    }

    @Override
    public void injectMembers(CourseActivity instance) {
        // The DaggerAppCompatActivity part is filled before the factory declared in
        // CourseActivity.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                instance, androidInjectorProvider.get());
        injectFactory(instance, factoryProvider.get());
    }

    /**
     * Static and usable with any instance, it stores the factory exactly as given, null included.
     */
    public static void injectFactory(CourseActivity instance, ViewModelProvider.Factory factory) {
        instance.factory = factory;
    }
}
