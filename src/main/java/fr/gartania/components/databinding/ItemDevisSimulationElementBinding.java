/*
 * Declares the typed binding for the item_devis_simulation_element layout. It holds the
 * DevisSimulationElementViewModel shown by the row and offers static factories that either inflate
 * that layout or attach to a view that is already inflated. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id and casts the
 * result, so callers get a concrete subclass that implements setItemViewModel.
 */
package fr.gartania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.gartania.adapter.brickadapter.viewmodel.devissimulation.DevisSimulationElementViewModel;
import fr.gartania.components.R;

public abstract class ItemDevisSimulationElementBinding extends ViewDataBinding {
  @Bindable
  protected DevisSimulationElementViewModel itemViewModel;

  protected ItemDevisSimulationElementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Configure the data model that should be displayed by this Maif list element.
   */
  public abstract void setItemViewModel(@Nullable DevisSimulationElementViewModel itemViewModel);

  /**
   * Returns the data model of the MaifListElement.
   */
  @Nullable
  public DevisSimulationElementViewModel getItemViewModel() {
    return itemViewModel;
  }

  /**
   * Uses the default DataBindingComponent. root supplies the layout params, and attachToRoot
   * decides whether the inflated view is added to it.
   */
  @NonNull
  public static ItemDevisSimulationElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed straight through; the non-deprecated overloads reach this
   * method with the default component.
   */
  @Deprecated
  @NonNull
  public static ItemDevisSimulationElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDevisSimulationElementBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_devis_simulation_element, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is detached and has no layout params taken from
   * a container.
   */
  @NonNull
  public static ItemDevisSimulationElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDevisSimulationElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemDevisSimulationElementBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_devis_simulation_element, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_devis_simulation_element instead of inflating a new
   * one.
   */
  public static ItemDevisSimulationElementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDevisSimulationElementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDevisSimulationElementBinding) ViewDataBinding.bind(component, view,
        R.layout.item_devis_simulation_element);
  }
}
