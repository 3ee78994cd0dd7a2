/*
 * Gives DevisSimulationActivity its dependency injection. The constructor registers a listener,
 * and once the activity reports a context the listener calls injectOnce. injectOnce lazily builds
 * an ActivityComponentManager, takes the component from it and injects the activity through
 * DevisSimulationActivity_GeneratedInjector. The manager is created at most once under a lock, and
 * the injected flag blocks a second injection.
 */
package fr.gartania.digital.dorvavia.devis_simulation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.gartania.digital.dorvavia.OffOnBaseActivity;

public abstract class Hilt_DevisSimulationActivity extends OffOnBaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the inject call, so a repeated context callback on the same instance returns at
   * once.
   */
  private boolean injected = false;

  Hilt_DevisSimulationActivity() {
    super();
    _initHiltInternal();
  }

  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((DevisSimulationActivity_GeneratedInjector) this.generatedComponent()).injectDevisSimulationActivity(UnsafeCasts.<DevisSimulationActivity>unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field and the second null check under the lock make
    // concurrent callers share one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectOnce();
          }
        });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so view models registered in Hilt's view model map are built
    // from the component, while others still go to the default factory.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
}
