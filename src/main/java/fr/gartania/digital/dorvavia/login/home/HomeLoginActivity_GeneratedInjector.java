/*
 * Entry point installed in the activity component, through which the Hilt base class injects the
 * fields of a HomeLoginActivity instance.
 */
package fr.gartania.digital.dorvavia.login.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = HomeLoginActivity.class
)
public interface HomeLoginActivity_GeneratedInjector  {
  void injectHomeLoginActivity(HomeLoginActivity unsafeCast);
}
