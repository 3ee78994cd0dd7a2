/*
 * Creates CertificateSeasonalRentalViewModel objects for dependency injection. Two Provider fields
 * supply the repository and the SavedStateHandle, and get() resolves both and passes them straight
 * to the view model constructor. With no declared scope, repeated get() calls return distinct view
 * models, each with whatever values the providers hand out at that moment.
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
public final class CertificateSeasonalRentalViewModel_Factory implements Factory<CertificateSeasonalRentalViewModel> {
  // Held unresolved; get() calls it once per view model it builds.
  private final Provider<CertificateRepository> certificateRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CertificateSeasonalRentalViewModel_Factory(
      Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.certificateRepositoryProvider = certificateRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CertificateSeasonalRentalViewModel get() {
    // The repository provider runs before the SavedStateHandle provider because of left-to-right
    // argument evaluation; an exception from either aborts construction.
    return newInstance(certificateRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  // Static factory method doing the same as the public constructor.
  public static CertificateSeasonalRentalViewModel_Factory create(
      Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CertificateSeasonalRentalViewModel_Factory(certificateRepositoryProvider, savedStateHandleProvider);
  }

  // Direct construction path for callers that already have both dependencies, bypassing the
  // providers.
  public static CertificateSeasonalRentalViewModel newInstance(
      CertificateRepository certificateRepository, SavedStateHandle savedStateHandle) {
    return new CertificateSeasonalRentalViewModel(certificateRepository, savedStateHandle);
  }
}
