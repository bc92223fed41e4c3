/*
 * Each method below adds one entry, keyed by a view model's class, to a multibound map of
 * ViewModel bindings, and the last method makes ProjectViewModelFactory the implementation
 * injected wherever a ViewModelProvider.Factory is asked for.
 */
package ng.learnathome.di.module;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ng.learnathome.di.ProjectViewModelFactory;
import ng.learnathome.ui.auth.UserViewModel;
import ng.learnathome.ui.course.CourseViewModel;
import ng.learnathome.ui.download.DownloadViewModel;
import ng.learnathome.ui.main.CategoryViewModel;
import ng.learnathome.ui.section.SectionViewModel;

/**
 * Dagger module that puts every view model into the map ProjectViewModelFactory builds from.
 */
@dagger.Module
public abstract class ViewModelModule {

    /**
     * A new view model needs one more method like this, and two entries with the same class key
     * fail at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(UserViewModel.class)
    abstract ViewModel bindUserViewModel(UserViewModel userViewModel);

    @Binds
    @IntoMap
    @ClassKey(CourseViewModel.class)
    abstract ViewModel bindCourseViewModel(CourseViewModel courseViewModel);

    @Binds
    @IntoMap
    @ClassKey(CategoryViewModel.class)
    abstract ViewModel bindCategoryViewModel(CategoryViewModel categoryViewModel);

    @Binds
    @IntoMap
    @ClassKey(SectionViewModel.class)
    abstract ViewModel bindSectionViewModel(SectionViewModel sectionViewModel);

    @Binds
    @IntoMap
    @ClassKey(DownloadViewModel.class)
    abstract ViewModel bindDownloadViewModel(DownloadViewModel downloadViewModel);

    /**
     * This is not a map entry: it binds the interface type to the concrete factory.
     */
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(ProjectViewModelFactory factory);
}
