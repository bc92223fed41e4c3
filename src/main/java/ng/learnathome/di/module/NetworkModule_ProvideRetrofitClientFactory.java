/*
 * Exposes NetworkModule.provideRetrofitClient as a Factory. get() takes an OkHttpClient from its
 * provider and passes it to the module through the static helper. It returns the resulting
 * Retrofit instance, or throws if the module returns null.
 */
package ng.learnathome.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitClientFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitClientFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client provider is queried on every get() before the module runs, so a failure while
    // building the client surfaces here.
    return provideRetrofitClient(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitClientFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitClientFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideRetrofitClient(NetworkModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideRetrofitClient(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
