/*
 * Lets Dagger inject RegisterActivity: the subcomponent declared below is attached through the
 * module annotation, and its factory is entered in the class-keyed map, so asking the map for
 * RegisterActivity.class yields a factory that builds a subcomponent around the activity and
 * injects it.
 */
package ng.learnathome.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ng.learnathome.ui.auth.RegisterActivity;

/**
 * Generated from ActivityBuilderModule.registerActivity().
 * Binds the injector factory of RegisterActivity into the class map the dispatching injector reads.
 */
@Module(subcomponents = ActivityBuilderModule_RegisterActivity.RegisterActivitySubcomponent.class)
public abstract class ActivityBuilderModule_RegisterActivity {
    /**
     * The constructor is private so the module stays a holder of bindings only.
     */
    private ActivityBuilderModule_RegisterActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(RegisterActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RegisterActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RegisterActivity> {
        }
    }
}
