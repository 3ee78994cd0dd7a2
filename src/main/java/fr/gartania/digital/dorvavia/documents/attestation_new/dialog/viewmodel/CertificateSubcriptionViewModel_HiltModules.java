/*
 * Makes CertificateSubcriptionViewModel reachable through Hilt's view model lookup. BindsModule,
 * in ViewModelComponent, contributes the instance to a ViewModel map keyed by its fully qualified
 * class name. KeyModule, in ActivityRetainedComponent, contributes that same name to a key set. If
 * the two strings drift apart or stop matching the class name, lookup by name fails.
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
    topLevelClass = CertificateSubcriptionViewModel.class
)
public final class CertificateSubcriptionViewModel_HiltModules {
  /**
   * Private constructor; only the nested modules are used.
   */
  private CertificateSubcriptionViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds contributes no creation logic; the instance comes from the injection in
     * CertificateSubcriptionViewModel_Factory, and the StringKey value is its key in the map.
     */
    @Binds
    @IntoMap
    @StringKey("fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.CertificateSubcriptionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CertificateSubcriptionViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.CertificateSubcriptionViewModel";
    }
  }
}
