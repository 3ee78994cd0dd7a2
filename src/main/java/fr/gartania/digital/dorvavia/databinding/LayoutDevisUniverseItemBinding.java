/*
 * Declares the typed holder for a data-binding layout with arrow and icon images, a card, a header
 * view, a separator view, title and subtitle texts, and one bindable UniverseItem variable. The
 * class is abstract, so the object returned by inflateInternal or bind is a concrete subclass that
 * supplies setItemViewModel. Every inflate and bind overload resolves to one of those two
 * ViewDataBinding calls with the same layout id. The overloads differ only in parent, attach flag
 * and binding component.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.devis.universe.adapter.UniverseItem;

public abstract class LayoutDevisUniverseItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final View cardHeader;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * A child field that happens to be named root. It is separate from getRoot(), which returns the
   * _root view handed to the superclass constructor.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected UniverseItem mItemViewModel;

  protected LayoutDevisUniverseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrow, View cardHeader, AppCompatImageView icon, CardView root,
      View separator, AppCompatTextView subtitle, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.cardHeader = cardHeader;
    this.icon = icon;
    this.root = root;
    this.separator = separator;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setItemViewModel(@Nullable UniverseItem itemViewModel);

  @Nullable
  public UniverseItem getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static LayoutDevisUniverseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDevisUniverseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the ViewBinding classes, the attach flag here is passed straight to inflateInternal
    // instead of being applied with addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevisUniverseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevisUniverseItemBinding>inflateInternal(inflater, R.layout.layout_devis_universe_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDevisUniverseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDevisUniverseItemBinding>inflateInternal(inflater, R.layout.layout_devis_universe_item, null, false, component);
  }

  public static LayoutDevisUniverseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevisUniverseItemBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The cast is needed because the inherited static bind returns the base ViewDataBinding type.
    return (LayoutDevisUniverseItemBinding)bind(component, view, R.layout.layout_devis_universe_item);
  }
}
