/*
 * Keeps a CourseRepository provider and writes its result into an ExtractService by direct field
 * assignment, so the field cannot be private. create and the constructor do the same thing.
 */
package ng.learnathome.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import ng.learnathome.remote.repository.CourseRepository;

/**
 * Sets ExtractService's non-private courseRepository field.
 */
public final class ExtractService_MembersInjector implements MembersInjector<ExtractService> {
    private final Provider<CourseRepository> courseRepositoryProvider;

    public ExtractService_MembersInjector(Provider<CourseRepository> courseRepositoryProvider) {
        this.courseRepositoryProvider = courseRepositoryProvider;
    }

    public static MembersInjector<ExtractService> create(
            Provider<CourseRepository> courseRepositoryProvider) {
        return new ExtractService_MembersInjector(courseRepositoryProvider);
    }

    @Override
    public void injectMembers(ExtractService instance) {
        // The provider is asked once for each injection, so whether services share a repository
        // depends on how the provider is scoped.
        injectCourseRepository(instance, courseRepositoryProvider.get());
    }

    public static void injectCourseRepository(ExtractService instance,
            CourseRepository courseRepository) {
        instance.courseRepository = courseRepository;
    }
}
