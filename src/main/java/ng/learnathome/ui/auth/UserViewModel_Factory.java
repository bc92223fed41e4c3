/*
 * Wraps a UserRepository provider so the repository is only fetched when a view model is built.
 * newInstance builds one from a repository the caller already holds.
 */
package ng.learnathome.ui.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import ng.learnathome.remote.repository.UserRepository;

/**
 * Each get() builds a new UserViewModel over the repository its provider returns.
 */
public final class UserViewModel_Factory implements Factory<UserViewModel> {
    private final Provider<UserRepository> userRepositoryProvider;

    public UserViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public UserViewModel get() {
        // The provider is asked anew on each get, so any sharing of repositories comes from its
        // scope.
        return newInstance(userRepositoryProvider.get());
    }

    public static UserViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
        return new UserViewModel_Factory(userRepositoryProvider);
    }

    /**
     * Static, so the model can be built without creating a factory.
     */
    public static UserViewModel newInstance(UserRepository userRepository) {
        return new UserViewModel(userRepository);
    }
}
