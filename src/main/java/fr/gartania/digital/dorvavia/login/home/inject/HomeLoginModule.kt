/*
 * Registers in Hilt's application-wide component a provider that builds the HomeLoginRepository
 * from the application Context.
 */
package fr.gartania.digital.dorvavia.login.home.inject

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import fr.gartania.digital.dorvavia.login.home.repository.HomeLoginRepository
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object HomeLoginModule {
	/**
	 * Because it is singleton-scoped, every injection point shares one repository and its card
	 * LiveData.
	 */
	@Singleton
	@Provides
	fun provideHomeLoginRepository(@ApplicationContext context: Context) : HomeLoginRepository {
		return HomeLoginRepository(context)
	}
}
