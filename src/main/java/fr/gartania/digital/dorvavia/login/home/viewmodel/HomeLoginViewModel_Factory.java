package fr.gartania.digital.dorvavia.login.home.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.gartania.digital.dorvavia.login.home.repository.HomeLoginRepository;

import javax.inject.Provider;

/**
 * Builds HomeLoginViewModel instances without scope or qualifier, so every get returns a new view
 * model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeLoginViewModel_Factory implements Factory<HomeLoginViewModel> {
    private final Provider<HomeLoginRepository> homeLoginRepositoryProvider;

    public HomeLoginViewModel_Factory(Provider<HomeLoginRepository> homeLoginRepositoryProvider) {
        this.homeLoginRepositoryProvider = homeLoginRepositoryProvider;
    }

    @Override
    public HomeLoginViewModel get() {
        // A repository is pulled from its provider on each call, so any sharing between view
        // models depends on that provider's own scope.
        return newInstance(homeLoginRepositoryProvider.get());
    }

    public static HomeLoginViewModel_Factory create(
            Provider<HomeLoginRepository> homeLoginRepositoryProvider) {
        return new HomeLoginViewModel_Factory(homeLoginRepositoryProvider);
    }

    /**
     * Static entry point that builds the view model directly from a repository, skipping the
     * provider.
     */
    public static HomeLoginViewModel newInstance(HomeLoginRepository homeLoginRepository) {
        return new HomeLoginViewModel(homeLoginRepository);
    }
}
