/*
 * Exposes RoomModule.provideContentDao as a Factory. get() obtains the database from its provider
 * and asks the module for the ContentDao. It returns that DAO, or throws NullPointerException if
 * the module gives null.
 */
package ng.learnathome.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ng.learnathome.db.LearnAtHomeDatabase;
import ng.learnathome.db.dao.ContentDao;

public final class RoomModule_ProvideContentDaoFactory implements Factory<ContentDao> {
  private final RoomModule module;

  private final Provider<LearnAtHomeDatabase> databaseProvider;

  public RoomModule_ProvideContentDaoFactory(RoomModule module,
      Provider<LearnAtHomeDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ContentDao get() {
    // Nothing is cached here, so each call goes through the database provider and the module
    // again.
    return provideContentDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvideContentDaoFactory create(RoomModule module,
      Provider<LearnAtHomeDatabase> databaseProvider) {
    return new RoomModule_ProvideContentDaoFactory(module, databaseProvider);
  }

  public static ContentDao provideContentDao(RoomModule instance,
      LearnAtHomeDatabase database) {
    // This static entry point can be used without a factory instance.
    return Preconditions.checkNotNull(instance.provideContentDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
