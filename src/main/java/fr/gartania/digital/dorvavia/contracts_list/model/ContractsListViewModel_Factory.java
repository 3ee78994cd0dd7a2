/*
 * Builds ContractsListViewModel instances from two providers, one for GeneralRepository and one
 * for ContractsListRepository. Each call to get asks both providers for a value at that moment and
 * passes the values to the view model's constructor, so the factory holds no repository itself.
 */
package fr.gartania.digital.dorvavia.contracts_list.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.gartania.digital.dorvavia.GeneralRepository;
import fr.gartania.digital.dorvavia.contracts_list.repositories.ContractsListRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContractsListViewModel_Factory implements Factory<ContractsListViewModel> {
  /**
   * Read on every get call, because the factory never caches what it returns.
   */
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<ContractsListRepository> contractsListRepositoryProvider;

  public ContractsListViewModel_Factory(Provider<GeneralRepository> generalRepositoryProvider,
      Provider<ContractsListRepository> contractsListRepositoryProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.contractsListRepositoryProvider = contractsListRepositoryProvider;
  }

  @Override
  public ContractsListViewModel get() {
    // The providers are queried in constructor order, with the general repository first.
    return newInstance(generalRepositoryProvider.get(), contractsListRepositoryProvider.get());
  }

  public static ContractsListViewModel_Factory create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<ContractsListRepository> contractsListRepositoryProvider) {
    return new ContractsListViewModel_Factory(generalRepositoryProvider, contractsListRepositoryProvider);
  }

  /**
   * Static so that a caller already holding both repositories can build the view model without a
   * factory instance.
   */
  public static ContractsListViewModel newInstance(GeneralRepository generalRepository,
      ContractsListRepository contractsListRepository) {
    return new ContractsListViewModel(generalRepository, contractsListRepository);
  }
}
