/*
 * Exposes KeyModule.provide() to Dagger as a Factory of String. With no fields to hold, the one
 * instance returned by create() is shared by all callers.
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
public final class GlobalCertificateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GlobalCertificateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException on a null result, so the key set never
    // gets a null entry.
    return Preconditions.checkNotNullFromProvides(GlobalCertificateViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: INSTANCE is built on the first create() call, and JVM class initialization makes
  // that thread-safe.
  private static final class InstanceHolder {
    private static final GlobalCertificateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlobalCertificateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
