/*
 * Exposes RoomModule.provideModuleDao as a Factory. get() pulls the database from its provider,
 * asks the module for the ModuleDao through the static helper, and returns it. The helper throws
 * if the DAO is null.
 */
package ng.learnathome.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ng.learnathome.db.LearnAtHomeDatabase;
import ng.learnathome.db.dao.ModuleDao;

public final class RoomModule_ProvideModuleDaoFactory implements Factory<ModuleDao> {
  private final RoomModule module;

  private final Provider<LearnAtHomeDatabase> databaseProvider;

  public RoomModule_ProvideModuleDaoFactory(RoomModule module,
      Provider<LearnAtHomeDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ModuleDao get() {
    // The provider is consulted on each call, and this class holds no reference to a DAO.
    return provideModuleDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvideModuleDaoFactory create(RoomModule module,
      Provider<LearnAtHomeDatabase> databaseProvider) {
    return new RoomModule_ProvideModuleDaoFactory(module, databaseProvider);
  }

  public static ModuleDao provideModuleDao(RoomModule instance, LearnAtHomeDatabase database) {
    // This is usable without an instance, and a null result raises NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(instance.provideModuleDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
