/*
 * Supplies a GeneralRepository to Dagger. get() takes the application Context from its provider
 * and passes it to DevisSimulationModule.INSTANCE.provideDevisSimulationV1Repository, and the
 * scope metadata marks the binding as view-model scoped.
 */
package fr.gartania.digital.dorvavia.devis_simulation.model;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.gartania.digital.dorvavia.GeneralRepository;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class DevisSimulationModule_ProvideDevisSimulationV1RepositoryFactory implements Factory<GeneralRepository> {
  private final Provider<Context> contextProvider;

  public DevisSimulationModule_ProvideDevisSimulationV1RepositoryFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeneralRepository get() {
    // Each call fetches the Context and calls the module again, because this class keeps no
    // instance of its own.
    return provideDevisSimulationV1Repository(contextProvider.get());
  }

  public static DevisSimulationModule_ProvideDevisSimulationV1RepositoryFactory create(
      Provider<Context> contextProvider) {
    return new DevisSimulationModule_ProvideDevisSimulationV1RepositoryFactory(contextProvider);
  }

  public static GeneralRepository provideDevisSimulationV1Repository(Context context) {
    // checkNotNullFromProvides throws if the module returns null, so a missing repository fails
    // here instead of later inside the view model.
    return Preconditions.checkNotNullFromProvides(
        DevisSimulationModule.INSTANCE.provideDevisSimulationV1Repository(context));
  }
}
