package fr.gartania.digital.dorvavia.login.home.inject;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.gartania.digital.dorvavia.login.home.repository.HomeLoginRepository;

import javax.inject.Provider;

/**
 * Provider-style factory for the login home repository, built from the application-qualified
 * context. The scope metadata records singleton scope, but this class keeps no instance of its
 * own: each get asks the context provider for a context and calls the module method again.
 * Caching, if any, is left to whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class HomeLoginModule_ProvideHomeLoginRepositoryFactory implements Factory<HomeLoginRepository> {
    private final Provider<Context> contextProvider;

    public HomeLoginModule_ProvideHomeLoginRepositoryFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public HomeLoginRepository get() {
        // The context is fetched on each call, not in the constructor, so the provider is only
        // used when a repository is actually needed.
        return provideHomeLoginRepository(contextProvider.get());
    }

    public static HomeLoginModule_ProvideHomeLoginRepositoryFactory create(
            Provider<Context> contextProvider) {
        return new HomeLoginModule_ProvideHomeLoginRepositoryFactory(contextProvider);
    }

    public static HomeLoginRepository provideHomeLoginRepository(Context context) {
        // Throws if the module method returns null, so callers never receive a null repository.
        return Preconditions.checkNotNullFromProvides(HomeLoginModule.INSTANCE.provideHomeLoginRepository(context));
    }
}
