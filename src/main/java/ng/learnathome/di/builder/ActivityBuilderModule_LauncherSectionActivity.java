/*
 * Declares a subcomponent that injects SectionActivity and registers its factory in the injector
 * map under SectionActivity's class.
 */
package ng.learnathome.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ng.learnathome.ui.section.SectionActivity;

/**
 * Generated from ActivityBuilderModule.launcherSectionActivity().
 * Binds the injector factory of SectionActivity into the class map the dispatching injector reads.
 */
@Module(subcomponents = ActivityBuilderModule_LauncherSectionActivity.SectionActivitySubcomponent.class)
public abstract class ActivityBuilderModule_LauncherSectionActivity {
    /**
     * Private constructor: the module exists only for its declarations.
     */
    private ActivityBuilderModule_LauncherSectionActivity() {
    }

    /**
     * Binds adds no code; the subcomponent factory itself becomes the map value.
     */
    @Binds
    @IntoMap
    @ClassKey(SectionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SectionActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface SectionActivitySubcomponent extends AndroidInjector<SectionActivity> {
        /**
         * create takes the activity and returns the subcomponent whose inject fills its fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SectionActivity> {
        }
    }
}
