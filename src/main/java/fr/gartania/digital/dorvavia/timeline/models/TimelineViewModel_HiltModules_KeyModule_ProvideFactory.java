/*
 * Dagger factory for the KeyModule key-set string. It holds no state, so a single shared instance
 * serves every caller of create.
 */
package fr.gartania.digital.dorvavia.timeline.models;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimelineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TimelineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, since the key-set entry is not nullable.
    return Preconditions.checkNotNullFromProvides(TimelineViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class creates the instance when create first runs, and the JVM's class
  // initialization makes that one-time setup thread-safe.
  private static final class InstanceHolder {
    private static final TimelineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimelineViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
