/*
 * Exposes RoomModule.provideDownloadDao as a Factory. get() obtains the database from its provider
 * and has the module return the DownloadDao. The static helper throws NullPointerException if that
 * DAO is null.
 */
package ng.learnathome.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ng.learnathome.db.LearnAtHomeDatabase;
import ng.learnathome.db.dao.DownloadDao;

public final class RoomModule_ProvideDownloadDaoFactory implements Factory<DownloadDao> {
  private final RoomModule module;

  private final Provider<LearnAtHomeDatabase> databaseProvider;

  public RoomModule_ProvideDownloadDaoFactory(RoomModule module,
      Provider<LearnAtHomeDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DownloadDao get() {
    // Nothing is stored between calls, so every get() queries the database provider and the module
    // again.
    return provideDownloadDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvideDownloadDaoFactory create(RoomModule module,
      Provider<LearnAtHomeDatabase> databaseProvider) {
    return new RoomModule_ProvideDownloadDaoFactory(module, databaseProvider);
  }

  public static DownloadDao provideDownloadDao(RoomModule instance,
      LearnAtHomeDatabase database) {
    // The message passed here becomes the exception text when the module returns null.
    return Preconditions.checkNotNull(instance.provideDownloadDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
