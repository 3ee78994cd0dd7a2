/*
 * Registers ContractsListViewModel with Hilt's view model lookup through two modules. BindsModule
 * puts the view model into a map keyed by its class name inside the view model component.
 * KeyModule adds the same name to a key set in the activity-retained component. The two strings
 * must match for the view model to be found.
 */
package fr.gartania.digital.dorvavia.contracts_list.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ContractsListViewModel.class
)
public final class ContractsListViewModel_HiltModules {
  /**
   * The private constructor means this class only holds the nested modules.
   */
  private ContractsListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.gartania.digital.dorvavia.contracts_list.model.ContractsListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ContractsListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.gartania.digital.dorvavia.contracts_list.model.ContractsListViewModel";
    }
  }
}
