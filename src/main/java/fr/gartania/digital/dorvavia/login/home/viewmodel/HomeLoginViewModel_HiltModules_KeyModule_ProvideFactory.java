package fr.gartania.digital.dorvavia.login.home.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Stateless factory that supplies the view model's key string to the key set. Because it holds no
 * state, one shared instance is enough, and it is created lazily through the holder class the
 * first time create is called.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HomeLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Delegates to the module method and throws if it ever returns null.
    return Preconditions.checkNotNullFromProvides(HomeLoginViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is only loaded when create first touches INSTANCE, so the instance is built
   * on first use without locking.
   */
  private static final class InstanceHolder {
    private static final HomeLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
