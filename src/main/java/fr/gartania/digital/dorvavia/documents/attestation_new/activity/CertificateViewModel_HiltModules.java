/*
 * Registers CertificateViewModel with Hilt's view model lookup in two parts. BindsModule puts the
 * view model into a map keyed by its class name in the ViewModelComponent. KeyModule adds the same
 * name to a key set in the ActivityRetainedComponent.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new.activity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = CertificateViewModel.class
)
public final class CertificateViewModel_HiltModules {
  private CertificateViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This map key must equal the string KeyModule.provide returns, or the name in the key set
     * will not find this binding.
     */
    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("fr.gartania.digital.dorvavia.documents.attestation_new.activity.CertificateViewModel")
    public abstract ViewModel binds(CertificateViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Contributes one element to the key set that Hilt checks before it looks in the view model
     * map.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.gartania.digital.dorvavia.documents.attestation_new.activity.CertificateViewModel";
    }
  }
}
