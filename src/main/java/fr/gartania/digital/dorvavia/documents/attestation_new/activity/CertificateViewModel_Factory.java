/*
 * Builds CertificateViewModel instances for Dagger. On each get() it takes a CertificateRepository
 * from the injected provider and passes it to the constructor through newInstance.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.gartania.digital.dorvavia.documents.attestation_new.CertificateRepository;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class CertificateViewModel_Factory implements Factory<CertificateViewModel> {
  private final Provider<CertificateRepository> certificateRepositoryProvider;

  public CertificateViewModel_Factory(
      Provider<CertificateRepository> certificateRepositoryProvider) {
    this.certificateRepositoryProvider = certificateRepositoryProvider;
  }

  @Override
  public CertificateViewModel get() {
    // Nothing is cached: every get() asks the provider for a repository and constructs a new view
    // model.
    return newInstance(certificateRepositoryProvider.get());
  }

  public static CertificateViewModel_Factory create(
      Provider<CertificateRepository> certificateRepositoryProvider) {
    return new CertificateViewModel_Factory(certificateRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds a repository can build the view model without a
   * provider.
   */
  public static CertificateViewModel newInstance(CertificateRepository certificateRepository) {
    return new CertificateViewModel(certificateRepository);
  }
}
