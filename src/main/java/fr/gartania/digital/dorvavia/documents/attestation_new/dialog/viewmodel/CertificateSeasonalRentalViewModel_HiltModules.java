/*
 * Connects CertificateSeasonalRentalViewModel to Hilt's view model creation. The abstract
 * BindsModule, installed in ViewModelComponent, maps the view model's fully qualified class name
 * to the instance. KeyModule, installed in ActivityRetainedComponent, adds that same name to a key
 * set. The two strings have to match the class name exactly, or the map lookup by name finds
 * nothing.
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
    topLevelClass = CertificateSeasonalRentalViewModel.class
)
public final class CertificateSeasonalRentalViewModel_HiltModules {
  /**
   * Not instantiable; it serves only as a container for the nested modules.
   */
  private CertificateSeasonalRentalViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds only aliases the concrete view model as ViewModel; its construction is the one in
     * CertificateSeasonalRentalViewModel_Factory, keyed in the map by the StringKey value.
     */
    @Binds
    @IntoMap
    @StringKey("fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.CertificateSeasonalRentalViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CertificateSeasonalRentalViewModel vm);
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
      return "fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.CertificateSeasonalRentalViewModel";
    }
  }
}
