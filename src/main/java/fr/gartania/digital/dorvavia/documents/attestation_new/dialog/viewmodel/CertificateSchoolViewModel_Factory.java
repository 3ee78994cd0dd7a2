/*
 * Builds CertificateSchoolViewModel instances for dependency injection. It keeps one Provider per
 * constructor dependency, and each get() asks both providers for a value and hands them to the
 * view model constructor. No scope is declared, so every get() call yields a separate view model.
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
public final class CertificateSchoolViewModel_Factory implements Factory<CertificateSchoolViewModel> {
  // Only stored here; it is resolved on each get() call and never in the constructor.
  private final Provider<CertificateRepository> certificateRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CertificateSchoolViewModel_Factory(
      Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.certificateRepositoryProvider = certificateRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CertificateSchoolViewModel get() {
    // Java evaluates arguments left to right, so the repository is fetched before the
    // SavedStateHandle; if either provider throws, no view model is built.
    return newInstance(certificateRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  // Static entry point equivalent to the constructor, taking the same two providers.
  public static CertificateSchoolViewModel_Factory create(
      Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CertificateSchoolViewModel_Factory(certificateRepositoryProvider, savedStateHandleProvider);
  }

  // Lets a caller that already holds both dependencies skip the providers and build the view model
  // directly.
  public static CertificateSchoolViewModel newInstance(CertificateRepository certificateRepository,
      SavedStateHandle savedStateHandle) {
    return new CertificateSchoolViewModel(certificateRepository, savedStateHandle);
  }
}
