/*
 * Dagger factory for ContractsListRepository. get takes a context from its provider and passes it
 * to ContractsListModule.provideContractsListRepository. The metadata records the ViewModelScoped
 * scope and the ApplicationContext qualifier of that context. This class keeps no repository, so
 * each get calls the module again.
 */
package fr.gartania.digital.dorvavia.contracts_list.inject;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.gartania.digital.dorvavia.contracts_list.repositories.ContractsListRepository;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContractsListModule_ProvideContractsListRepositoryFactory implements Factory<ContractsListRepository> {
  private final Provider<Context> contextProvider;

  public ContractsListModule_ProvideContractsListRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContractsListRepository get() {
    return provideContractsListRepository(contextProvider.get());
  }

  public static ContractsListModule_ProvideContractsListRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new ContractsListModule_ProvideContractsListRepositoryFactory(contextProvider);
  }

  public static ContractsListRepository provideContractsListRepository(Context context) {
    // A null from the module method is rejected here with an exception instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(ContractsListModule.INSTANCE.provideContractsListRepository(context));
  }
}
