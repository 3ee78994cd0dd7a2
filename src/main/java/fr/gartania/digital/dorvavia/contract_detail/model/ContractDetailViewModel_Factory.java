/*
 * Dagger factory for ContractDetailViewModel. create wraps a GeneralRepository provider, and each
 * get takes a repository from it and builds a new view model through newInstance. newInstance can
 * also be called directly when a repository is already at hand.
 */
package fr.gartania.digital.dorvavia.contract_detail.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.gartania.digital.dorvavia.GeneralRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContractDetailViewModel_Factory implements Factory<ContractDetailViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  public ContractDetailViewModel_Factory(Provider<GeneralRepository> generalRepositoryProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
  }

  @Override
  public ContractDetailViewModel get() {
    // No instance is kept here, so every call returns a fresh view model.
    return newInstance(generalRepositoryProvider.get());
  }

  public static ContractDetailViewModel_Factory create(
      Provider<GeneralRepository> generalRepositoryProvider) {
    return new ContractDetailViewModel_Factory(generalRepositoryProvider);
  }

  public static ContractDetailViewModel newInstance(GeneralRepository generalRepository) {
    return new ContractDetailViewModel(generalRepository);
  }
}
