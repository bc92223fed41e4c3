/*
 * Wraps RoomModule's CategoryDao method as a Dagger Factory. The database comes from an injected
 * provider, so the DAO follows whatever database instance that provider returns.
 */
package ng.learnathome.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ng.learnathome.db.LearnAtHomeDatabase;
import ng.learnathome.db.dao.CategoryDao;

/**
 * Supplies CategoryDao through RoomModule.provideCategoryDao, reading the database provider on
 * every get(). This class caches nothing itself.
 */
public final class RoomModule_ProvideCategoryDaoFactory implements Factory<CategoryDao> {
  private final RoomModule module;

  private final Provider<LearnAtHomeDatabase> databaseProvider;

  public RoomModule_ProvideCategoryDaoFactory(RoomModule module,
      Provider<LearnAtHomeDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CategoryDao get() {
    // The database is resolved first, then passed to the module, which obtains the DAO from it.
    return provideCategoryDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvideCategoryDaoFactory create(RoomModule module,
      Provider<LearnAtHomeDatabase> databaseProvider) {
    return new RoomModule_ProvideCategoryDaoFactory(module, databaseProvider);
  }

  public static CategoryDao provideCategoryDao(RoomModule instance,
      LearnAtHomeDatabase database) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // injected classes always get a non-null DAO.
    return Preconditions.checkNotNull(instance.provideCategoryDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
