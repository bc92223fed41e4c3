/*
 * Fills LoginActivity's injected members through Dagger: the base activity's Android injector, the
 * view model factory and SharedPrefManager. The constructor and create only keep the providers;
 * injectMembers pulls a value from each provider and writes it, in that order. The static inject
 * methods assign the fields directly, so factory and sharedPrefManager must stay visible within
 * the package. Injection has to finish before LoginActivity.getViewModel runs, since that passes
 * factory to ViewModelProvider.
 */
package ng.learnathome.ui.auth;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import ng.learnathome.utils.SharedPrefManager;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new LoginActivity_MembersInjector(androidInjectorProvider, factoryProvider, sharedPrefManagerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each injection calls get on every provider, so the provider's own scoping decides whether
    // instances are shared between activities.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectSharedPrefManager(instance, sharedPrefManagerProvider.get());
  }

  public static void injectFactory(LoginActivity instance, ViewModelProvider.Factory factory) {
    // Direct field write; this is why the field cannot be private.
    instance.factory = factory;
  }

  public static void injectSharedPrefManager(LoginActivity instance,
      SharedPrefManager sharedPrefManager) {
    instance.sharedPrefManager = sharedPrefManager;
  }
}
