/*
 * Supplies KeyModule's class-name string to Dagger as a Factory. It holds no state, so the single
 * shared instance returned by create() serves every caller.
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
public final class CertificateSchoolViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CertificateSchoolViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the provides method returns null, so
    // a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(CertificateSchoolViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: INSTANCE is built on the first create() call, and JVM class initialization makes
  // that thread-safe.
  private static final class InstanceHolder {
    private static final CertificateSchoolViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CertificateSchoolViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
