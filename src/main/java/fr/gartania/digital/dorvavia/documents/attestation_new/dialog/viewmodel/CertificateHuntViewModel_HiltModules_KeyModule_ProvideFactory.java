/*
 * Returns the hunt view model's key-set string through the Dagger Factory interface. get calls the
 * static provide, which calls KeyModule.provide and rejects a null result with an immediate
 * exception. create always gives back the same stateless instance, which a holder class
 * initializes lazily on first use.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CertificateHuntViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CertificateHuntViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CertificateHuntViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CertificateHuntViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CertificateHuntViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
