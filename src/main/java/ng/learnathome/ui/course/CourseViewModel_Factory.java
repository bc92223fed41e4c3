/*
 * Builds CourseViewModel objects for injection, taking the repository from its provider.
 */
package ng.learnathome.ui.course;

import dagger.internal.Factory;

import javax.inject.Provider;

import ng.learnathome.remote.repository.CourseRepository;

public final class CourseViewModel_Factory implements Factory<CourseViewModel> {
    private final Provider<CourseRepository> courseRepositoryProvider;

    public CourseViewModel_Factory(Provider<CourseRepository> courseRepositoryProvider) {
        this.courseRepositoryProvider = courseRepositoryProvider;
    }

    /**
     * Each call asks the provider for a repository and returns a new view model built around it.
     */
    @Override
    public CourseViewModel get() {
        return newInstance(courseRepositoryProvider.get());
    }

    public static CourseViewModel_Factory create(
            Provider<CourseRepository> courseRepositoryProvider) {
        return new CourseViewModel_Factory(courseRepositoryProvider);
    }

    /**
     * Builds the view model directly from a repository, with no provider involved.
     */
    public static CourseViewModel newInstance(CourseRepository courseRepository) {
        return new CourseViewModel(courseRepository);
    }
}
