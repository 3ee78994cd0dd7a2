/*
 * Wraps KeyModule.provide() as a Dagger Factory producing the key string. The class is stateless,
 * so create() always hands back the single shared instance.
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
public final class CertificateSubcriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CertificateSubcriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if provide() yields null, so the key
    // set never receives a null entry.
    return Preconditions.checkNotNullFromProvides(CertificateSubcriptionViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: INSTANCE is built lazily on the first create() call, and JVM class
  // initialization makes that thread-safe.
  private static final class InstanceHolder {
    private static final CertificateSubcriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CertificateSubcriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
