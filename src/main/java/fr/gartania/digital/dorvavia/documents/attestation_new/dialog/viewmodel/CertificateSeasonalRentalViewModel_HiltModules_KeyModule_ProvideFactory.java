/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. The class keeps no fields, so the
 * single instance from create() is shared by all users.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CertificateSeasonalRentalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CertificateSeasonalRentalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null return with a NullPointerException, which keeps null
    // out of the key set.
    return Preconditions.checkNotNullFromProvides(CertificateSeasonalRentalViewModel_HiltModules.KeyModule.provide());
  }

  // Lazy holder: INSTANCE is created when create() first touches this class, and JVM class
  // initialization makes that thread-safe.
  private static final class InstanceHolder {
    private static final CertificateSeasonalRentalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CertificateSeasonalRentalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
