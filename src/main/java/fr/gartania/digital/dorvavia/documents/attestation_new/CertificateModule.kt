/*
 * Supplies the certificate repository to Hilt's view-model component, building it from the
 * application context so that each view model scope reuses one instance across its injections.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
object CertificateModule {
    @Provides
    @ViewModelScoped
    fun provideCertificateRepository(@ApplicationContext context: Context): CertificateRepository {
        return CertificateRepository(context)
    }
}
