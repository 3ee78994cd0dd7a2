/*
 * Registers HomeLoginViewModel with Hilt's view model machinery through two modules that must use
 * the same key string. One module puts the view model into the view model map under its class
 * name, in the view model component. The other adds the same name to the key set in the
 * activity-retained component, which marks the view model as one Hilt can supply.
 */
package fr.gartania.digital.dorvavia.login.home.viewmodel;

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
    topLevelClass = HomeLoginViewModel.class
)
public final class HomeLoginViewModel_HiltModules {
  /**
   * Private constructor: the class only holds the nested modules and is never instantiated.
   */
  private HomeLoginViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.gartania.digital.dorvavia.login.home.viewmodel.HomeLoginViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HomeLoginViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule, or the view model will be listed in
      // one place and missing in the other.
      return "fr.gartania.digital.dorvavia.login.home.viewmodel.HomeLoginViewModel";
    }
  }
}
