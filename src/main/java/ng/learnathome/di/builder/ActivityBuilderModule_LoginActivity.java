/*
 * Wires injection for LoginActivity: a lookup keyed by LoginActivity.class returns the
 * subcomponent factory, whose create call takes the activity instance and builds a subcomponent
 * that then injects that activity's fields.
 */
package ng.learnathome.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ng.learnathome.ui.auth.LoginActivity;

/**
 * Generated from ActivityBuilderModule.loginActivity().
 * Binds the injector factory of LoginActivity into the class map the dispatching injector reads.
 */
@Module(subcomponents = ActivityBuilderModule_LoginActivity.LoginActivitySubcomponent.class)
public abstract class ActivityBuilderModule_LoginActivity {
    /**
     * No instances are made, because the private constructor leaves only the annotated bindings
     * for Dagger.
     */
    private ActivityBuilderModule_LoginActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(LoginActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LoginActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginActivity> {
        }
    }
}
