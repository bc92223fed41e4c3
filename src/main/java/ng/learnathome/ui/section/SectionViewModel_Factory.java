/*
 * Builds SectionViewModel instances for injection. Every get call takes a SectionRepository and a
 * CourseRepository from their providers and constructs a new view model. create wraps the two
 * providers in a factory. newInstance builds a view model straight from repositories the caller
 * already holds.
 */
package ng.learnathome.ui.section;

import dagger.internal.Factory;

import javax.inject.Provider;

import ng.learnathome.remote.repository.CourseRepository;
import ng.learnathome.remote.repository.SectionRepository;

public final class SectionViewModel_Factory implements Factory<SectionViewModel> {
  private final Provider<SectionRepository> sectionRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  public SectionViewModel_Factory(Provider<SectionRepository> sectionRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider) {
    this.sectionRepositoryProvider = sectionRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  @Override
  public SectionViewModel get() {
    // The providers are read in the order the view model's constructor expects them.
    return newInstance(sectionRepositoryProvider.get(), courseRepositoryProvider.get());
  }

  public static SectionViewModel_Factory create(
      Provider<SectionRepository> sectionRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider) {
    return new SectionViewModel_Factory(sectionRepositoryProvider, courseRepositoryProvider);
  }

  public static SectionViewModel newInstance(SectionRepository sectionRepository,
      CourseRepository courseRepository) {
    return new SectionViewModel(sectionRepository, courseRepository);
  }
}
