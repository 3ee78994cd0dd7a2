/*
 * Dagger factory that builds a TimelineRepository by passing the application Context from its
 * provider to TimelineModule's provideTimelineV3Repository. The class keeps no cache, so each get
 * calls the module method again. The ViewModel scope in ScopeMetadata is applied by the component
 * around this factory, not here.
 */
package fr.gartania.digital.dorvavia.timeline.inject;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.gartania.digital.dorvavia.timeline.repositories.TimelineRepository;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimelineModule_ProvideTimelineV3RepositoryFactory implements Factory<TimelineRepository> {
  // Supplies the application Context, as QualifierMetadata records, and is read once on each get.
  private final Provider<Context> contextProvider;

  public TimelineModule_ProvideTimelineV3RepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TimelineRepository get() {
    return provideTimelineV3Repository(contextProvider.get());
  }

  public static TimelineModule_ProvideTimelineV3RepositoryFactory create(
      Provider<Context> contextProvider) {
    return new TimelineModule_ProvideTimelineV3RepositoryFactory(contextProvider);
  }

  // Static path that callers can use without a factory instance; checkNotNullFromProvides throws
  // if the module returns null, because this binding is not nullable.
  public static TimelineRepository provideTimelineV3Repository(Context context) {
    return Preconditions.checkNotNullFromProvides(TimelineModule.INSTANCE.provideTimelineV3Repository(context));
  }
}
