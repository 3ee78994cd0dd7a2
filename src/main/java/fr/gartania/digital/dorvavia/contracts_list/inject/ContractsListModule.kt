/*
 * Hilt module that supplies the contracts list repository to view models, building it from the
 * application context.
 */
package fr.gartania.digital.dorvavia.contracts_list.inject

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ViewModelScoped
import fr.gartania.digital.dorvavia.contracts_list.repositories.ContractsListRepository

@Module
@InstallIn(ViewModelComponent::class)
object ContractsListModule
{
    // ViewModelScoped means everything injected into the same view model shares one repository
    // instance.
    @Provides
    @ViewModelScoped
    fun provideContractsListRepository(@ApplicationContext context: Context): ContractsListRepository =
            ContractsListRepository(context)
}
