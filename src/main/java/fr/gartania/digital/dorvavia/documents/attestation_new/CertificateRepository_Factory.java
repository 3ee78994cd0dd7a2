/*
 * Constructs CertificateRepository for Dagger by handing it a Context from the provider. get()
 * builds a new repository on each call, and newInstance lets a caller that already holds a Context
 * skip the provider.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class CertificateRepository_Factory implements Factory<CertificateRepository> {
  private final Provider<Context> contextProvider;

  public CertificateRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CertificateRepository get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only wraps the provider; no Context is fetched until get() runs.
   */
  public static CertificateRepository_Factory create(Provider<Context> contextProvider) {
    return new CertificateRepository_Factory(contextProvider);
  }

  public static CertificateRepository newInstance(Context context) {
    return new CertificateRepository(context);
  }
}
