/*
 * Exposes NetworkModule.provideOkHttpInterceptors as a Factory that needs no input besides the
 * module. get() delegates to the static helper, which calls the module once per call and throws if
 * the module returns null.
 */
package ng.learnathome.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpInterceptorsFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideOkHttpInterceptorsFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Each call makes a new interceptor through the module, with no caching here.
    return provideOkHttpInterceptors(module);
  }

  public static NetworkModule_ProvideOkHttpInterceptorsFactory create(NetworkModule module) {
    return new NetworkModule_ProvideOkHttpInterceptorsFactory(module);
  }

  public static HttpLoggingInterceptor provideOkHttpInterceptors(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideOkHttpInterceptors(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
