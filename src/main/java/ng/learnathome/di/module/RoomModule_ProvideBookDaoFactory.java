package ng.learnathome.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ng.learnathome.db.LearnAtHomeDatabase;
import ng.learnathome.db.dao.CategoryDao;

/**
 * Supplies CategoryDao through RoomModule.provideBookDao, reading the database provider on every
 * get(). This class caches nothing itself.
 */
public final class RoomModule_ProvideBookDaoFactory implements Factory<CategoryDao> {
  private final RoomModule module;

  private final Provider<LearnAtHomeDatabase> databaseProvider;

  public RoomModule_ProvideBookDaoFactory(RoomModule module,
      Provider<LearnAtHomeDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CategoryDao get() {
    return provideBookDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvideBookDaoFactory create(RoomModule module,
      Provider<LearnAtHomeDatabase> databaseProvider) {
    return new RoomModule_ProvideBookDaoFactory(module, databaseProvider);
  }

  public static CategoryDao provideBookDao(RoomModule instance,
      LearnAtHomeDatabase database) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideBookDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
