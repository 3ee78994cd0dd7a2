/*
 * Wraps KeyModule.provide as a Dagger factory for the view model's key string. get() and the
 * static provide() both return that string after a null check, and create() hands out one shared
 * instance.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CertificateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CertificateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CertificateViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on the first call to create(), which gives a lazily created
   * singleton without explicit locking.
   */
  private static final class InstanceHolder {
    private static final CertificateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CertificateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
