/*
 * Dagger factory for a String title that TimelineModule's provideTimelineV3Title builds from the
 * application Context. The Named qualifier in QualifierMetadata keeps this String binding apart
 * from any other String binding. The factory holds only the Context provider and caches nothing.
 */
package fr.gartania.digital.dorvavia.timeline.inject;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata({
    "javax.inject.Named",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimelineModule_ProvideTimelineV3TitleFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public TimelineModule_ProvideTimelineV3TitleFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Resolves the Context on every call, so each get returns a fresh result from the module.
    return provideTimelineV3Title(contextProvider.get());
  }

  public static TimelineModule_ProvideTimelineV3TitleFactory create(
      Provider<Context> contextProvider) {
    return new TimelineModule_ProvideTimelineV3TitleFactory(contextProvider);
  }

  public static String provideTimelineV3Title(Context context) {
    // Throws instead of returning null, since the provided String is not nullable.
    return Preconditions.checkNotNullFromProvides(TimelineModule.INSTANCE.provideTimelineV3Title(context));
  }
}
