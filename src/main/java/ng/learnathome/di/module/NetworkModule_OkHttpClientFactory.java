/*
 * Adapts NetworkModule.okHttpClient to the Factory interface. It holds one provider for each of
 * its three inputs: the logging interceptor, the Context and the SharedPrefManager. On get() it
 * pulls one value from each provider and hands them, with the module, to the static helper, which
 * rejects a null client.
 */
package ng.learnathome.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ng.learnathome.utils.SharedPrefManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public NetworkModule_OkHttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Context> mContextProvider, Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.mContextProvider = mContextProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Values are pulled from the providers in the order the module method declares them. Nothing
    // is cached here, so each get() builds a client through the module again.
    return okHttpClient(module, httpLoggingInterceptorProvider.get(), mContextProvider.get(), sharedPrefManagerProvider.get());
  }

  public static NetworkModule_OkHttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Context> mContextProvider, Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new NetworkModule_OkHttpClientFactory(module, httpLoggingInterceptorProvider, mContextProvider, sharedPrefManagerProvider);
  }

  public static OkHttpClient okHttpClient(NetworkModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor, Context mContext,
      SharedPrefManager sharedPrefManager) {
    // This can be called without a factory instance. A null return from the module throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.okHttpClient(httpLoggingInterceptor, mContext, sharedPrefManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
