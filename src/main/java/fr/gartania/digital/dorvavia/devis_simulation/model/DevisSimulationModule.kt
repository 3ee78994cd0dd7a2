/*
 * Provides the GeneralRepository that Hilt injects into ViewModels, such as
 * DevisSimulationViewModel, and builds it from the application Context.
 */
package fr.gartania.digital.dorvavia.devis_simulation.model

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ViewModelScoped

import fr.gartania.digital.dorvavia.GeneralRepository

@InstallIn(ViewModelComponent::class)
@Module
object DevisSimulationModule {

    /**
     * ViewModelScoped means all injection points within one ViewModel share a single repository
     * for that ViewModel's lifetime.
     */
    @ViewModelScoped
    @Provides
    fun provideDevisSimulationV1Repository(@ApplicationContext context: Context): GeneralRepository {
        return GeneralRepository(context)
    }
}
