/*
 * Sets the view-model factory on a JumpToDialog. injectMembers asks the provider for a factory on
 * each call and hands it to injectFactory, which writes the dialog's package-private field
 * directly.
 */
package ng.learnathome.ui.dialog;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JumpToDialog_MembersInjector implements MembersInjector<JumpToDialog> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public JumpToDialog_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<JumpToDialog> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new JumpToDialog_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(JumpToDialog instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(JumpToDialog instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
