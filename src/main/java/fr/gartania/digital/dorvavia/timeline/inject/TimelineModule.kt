/*
 * Hilt module installed in the ViewModel component that supplies a TimelineRepository and a title
 * string, both built from the application context; ViewModelScoped makes each one created once per
 * ViewModel.
 */
package fr.gartania.digital.dorvavia.timeline.inject

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ViewModelScoped
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.timeline.repositories.TimelineRepository
import javax.inject.Named

@Module
@InstallIn(ViewModelComponent::class)
object TimelineModule {

    @Provides
    @ViewModelScoped
    fun provideTimelineV3Repository(@ApplicationContext context: Context): TimelineRepository {
        return TimelineRepository(context)
    }

    /**
     * The Named qualifier keeps this String binding apart from other Strings, so injection sites
     * must ask for "title".
     */
    @Named("title")
    @Provides
    @ViewModelScoped
    fun provideTimelineV3Title(@ApplicationContext context: Context): String {
        // Read from resources when provided, so it follows the locale active when the ViewModel is
        // created.
        return context.getString(R.string.welcome_sentence)
    }
}
