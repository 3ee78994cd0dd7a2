/*
 * Registers ContractDetailViewModel with Hilt's view model lookup through two modules.
 * BindsModule, in the ViewModelComponent, puts the view model into a map keyed by its fully
 * qualified class name. KeyModule, in the ActivityRetainedComponent, adds the same name to the key
 * set.
 */
package fr.gartania.digital.dorvavia.contract_detail.model;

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
    topLevelClass = ContractDetailViewModel.class
)
public final class ContractDetailViewModel_HiltModules {
  private ContractDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.gartania.digital.dorvavia.contract_detail.model.ContractDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ContractDetailViewModel vm);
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
      // Must match the StringKey in BindsModule exactly, since the key set and the view model map
      // meet on this name.
      return "fr.gartania.digital.dorvavia.contract_detail.model.ContractDetailViewModel";
    }
  }
}
