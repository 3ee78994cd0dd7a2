/*
 * Declares the entry point that Hilt installs in the activity component;
 * Hilt_DevisSimulationActivity casts its component to this interface and calls
 * injectDevisSimulationActivity to fill the activity's fields.
 */
package fr.gartania.digital.dorvavia.devis_simulation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DevisSimulationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DevisSimulationActivity_GeneratedInjector {
  void injectDevisSimulationActivity(DevisSimulationActivity devisSimulationActivity);
}
