/*
 * Registers TimelineViewModel with Hilt's ViewModel lookup in two halves that share one class-name
 * string. KeyModule adds that string to the key set in the activity-retained component.
 * BindsModule maps the same string to the ViewModel in the ViewModel component. The two strings
 * must match exactly, or the lookup by key cannot find the binding.
 */
package fr.gartania.digital.dorvavia.timeline.models;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = TimelineViewModel.class
)
public final class TimelineViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the nested modules.
   */
  private TimelineViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds.
      return "fr.gartania.digital.dorvavia.timeline.models.TimelineViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected TimelineViewModel as a plain ViewModel in the map, under its class-name
     * key.
     */
    @Binds
    @IntoMap
    @StringKey("fr.gartania.digital.dorvavia.timeline.models.TimelineViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TimelineViewModel vm);
  }
}
