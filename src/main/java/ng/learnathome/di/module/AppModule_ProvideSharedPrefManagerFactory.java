/*
 * Adapts AppModule's SharedPrefManager method to Dagger's Factory interface. The component can
 * call get() for each request, or call the static method directly when it already has a Context.
 */
package ng.learnathome.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ng.learnathome.utils.SharedPrefManager;

/**
 * Supplies SharedPrefManager through AppModule.provideSharedPrefManager, reading a Context on every
 * get(). It keeps no value, so every get() calls the module again.
 */
public final class AppModule_ProvideSharedPrefManagerFactory implements Factory<SharedPrefManager> {
    private final AppModule module;

    private final Provider<Context> mContextProvider;

    public AppModule_ProvideSharedPrefManagerFactory(AppModule module,
            Provider<Context> mContextProvider) {
        this.module = module;
        this.mContextProvider = mContextProvider;
    }

    @Override
    public SharedPrefManager get() {
        // The Context is taken from its provider first and then handed to the static method, which
        // makes the module call.
        return provideSharedPrefManager(module, mContextProvider.get());
    }

    public static AppModule_ProvideSharedPrefManagerFactory create(AppModule module,
            Provider<Context> mContextProvider) {
        return new AppModule_ProvideSharedPrefManagerFactory(module, mContextProvider);
    }

    public static SharedPrefManager provideSharedPrefManager(AppModule instance, Context mContext) {
        // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
        // with this message, so get() never returns null.
        return Preconditions.checkNotNull(instance.provideSharedPrefManager(mContext), "Cannot return null from a non-@Nullable @Provides method");
    }
}
