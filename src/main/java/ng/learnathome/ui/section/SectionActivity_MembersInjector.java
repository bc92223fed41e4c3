/*
 * Fills a SectionActivity's injected fields from two providers. The Android injector is set
 * through DaggerAppCompatActivity's injector, and the ViewModelProvider.Factory is set into the
 * public factory field. Each injectMembers call takes a value from each provider at that moment.
 */
package ng.learnathome.ui.section;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SectionActivity_MembersInjector implements MembersInjector<SectionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SectionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SectionActivity_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(SectionActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The factory must be in place before getViewModel runs, because that method builds the view
    // model from it.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SectionActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
