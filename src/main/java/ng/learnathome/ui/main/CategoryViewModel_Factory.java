/*
 * Wraps a CategoryRepository provider so the repository is fetched only when a view model is
 * built. newInstance builds one directly from a repository the caller already holds.
 */
package ng.learnathome.ui.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import ng.learnathome.remote.repository.CategoryRepository;

/**
 * Each get() builds a new CategoryViewModel over the repository its provider returns.
 */
public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
    private final Provider<CategoryRepository> categoryRepositoryProvider;

    public CategoryViewModel_Factory(Provider<CategoryRepository> categoryRepositoryProvider) {
        this.categoryRepositoryProvider = categoryRepositoryProvider;
    }

    @Override
    public CategoryViewModel get() {
        // The provider is asked again on each call, so each new CategoryViewModel gets whatever
        // repository the provider's scope returns.
        return newInstance(categoryRepositoryProvider.get());
    }

    public static CategoryViewModel_Factory create(
            Provider<CategoryRepository> categoryRepositoryProvider) {
        return new CategoryViewModel_Factory(categoryRepositoryProvider);
    }

    public static CategoryViewModel newInstance(CategoryRepository categoryRepository) {
        return new CategoryViewModel(categoryRepository);
    }
}
