/*
 * Creates CategoryRepository instances for dependency injection. create wraps the three providers
 * in a factory, and each get call draws one value from every provider and hands them to
 * newInstance, which calls the injected constructor. Callers that already hold the three objects
 * can call newInstance directly and skip the providers.
 */
package ng.learnathome.remote.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ng.learnathome.db.dao.CategoryDao;
import ng.learnathome.remote.service.ApiService;
import ng.learnathome.remote.util.AppExecutors;

/**
 * Builds CategoryRepository from its dependency providers. It caches nothing; the component's
 * DoubleCheck keeps the single instance.
 */
public final class CategoryRepository_Factory implements Factory<CategoryRepository> {
    private final Provider<AppExecutors> appExecutorsProvider;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<CategoryDao> categoryDaoProvider;

    public CategoryRepository_Factory(
            Provider<AppExecutors> appExecutorsProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<CategoryDao> categoryDaoProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.categoryDaoProvider = categoryDaoProvider;
    }

    @Override
    public CategoryRepository get() {
        // Providers are read in the constructor's parameter order: executors, service, then the
        // DAO. A change to that constructor must be mirrored here and in newInstance, or the
        // factory stops compiling.
        return newInstance(appExecutorsProvider.get(), apiServiceProvider.get(), categoryDaoProvider.get());
    }

    public static CategoryRepository_Factory create(
            Provider<AppExecutors> appExecutorsProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<CategoryDao> categoryDaoProvider) {
        return new CategoryRepository_Factory(appExecutorsProvider, apiServiceProvider, categoryDaoProvider);
    }

    public static CategoryRepository newInstance(
            AppExecutors appExecutors,
            ApiService apiService,
            CategoryDao categoryDao) {
        return new CategoryRepository(appExecutors, apiService, categoryDao);
    }
}
