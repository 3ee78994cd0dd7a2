/*
 * Abstract binding for the item_certificate_housing layout: it exposes the four views of one
 * housing row and holds the ElementHousingViewModel they display. The static inflate and bind
 * methods build an instance either from a LayoutInflater or from a view that is already inflated,
 * and every path is keyed on the same layout id. The model is set through the abstract setter,
 * where a subclass stores it and schedules the refresh of the views.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ElementHousingViewModel;

@SuppressWarnings("unchecked")
public abstract class ItemCertificateHousingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView documentSubtitle;

  @NonNull
  public final AppCompatTextView documentTitle;

  @NonNull
  public final ImageView pictoDocument;

  @NonNull
  public final ConstraintLayout vehiculeItemLayout;

  @Bindable
  protected ElementHousingViewModel itemViewModel;

  /**
   * _localFieldCount is how many observable objects the subclass tracks; the four views are the
   * ones the subclass pulled out of the inflated layout, passed in this order.
   */
  protected ItemCertificateHousingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView documentSubtitle, AppCompatTextView documentTitle, ImageView pictoDocument,
      ConstraintLayout vehiculeItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentSubtitle = documentSubtitle;
    this.documentTitle = documentTitle;
    this.pictoDocument = pictoDocument;
    this.vehiculeItemLayout = vehiculeItemLayout;
  }

  /**
   * Implementations store the model, watch it for property changes and mark the views for refresh;
   * null is accepted.
   */
  public abstract void setItemViewModel(@Nullable ElementHousingViewModel itemViewModel);

  @Nullable
  public ElementHousingViewModel getItemViewModel() {
    return itemViewModel;
  }

  @NonNull
  public static ItemCertificateHousingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and leaves the row detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCertificateHousingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the row on its own, so no parent layout params
    // are applied.
    return ViewDataBinding.<ItemCertificateHousingBinding>inflateInternal(inflater, R.layout.item_certificate_housing, null, false, component);
  }

  @NonNull
  public static ItemCertificateHousingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCertificateHousingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root; the binding is returned either way, not
    // the parent.
    return ViewDataBinding.<ItemCertificateHousingBinding>inflateInternal(inflater, R.layout.item_certificate_housing, root, attachToRoot, component);
  }

  public static ItemCertificateHousingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCertificateHousingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_certificate_housing.
    return (ItemCertificateHousingBinding)bind(component, view, R.layout.item_certificate_housing);
  }
}
