/*
 * Supplies CertificateVehicleViewModel instances through dependency injection. It holds providers
 * for the repository and the SavedStateHandle, and get() obtains one value from each and calls the
 * view model constructor with them. No scope is declared, so each get() call yields a distinct
 * view model instance.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CertificateVehicleViewModel_Factory implements Factory<CertificateVehicleViewModel> {
  // Kept as a Provider so the repository is fetched only when get() runs.
  private final Provider<CertificateRepository> certificateRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CertificateVehicleViewModel_Factory(
      Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.certificateRepositoryProvider = certificateRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CertificateVehicleViewModel get() {
    // Because arguments are evaluated left to right, the repository is fetched before the
    // SavedStateHandle; either provider throwing prevents construction.
    return newInstance(certificateRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  // Static alternative to the constructor taking the same two providers.
  public static CertificateVehicleViewModel_Factory create(
      Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CertificateVehicleViewModel_Factory(certificateRepositoryProvider, savedStateHandleProvider);
  }

  // Constructs the view model from dependencies already on hand, skipping the providers.
  public static CertificateVehicleViewModel newInstance(
      CertificateRepository certificateRepository, SavedStateHandle savedStateHandle) {
    return new CertificateVehicleViewModel(certificateRepository, savedStateHandle);
  }
}
