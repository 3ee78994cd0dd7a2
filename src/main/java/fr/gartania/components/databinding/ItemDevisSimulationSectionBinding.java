/*
 * Declares the typed binding for the item_devis_simulation_section layout. It exposes the layout's
 * icon ImageView and title TextView as public fields and holds the DevisSimulationSectionViewModel
 * that feeds them. The static inflate and bind factories all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and cast the result
 * to this type. The concrete subclass supplies setItemViewModel and copies the model values into
 * the two views.
 */
package fr.gartania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.gartania.adapter.brickadapter.viewmodel.devissimulation.DevisSimulationSectionViewModel;
import fr.gartania.components.R;

public abstract class ItemDevisSimulationSectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView layoutIcon;

  @NonNull
  public final TextView layoutTitre;

  @Bindable
  protected DevisSimulationSectionViewModel itemViewModel;

  /**
   * The subclass passes in the icon and title views it found while mapping the layout. They are
   * final and not checked here, so the layout must contain both.
   */
  protected ItemDevisSimulationSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView layoutIcon, TextView layoutTitre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutIcon = layoutIcon;
    this.layoutTitre = layoutTitre;
  }

  /**
   * Configure the data model that should be displayed by this section element.
   */
  public abstract void setItemViewModel(@Nullable DevisSimulationSectionViewModel itemViewModel);

  /**
   * Returns the data model of the section element.
   */
  @Nullable
  public DevisSimulationSectionViewModel getItemViewModel() {
    return itemViewModel;
  }

  /**
   * Passes the default DataBindingComponent. root provides the layout params, and attachToRoot
   * decides whether the new view is added to it.
   */
  @NonNull
  public static ItemDevisSimulationSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component object is handed to the framework unchanged; the overload above supplies the
   * default one.
   */
  @Deprecated
  @NonNull
  public static ItemDevisSimulationSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDevisSimulationSectionBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_devis_simulation_section, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so no layout params from a container are applied.
   */
  @NonNull
  public static ItemDevisSimulationSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDevisSimulationSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemDevisSimulationSectionBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_devis_simulation_section, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_devis_simulation_section rather than creating
   * one.
   */
  public static ItemDevisSimulationSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDevisSimulationSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDevisSimulationSectionBinding) ViewDataBinding.bind(component, view,
        R.layout.item_devis_simulation_section);
  }
}
