/*
 * Base class between OffOnBaseActivity and ContractDetailActivity that injects the activity
 * through Hilt. The constructor registers a context-available listener that calls inject, which
 * fills the activity's members once through the activity component. That component comes from an
 * ActivityComponentManager built on first use. The default ViewModel factory is wrapped so view
 * models resolve from the components.
 */
package fr.gartania.digital.dorvavia.contract_detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.gartania.digital.dorvavia.OffOnBaseActivity;

public abstract class Hilt_ContractDetailActivity extends OffOnBaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Limits inject to a single run even if it is called again.
   */
  private boolean injected = false;

  Hilt_ContractDetailActivity() {
    super();
    _initHiltInternal();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ContractDetailActivity_GeneratedInjector) this.generatedComponent()).injectContractDetailActivity(UnsafeCasts.<ContractDetailActivity>unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field builds the manager once, even with concurrent
    // callers.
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
    // Context-available listeners run at the start of ComponentActivity.onCreate, so members are
    // injected before the subclass's own onCreate code runs past super.onCreate.
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
}
