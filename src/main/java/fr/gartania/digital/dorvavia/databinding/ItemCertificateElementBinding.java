/*
 * Holds the title view of the item_certificate_element layout and a bindable
 * CertificateElementViewModel, and provides the static ways to create or attach the binding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_certificate_element.
 * Every bind overload ends in ViewDataBinding.bind with that layout id, which selects the concrete
 * class that fills the view. The model is supplied afterwards through setItemViewModel.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.documents.attestation_new.activity.CertificateElementViewModel;

public abstract class ItemCertificateElementBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView title;

  /**
   * Returned by getItemViewModel and written only by the subclass in setItemViewModel; null means
   * no data is shown.
   */
  @Bindable
  protected CertificateElementViewModel mItemViewModel;

  protected ItemCertificateElementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * The override also moves change notifications to the new model, so later updates inside it
   * refresh the row.
   */
  public abstract void setItemViewModel(@Nullable CertificateElementViewModel ItemViewModel);

  @Nullable
  public CertificateElementViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ItemCertificateElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the parent only gives layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCertificateElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCertificateElementBinding>inflateInternal(inflater, R.layout.item_certificate_element, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCertificateElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCertificateElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ItemCertificateElementBinding>inflateInternal(inflater, R.layout.item_certificate_element, null, false, component);
  }

  public static ItemCertificateElementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCertificateElementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects the binding class, so the view should come from
    // item_certificate_element.
    return (ItemCertificateElementBinding)bind(component, view, R.layout.item_certificate_element);
  }
}
