/*
 * Declares a subcomponent that injects CourseActivity and registers its factory in the injector
 * map under CourseActivity's class.
 */
package ng.learnathome.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ng.learnathome.ui.course.CourseActivity;

/**
 * Generated from ActivityBuilderModule.launcherCourseActivity().
 * Binds the injector factory of CourseActivity into the class map the dispatching injector reads.
 */
@Module(subcomponents = ActivityBuilderModule_LauncherCourseActivity.CourseActivitySubcomponent.class)
public abstract class ActivityBuilderModule_LauncherCourseActivity {
    /**
     * Private constructor: the module exists only for its declarations.
     */
    private ActivityBuilderModule_LauncherCourseActivity() {
    }

    /**
     * Binds adds no code; the subcomponent factory itself becomes the map value.
     */
    @Binds
    @IntoMap
    @ClassKey(CourseActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CourseActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface CourseActivitySubcomponent extends AndroidInjector<CourseActivity> {
        /**
         * create takes the activity and returns the subcomponent whose inject fills its fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CourseActivity> {
        }
    }
}
