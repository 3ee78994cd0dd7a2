/*
 * Base activity class that wires Hilt dependency injection into the home login activity. The
 * constructor registers a listener, so members are injected once, as soon as the activity's
 * context becomes available. The injector comes from an activity component that is created lazily
 * and shared under a lock. The default view model factory is wrapped so that view models can be
 * built through Hilt.
 */
package fr.gartania.digital.dorvavia.login.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeLoginActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the null check outside the lock in componentManager sees a manager fully
   * built by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_HomeLoginActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Guards injectMembers so that injection runs once, even if the context-available callback fires
   * again.
   */
  private boolean injected = false;

  protected void injectMembers() {
    if (!injected) {
      injected = true;
      ((HomeLoginActivity_GeneratedInjector) generatedComponent()).injectHomeLoginActivity(UnsafeCasts.<HomeLoginActivity>unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the first check avoids the lock after creation, and the second stops
    // two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private void _initHiltInternal() {
    // The listener runs when the activity's context becomes available, so injected fields are set
    // before code that follows that point can read them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectMembers();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the superclass factory for view models that Hilt does not know about.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
