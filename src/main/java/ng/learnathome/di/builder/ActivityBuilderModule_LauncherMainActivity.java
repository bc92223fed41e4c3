/*
 * Declares a subcomponent that injects MainActivity and registers its factory in the injector map
 * under MainActivity's class.
 */
package ng.learnathome.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ng.learnathome.ui.main.MainActivity;

/**
 * Generated from ActivityBuilderModule.launcherMainActivity().
 * Binds the injector factory of MainActivity into the class map the dispatching injector reads.
 */
@Module(subcomponents = ActivityBuilderModule_LauncherMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBuilderModule_LauncherMainActivity {
    /**
     * Never instantiated; Dagger reads only the declarations.
     */
    private ActivityBuilderModule_LauncherMainActivity() {
    }

    /**
     * The subcomponent factory itself becomes the map value, with no extra code.
     */
    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MainActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        /**
         * create takes the activity and returns the subcomponent whose inject fills its fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {
        }
    }
}
