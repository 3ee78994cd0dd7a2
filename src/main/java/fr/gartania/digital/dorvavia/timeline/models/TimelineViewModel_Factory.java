/*
 * Dagger factory that builds a TimelineViewModel from two providers, a TimelineRepository and a
 * Named String title. get resolves the repository first and then the title at call time, and
 * passes both to the constructor through newInstance. create only wraps the providers, and the
 * class stores no ViewModel.
 */
package fr.gartania.digital.dorvavia.timeline.models;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.gartania.digital.dorvavia.timeline.repositories.TimelineRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimelineViewModel_Factory implements Factory<TimelineViewModel> {
  private final Provider<TimelineRepository> timelineV1RepositoryProvider;

  // Named-qualified String, as QualifierMetadata records; it becomes the constructor's
  // timelineTitle argument.
  private final Provider<String> timelineTitleProvider;

  public TimelineViewModel_Factory(Provider<TimelineRepository> timelineV1RepositoryProvider,
      Provider<String> timelineTitleProvider) {
    this.timelineV1RepositoryProvider = timelineV1RepositoryProvider;
    this.timelineTitleProvider = timelineTitleProvider;
  }

  @Override
  public TimelineViewModel get() {
    // Both providers are asked on every call, so each get builds a new TimelineViewModel.
    return newInstance(timelineV1RepositoryProvider.get(), timelineTitleProvider.get());
  }

  public static TimelineViewModel_Factory create(
      Provider<TimelineRepository> timelineV1RepositoryProvider,
      Provider<String> timelineTitleProvider) {
    return new TimelineViewModel_Factory(timelineV1RepositoryProvider, timelineTitleProvider);
  }

  // Direct constructor path that takes already-resolved values and needs no providers.
  public static TimelineViewModel newInstance(TimelineRepository timelineV1Repository,
      String timelineTitle) {
    return new TimelineViewModel(timelineV1Repository, timelineTitle);
  }
}
