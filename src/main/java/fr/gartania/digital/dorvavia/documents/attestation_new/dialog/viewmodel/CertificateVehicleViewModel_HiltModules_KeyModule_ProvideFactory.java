/*
 * Provides KeyModule's class-name string as a Dagger Factory. It carries no state, so one shared
 * instance, returned by create(), serves everyone.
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
public final class CertificateVehicleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CertificateVehicleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null from provide() into a NullPointerException, so no null
    // key enters the set.
    return Preconditions.checkNotNullFromProvides(CertificateVehicleViewModel_HiltModules.KeyModule.provide());
  }

  // Lazy holder: INSTANCE is created on the first create() call, and JVM class initialization
  // makes that thread-safe.
  private static final class InstanceHolder {
    private static final CertificateVehicleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CertificateVehicleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
