/*
 * Registers CertificateSchoolViewModel with Hilt's view model lookup in two halves. BindsModule
 * puts the instance into a ViewModel map inside ViewModelComponent, and KeyModule adds the
 * matching class-name string to a key set inside ActivityRetainedComponent. Both strings must
 * equal the class's fully qualified name, because the lookup goes by that name.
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
    topLevelClass = CertificateSchoolViewModel.class
)
public final class CertificateSchoolViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two nested modules.
   */
  private CertificateSchoolViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no construction code; the instance still comes from the injection shown in
     * CertificateSchoolViewModel_Factory, and the StringKey value becomes its map key.
     */
    @Binds
    @IntoMap
    @StringKey("fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.CertificateSchoolViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CertificateSchoolViewModel vm);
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
      return "fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.CertificateSchoolViewModel";
    }
  }
}
