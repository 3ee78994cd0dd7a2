/*
 * Creates GlobalCertificateViewModel instances for dependency injection. A repository Provider and
 * a SavedStateHandle Provider are stored, and each get() resolves both and passes them to the view
 * model constructor. No scope is declared, so get() builds a new view model every time instead of
 * returning a cached one.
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
public final class GlobalCertificateViewModel_Factory implements Factory<GlobalCertificateViewModel> {
  // Stored unresolved; get() asks it for a value once per view model.
  private final Provider<CertificateRepository> certificateRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public GlobalCertificateViewModel_Factory(
      Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.certificateRepositoryProvider = certificateRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GlobalCertificateViewModel get() {
    // The repository is obtained before the SavedStateHandle because of left-to-right argument
    // evaluation; a throwing provider means no view model is created.
    return newInstance(certificateRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  // Static factory method mirroring the public constructor.
  public static GlobalCertificateViewModel_Factory create(
      Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GlobalCertificateViewModel_Factory(certificateRepositoryProvider, savedStateHandleProvider);
  }

  // Direct creation path for callers already holding both dependencies, with no providers
  // involved.
  public static GlobalCertificateViewModel newInstance(
      CertificateRepository certificateRepository, SavedStateHandle savedStateHandle) {
    return new GlobalCertificateViewModel(certificateRepository, savedStateHandle);
  }
}
