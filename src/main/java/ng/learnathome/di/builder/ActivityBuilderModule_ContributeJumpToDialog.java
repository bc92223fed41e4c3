/*
 * Declares a subcomponent that injects JumpToDialog and registers its factory in the injector map
 * under JumpToDialog's class.
 */
package ng.learnathome.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ng.learnathome.ui.dialog.JumpToDialog;

/**
 * Generated from ActivityBuilderModule.contributeJumpToDialog().
 * Binds the injector factory of JumpToDialog into the class map the dispatching injector reads.
 */
@Module(subcomponents = ActivityBuilderModule_ContributeJumpToDialog.JumpToDialogSubcomponent.class)
public abstract class ActivityBuilderModule_ContributeJumpToDialog {
    /**
     * Private constructor: the module exists only for its declarations.
     */
    private ActivityBuilderModule_ContributeJumpToDialog() {
    }

    /**
     * Binds adds no code; the subcomponent factory itself becomes the map value.
     */
    @Binds
    @IntoMap
    @ClassKey(JumpToDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            JumpToDialogSubcomponent.Factory factory);

    @Subcomponent
    public interface JumpToDialogSubcomponent extends AndroidInjector<JumpToDialog> {
        /**
         * create takes the dialog and returns the subcomponent whose inject fills its fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<JumpToDialog> {
        }
    }
}
