/*
 * Wraps AppModule.provideContext as a Factory. get() asks the application provider for the app,
 * passes it to the module, and rejects a null result, so a caller gets either a non-null Context
 * or an exception.
 */
package ng.learnathome.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ng.learnathome.LearnAtHomeApp;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<LearnAtHomeApp> applicationProvider;

  public AppModule_ProvideContextFactory(AppModule module,
      Provider<LearnAtHomeApp> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The module is called again on each get(), and this class keeps no cached Context.
    return provideContext(module, applicationProvider.get());
  }

  public static AppModule_ProvideContextFactory create(AppModule module,
      Provider<LearnAtHomeApp> applicationProvider) {
    return new AppModule_ProvideContextFactory(module, applicationProvider);
  }

  public static Context provideContext(AppModule instance, LearnAtHomeApp application) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // objects that depend on the Context.
    return Preconditions.checkNotNull(instance.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
