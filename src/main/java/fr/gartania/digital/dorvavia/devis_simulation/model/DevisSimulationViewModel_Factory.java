/*
 * Builds DevisSimulationViewModel instances for Dagger, taking a GeneralRepository from the
 * injected provider on each get() and passing it to the constructor through newInstance.
 */
package fr.gartania.digital.dorvavia.devis_simulation.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.gartania.digital.dorvavia.GeneralRepository;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class DevisSimulationViewModel_Factory implements Factory<DevisSimulationViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  public DevisSimulationViewModel_Factory(Provider<GeneralRepository> generalRepositoryProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
  }

  @Override
  public DevisSimulationViewModel get() {
    // Nothing is cached: every get() asks the provider for a repository and constructs a new view
    // model.
    return newInstance(generalRepositoryProvider.get());
  }

  public static DevisSimulationViewModel_Factory create(
      Provider<GeneralRepository> generalRepositoryProvider) {
    return new DevisSimulationViewModel_Factory(generalRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds a repository can build the view model without a
   * provider.
   */
  public static DevisSimulationViewModel newInstance(GeneralRepository generalRepository) {
    return new DevisSimulationViewModel(generalRepository);
  }
}
