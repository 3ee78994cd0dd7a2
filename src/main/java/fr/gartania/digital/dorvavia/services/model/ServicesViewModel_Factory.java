/*
 * Dagger factory that builds ServicesViewModel instances from a GeneralRepository supplied by a
 * Provider.
 */
package fr.gartania.digital.dorvavia.services.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.gartania.digital.dorvavia.GeneralRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServicesViewModel_Factory implements Factory<ServicesViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  public ServicesViewModel_Factory(Provider<GeneralRepository> generalRepositoryProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
  }

  @Override
  public ServicesViewModel get() {
    // The repository is taken from the provider on each get, so every call builds a new view model
    // with whatever instance the provider yields.
    return newInstance(generalRepositoryProvider.get());
  }

  public static ServicesViewModel_Factory create(
      Provider<GeneralRepository> generalRepositoryProvider) {
    return new ServicesViewModel_Factory(generalRepositoryProvider);
  }

  /**
   * Builds the view model directly from an explicit repository, without any provider.
   */
  public static ServicesViewModel newInstance(GeneralRepository generalRepository) {
    return new ServicesViewModel(generalRepository);
  }
}
