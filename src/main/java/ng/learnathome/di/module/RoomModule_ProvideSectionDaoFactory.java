/*
 * Exposes RoomModule.provideSectionDao as a Factory. get() takes the database from its provider,
 * lets the module return the SectionDao, and hands it back. It throws NullPointerException if the
 * module returns null.
 */
package ng.learnathome.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ng.learnathome.db.LearnAtHomeDatabase;
import ng.learnathome.db.dao.SectionDao;

public final class RoomModule_ProvideSectionDaoFactory implements Factory<SectionDao> {
  private final RoomModule module;

  private final Provider<LearnAtHomeDatabase> databaseProvider;

  public RoomModule_ProvideSectionDaoFactory(RoomModule module,
      Provider<LearnAtHomeDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SectionDao get() {
    // This class stores nothing between calls, so the database provider and the module are invoked
    // anew each time.
    return provideSectionDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvideSectionDaoFactory create(RoomModule module,
      Provider<LearnAtHomeDatabase> databaseProvider) {
    return new RoomModule_ProvideSectionDaoFactory(module, databaseProvider);
  }

  public static SectionDao provideSectionDao(RoomModule instance,
      LearnAtHomeDatabase database) {
    // This can be called statically without a factory, and a null return raises an exception with
    // this message.
    return Preconditions.checkNotNull(instance.provideSectionDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
