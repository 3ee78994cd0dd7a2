/*
 * Registers ServicesViewModel with Hilt's view model support through two modules keyed by the view
 * model's fully qualified class name.
 */
package fr.gartania.digital.dorvavia.services.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = ServicesViewModel.class
)
public final class ServicesViewModel_HiltModules {
  private ServicesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the injected ServicesViewModel into the ViewModelComponent's view model map under the
     * class-name key.
     */
    @Binds
    @IntoMap
    @StringKey("fr.gartania.digital.dorvavia.services.model.ServicesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ServicesViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same key to the activity-retained key set; this string must match the map key above
     * exactly for the view model to be found.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.gartania.digital.dorvavia.services.model.ServicesViewModel";
    }
  }
}
