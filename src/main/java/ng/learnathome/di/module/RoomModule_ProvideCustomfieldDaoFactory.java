/*
 * Exposes RoomModule.provideCustomfieldDao as a Factory. get() takes the database from its
 * provider and lets the module fetch the CustomfieldDao from it. The DAO is returned, or
 * NullPointerException is thrown when the module yields null.
 */
package ng.learnathome.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ng.learnathome.db.LearnAtHomeDatabase;
import ng.learnathome.db.dao.CustomfieldDao;

public final class RoomModule_ProvideCustomfieldDaoFactory implements Factory<CustomfieldDao> {
  private final RoomModule module;

  private final Provider<LearnAtHomeDatabase> databaseProvider;

  public RoomModule_ProvideCustomfieldDaoFactory(RoomModule module,
      Provider<LearnAtHomeDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CustomfieldDao get() {
    // Each get() repeats both the provider lookup and the module call, because this class caches
    // nothing.
    return provideCustomfieldDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvideCustomfieldDaoFactory create(RoomModule module,
      Provider<LearnAtHomeDatabase> databaseProvider) {
    return new RoomModule_ProvideCustomfieldDaoFactory(module, databaseProvider);
  }

  public static CustomfieldDao provideCustomfieldDao(RoomModule instance,
      LearnAtHomeDatabase database) {
    // This can be called statically without building a factory, and the null check still applies.
    return Preconditions.checkNotNull(instance.provideCustomfieldDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
