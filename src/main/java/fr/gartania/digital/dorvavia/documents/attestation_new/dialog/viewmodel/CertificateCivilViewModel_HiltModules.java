/*
 * Ties CertificateCivilViewModel into Hilt's view-model lookup with a pair of modules keyed by one
 * fully qualified class-name string. KeyModule, in the activity-retained component, adds the name
 * to the set Hilt uses to tell which view models it may inject. BindsModule, in the view-model
 * component, binds the injected CertificateCivilViewModel into the ViewModel map under that same
 * name. Both strings must match exactly or the lookup fails to connect them.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel;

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
    topLevelClass = CertificateCivilViewModel.class
)
public final class CertificateCivilViewModel_HiltModules {
  /**
   * The private constructor prevents instances, because the class only exists to hold the two
   * nested modules.
   */
  private CertificateCivilViewModel_HiltModules() {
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
      return "fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.CertificateCivilViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.CertificateCivilViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CertificateCivilViewModel vm);
  }
}
