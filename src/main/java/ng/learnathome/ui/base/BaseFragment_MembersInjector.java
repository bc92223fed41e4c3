/*
 * Fills the two injected fields of a BaseFragment: the Android injector that DaggerFragment needs
 * and the ViewModelProvider.Factory that BaseFragment.onCreate uses. create wraps one provider for
 * each field. injectMembers asks each provider once per fragment and assigns the results.
 */
package ng.learnathome.ui.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<DB extends ViewDataBinding, VM extends BaseViewModel>
        implements MembersInjector<BaseFragment<DB, VM>> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public BaseFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static <DB extends ViewDataBinding, VM extends BaseViewModel>
    MembersInjector<BaseFragment<DB, VM>> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new BaseFragment_MembersInjector<DB, VM>(
                androidInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(BaseFragment<DB, VM> instance) {
        // The DaggerFragment part is injected first, then the field declared in BaseFragment.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static <DB extends ViewDataBinding, VM extends BaseViewModel>
    void injectViewModelFactory(
            BaseFragment<DB, VM> instance, ViewModelProvider.Factory viewModelFactory) {
        // viewModelFactory is package-private, so this class in the same package can assign it
        // directly.
        instance.viewModelFactory = viewModelFactory;
    }
}
