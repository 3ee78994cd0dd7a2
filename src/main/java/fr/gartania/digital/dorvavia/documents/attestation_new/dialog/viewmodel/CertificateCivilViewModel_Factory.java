/*
 * Creates CertificateCivilViewModel objects for dependency injection. The factory keeps a provider
 * for CertificateRepository and one for SavedStateHandle. get() asks each provider for a value on
 * every call and forwards both to newInstance, which runs the view model constructor. create is
 * the static way to build the factory from its providers. newInstance bypasses the providers when
 * a caller already has both arguments.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.gartania.digital.dorvavia.documents.attestation_new.CertificateRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CertificateCivilViewModel_Factory implements Factory<CertificateCivilViewModel> {
  private final Provider<CertificateRepository> certificateRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CertificateCivilViewModel_Factory(
      Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.certificateRepositoryProvider = certificateRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CertificateCivilViewModel get() {
    // No result is cached, so each get() yields a fresh view model; whether the same repository
    // comes back each time is up to that provider's scope.
    return newInstance(certificateRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static CertificateCivilViewModel_Factory create(
      Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CertificateCivilViewModel_Factory(certificateRepositoryProvider, savedStateHandleProvider);
  }

  public static CertificateCivilViewModel newInstance(
      CertificateRepository certificateRepository, SavedStateHandle savedStateHandle) {
    return new CertificateCivilViewModel(certificateRepository, savedStateHandle);
  }
}
