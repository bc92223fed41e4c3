/*
 * Exposes RoomModule.provideCourseDao as a Factory. get() pulls the database from its provider,
 * passes it with the module to the static helper, and returns the CourseDao. It throws if the
 * module returns null.
 */
package ng.learnathome.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ng.learnathome.db.LearnAtHomeDatabase;
import ng.learnathome.db.dao.CourseDao;

public final class RoomModule_ProvideCourseDaoFactory implements Factory<CourseDao> {
  private final RoomModule module;

  private final Provider<LearnAtHomeDatabase> databaseProvider;

  public RoomModule_ProvideCourseDaoFactory(RoomModule module,
      Provider<LearnAtHomeDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CourseDao get() {
    // The database provider is asked on every call, and this class stores no DAO of its own.
    return provideCourseDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvideCourseDaoFactory create(RoomModule module,
      Provider<LearnAtHomeDatabase> databaseProvider) {
    return new RoomModule_ProvideCourseDaoFactory(module, databaseProvider);
  }

  public static CourseDao provideCourseDao(RoomModule instance, LearnAtHomeDatabase database) {
    // A null result throws NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(instance.provideCourseDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
