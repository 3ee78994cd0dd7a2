/*
 * Supplies a CertificateRepository to Dagger. get() takes the application Context from its
 * provider and passes it to CertificateModule.INSTANCE.provideCertificateRepository, and the scope
 * metadata marks the binding as view-model scoped.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class CertificateModule_ProvideCertificateRepositoryFactory implements Factory<CertificateRepository> {
  private final Provider<Context> contextProvider;

  public CertificateModule_ProvideCertificateRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CertificateRepository get() {
    // Each call fetches the Context and calls the module again, because this class holds no
    // instance.
    return provideCertificateRepository(contextProvider.get());
  }

  public static CertificateModule_ProvideCertificateRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new CertificateModule_ProvideCertificateRepositoryFactory(contextProvider);
  }

  public static CertificateRepository provideCertificateRepository(Context context) {
    // Throws if the module returns null, so a missing repository fails at provision time.
    return Preconditions.checkNotNullFromProvides(
        CertificateModule.INSTANCE.provideCertificateRepository(context));
  }
}
