/*
 * Wraps NetworkModule's ApiService method as a Dagger Factory. The Retrofit instance comes from
 * its provider, so how that instance is shared is decided there.
 */
package ng.learnathome.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ng.learnathome.remote.service.ApiService;

import retrofit2.Retrofit;

/**
 * Supplies ApiService by passing the Retrofit from retrofitProvider to
 * NetworkModule.provideApiService on every get(). This class holds no service.
 */
public final class NetworkModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // The Retrofit instance is resolved on each call, before the module builds the service from
    // it.
    return provideApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService provideApiService(NetworkModule instance, Retrofit retrofit) {
    // A null service from the module throws a NullPointerException with this message instead of
    // reaching the injected class.
    return Preconditions.checkNotNull(instance.provideApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
