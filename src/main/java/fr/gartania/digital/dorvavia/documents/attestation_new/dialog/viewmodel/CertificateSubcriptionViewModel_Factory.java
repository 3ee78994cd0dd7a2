/*
 * Produces CertificateSubcriptionViewModel instances for dependency injection. It stores a
 * repository Provider and a SavedStateHandle Provider, and each get() call draws one value from
 * each and passes them to the view model constructor. Because no scope is declared, each get()
 * returns a new view model rather than a cached one.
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
public final class CertificateSubcriptionViewModel_Factory implements Factory<CertificateSubcriptionViewModel> {
  // Not resolved at construction time; get() pulls a value from it for every view model built.
  private final Provider<CertificateRepository> certificateRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CertificateSubcriptionViewModel_Factory(
      Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.certificateRepositoryProvider = certificateRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CertificateSubcriptionViewModel get() {
    // Left-to-right evaluation fetches the repository first, then the SavedStateHandle; a provider
    // failure stops before the constructor runs.
    return newInstance(certificateRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  // Static counterpart of the constructor, accepting the same providers.
  public static CertificateSubcriptionViewModel_Factory create(
      Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CertificateSubcriptionViewModel_Factory(certificateRepositoryProvider, savedStateHandleProvider);
  }

  // Builds the view model from dependencies already in hand, without going through any Provider.
  public static CertificateSubcriptionViewModel newInstance(
      CertificateRepository certificateRepository, SavedStateHandle savedStateHandle) {
    return new CertificateSubcriptionViewModel(certificateRepository, savedStateHandle);
  }
}
