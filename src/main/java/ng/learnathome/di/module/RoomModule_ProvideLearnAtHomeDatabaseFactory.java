/*
 * Exposes RoomModule.provideLearnAtHomeDatabase as a Factory. get() takes a Context from its
 * provider and has the module build the Room database from it. It throws NullPointerException if
 * the module returns null.
 */
package ng.learnathome.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ng.learnathome.db.LearnAtHomeDatabase;

public final class RoomModule_ProvideLearnAtHomeDatabaseFactory implements Factory<LearnAtHomeDatabase> {
  private final RoomModule module;

  private final Provider<Context> mContextProvider;

  public RoomModule_ProvideLearnAtHomeDatabaseFactory(RoomModule module,
      Provider<Context> mContextProvider) {
    this.module = module;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public LearnAtHomeDatabase get() {
    // This class keeps no database instance, so every call here runs the module's Room builder
    // again with a freshly obtained Context.
    return provideLearnAtHomeDatabase(module, mContextProvider.get());
  }

  public static RoomModule_ProvideLearnAtHomeDatabaseFactory create(RoomModule module,
      Provider<Context> mContextProvider) {
    return new RoomModule_ProvideLearnAtHomeDatabaseFactory(module, mContextProvider);
  }

  public static LearnAtHomeDatabase provideLearnAtHomeDatabase(RoomModule instance,
      Context mContext) {
    // A null from the module throws with this message rather than passing null on to the DAO
    // bindings.
    return Preconditions.checkNotNull(instance.provideLearnAtHomeDatabase(mContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
