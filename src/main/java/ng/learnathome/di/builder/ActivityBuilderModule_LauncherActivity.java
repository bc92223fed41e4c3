/*
 * Declares a subcomponent that injects LauncherActivity and registers its factory in the injector
 * map under LauncherActivity's class.
 */
package ng.learnathome.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ng.learnathome.ui.launcher.LauncherActivity;

/**
 * Generated from ActivityBuilderModule.launcherActivity().
 * Binds the injector factory of LauncherActivity into the class map the dispatching injector reads.
 */
@Module(subcomponents = ActivityBuilderModule_LauncherActivity.LauncherActivitySubcomponent.class)
public abstract class ActivityBuilderModule_LauncherActivity {
    /**
     * Never instantiated; Dagger reads only the declarations.
     */
    private ActivityBuilderModule_LauncherActivity() {
    }

    /**
     * The subcomponent factory itself becomes the map value, with no extra code.
     */
    @Binds
    @IntoMap
    @ClassKey(LauncherActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LauncherActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface LauncherActivitySubcomponent extends AndroidInjector<LauncherActivity> {
        /**
         * create takes the activity and returns the subcomponent whose inject fills its fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LauncherActivity> {
        }
    }
}
