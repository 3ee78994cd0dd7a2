/*
 * Holds the five views of the universe placeholder card and offers static factories that inflate
 * the layout or bind an existing view. The non-deprecated inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated ones. Those hand
 * layout_devis_universe_placeholder to ViewDataBinding and return the result as this type.
 * Subclasses supply the views through the constructor.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.gartania.digital.dorvavia.R;

public abstract class LayoutDevisUniversePlaceholderBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final CardView root;

  @NonNull
  public final View separator;

  /**
   * subtitle and title are image views in this layout, not text views.
   */
  @NonNull
  public final AppCompatImageView subtitle;

  @NonNull
  public final AppCompatImageView title;

  protected LayoutDevisUniversePlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, CardView root, View separator,
      AppCompatImageView subtitle, AppCompatImageView title) {
    // _localFieldCount tells ViewDataBinding how many observable fields a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.root = root;
    this.separator = separator;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static LayoutDevisUniversePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated card is added to root or only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDevisUniversePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_devis_universe_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevisUniversePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDevisUniversePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the card is inflated detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_devis_universe_placeholder, null, false, component);
  }

  public static LayoutDevisUniversePlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevisUniversePlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data-binding library which binding to build for the view, and the
    // result is cast to this type.
    return (LayoutDevisUniversePlaceholderBinding)bind(component, view, R.layout.layout_devis_universe_placeholder);
  }
}
