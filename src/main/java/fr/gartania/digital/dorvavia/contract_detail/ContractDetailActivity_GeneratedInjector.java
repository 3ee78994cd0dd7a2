/*
 * Entry point installed in the activity component. Hilt_ContractDetailActivity.inject casts the
 * component to this interface and calls injectContractDetailActivity to fill the activity's
 * injected members.
 */
package fr.gartania.digital.dorvavia.contract_detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContractDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ContractDetailActivity_GeneratedInjector {
  void injectContractDetailActivity(ContractDetailActivity contractDetailActivity);
}
