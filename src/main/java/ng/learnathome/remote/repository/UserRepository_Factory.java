/*
 * Creates UserRepository instances for dependency injection. create wraps the executor and service
 * providers, and get reads both and passes them to newInstance, which calls the injected
 * constructor. Callers holding both objects can use newInstance directly.
 */
package ng.learnathome.remote.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ng.learnathome.remote.service.ApiService;
import ng.learnathome.remote.util.AppExecutors;

/**
 * Builds UserRepository from its dependency providers. It caches nothing; the component's
 * DoubleCheck keeps the single instance.
 */
public final class UserRepository_Factory implements Factory<UserRepository> {
    private final Provider<AppExecutors> appExecutorsProvider;

    private final Provider<ApiService> apiServiceProvider;

    public UserRepository_Factory(
            Provider<AppExecutors> appExecutorsProvider,
            Provider<ApiService> apiServiceProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public UserRepository get() {
        // Argument order follows the constructor: executors, then service.
        return newInstance(appExecutorsProvider.get(), apiServiceProvider.get());
    }

    public static UserRepository_Factory create(
            Provider<AppExecutors> appExecutorsProvider,
            Provider<ApiService> apiServiceProvider) {
        // Returns a new factory on each call, since each one holds its own providers.
        return new UserRepository_Factory(appExecutorsProvider, apiServiceProvider);
    }

    public static UserRepository newInstance(
            AppExecutors appExecutors,
            ApiService apiService) {
        return new UserRepository(appExecutors, apiService);
    }
}
