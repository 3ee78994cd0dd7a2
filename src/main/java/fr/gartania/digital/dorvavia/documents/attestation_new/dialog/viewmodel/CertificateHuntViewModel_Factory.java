/*
 * Builds CertificateHuntViewModel instances for dependency injection. The factory stores providers
 * for CertificateRepository and SavedStateHandle. Each get() call asks both providers for a value
 * and hands the pair to newInstance, which calls the view model constructor. create assembles a
 * factory from two providers. newInstance builds the view model directly when both dependencies
 * are already at hand.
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
public final class CertificateHuntViewModel_Factory implements Factory<CertificateHuntViewModel> {
  private final Provider<CertificateRepository> certificateRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CertificateHuntViewModel_Factory(
      Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.certificateRepositoryProvider = certificateRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CertificateHuntViewModel get() {
    // The providers are consulted on every get(), so each call makes a separate view model; the
    // repository's sharing follows its provider's scope.
    return newInstance(certificateRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static CertificateHuntViewModel_Factory create(
      Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CertificateHuntViewModel_Factory(certificateRepositoryProvider, savedStateHandleProvider);
  }

  public static CertificateHuntViewModel newInstance(
      CertificateRepository certificateRepository, SavedStateHandle savedStateHandle) {
    return new CertificateHuntViewModel(certificateRepository, savedStateHandle);
  }
}
