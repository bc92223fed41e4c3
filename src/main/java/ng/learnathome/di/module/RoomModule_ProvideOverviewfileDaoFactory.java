/*
 * Exposes RoomModule.provideOverviewfileDao as a Factory. get() obtains the database from its
 * provider and passes it with the module to the static helper. That helper returns the
 * OverviewfileDao, or throws NullPointerException when the module produces null.
 */
package ng.learnathome.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ng.learnathome.db.LearnAtHomeDatabase;
import ng.learnathome.db.dao.OverviewfileDao;

public final class RoomModule_ProvideOverviewfileDaoFactory implements Factory<OverviewfileDao> {
  private final RoomModule module;

  private final Provider<LearnAtHomeDatabase> databaseProvider;

  public RoomModule_ProvideOverviewfileDaoFactory(RoomModule module,
      Provider<LearnAtHomeDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OverviewfileDao get() {
    // Nothing is cached, so each get() fetches the database from the provider and calls the module
    // again.
    return provideOverviewfileDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvideOverviewfileDaoFactory create(RoomModule module,
      Provider<LearnAtHomeDatabase> databaseProvider) {
    return new RoomModule_ProvideOverviewfileDaoFactory(module, databaseProvider);
  }

  public static OverviewfileDao provideOverviewfileDao(RoomModule instance,
      LearnAtHomeDatabase database) {
    // The static form lets callers skip creating a factory while keeping the same null check and
    // message.
    return Preconditions.checkNotNull(instance.provideOverviewfileDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
