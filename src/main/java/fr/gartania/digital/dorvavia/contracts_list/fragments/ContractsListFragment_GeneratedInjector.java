/*
 * Entry point installed in the fragment component. Hilt_ContractsListFragment.inject casts the
 * component to this interface and calls injectContractsListFragment to fill the fragment's
 * injected members.
 */
package fr.gartania.digital.dorvavia.contracts_list.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContractsListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContractsListFragment_GeneratedInjector {
  void injectContractsListFragment(ContractsListFragment contractsListFragment);
}
