/*
 * Abstract binding for the item_certificate_recipient_multi layout, a recipient row made of a
 * checkbox, an icon and a name text, together with the ElementRecipientMultiViewModel it displays.
 * The static inflate and bind methods build an instance from an inflater or from an already
 * inflated view, and all of them are keyed on that one layout id. A subclass supplies the setter
 * that stores the model and refreshes the views.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ElementRecipientMultiViewModel;

@SuppressWarnings("unchecked")
public abstract class ItemCertificateRecipientMultiBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView prenomNom;

  /**
   * Stored under the name mItemViewModel; getItemViewModel returns it and the subclass setter
   * writes it.
   */
  @Bindable
  protected ElementRecipientMultiViewModel mItemViewModel;

  /**
   * Receives the checkbox, icon and name views that the subclass located in the inflated layout;
   * _localFieldCount is how many observable objects it tracks.
   */
  protected ItemCertificateRecipientMultiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkbox, AppCompatImageView icon,
      AppCompatTextView prenomNom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.icon = icon;
    this.prenomNom = prenomNom;
  }

  /**
   * Implemented by the subclass; null is accepted.
   */
  public abstract void setItemViewModel(@Nullable ElementRecipientMultiViewModel itemViewModel);

  @Nullable
  public ElementRecipientMultiViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ItemCertificateRecipientMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCertificateRecipientMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the row unattached to any parent.
    return ViewDataBinding.<ItemCertificateRecipientMultiBinding>inflateInternal(inflater, R.layout.item_certificate_recipient_multi, null, false, component);
  }

  @NonNull
  public static ItemCertificateRecipientMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCertificateRecipientMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the row is added to root; the binding is returned either way.
    return ViewDataBinding.<ItemCertificateRecipientMultiBinding>inflateInternal(inflater, R.layout.item_certificate_recipient_multi, root, attachToRoot, component);
  }

  public static ItemCertificateRecipientMultiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCertificateRecipientMultiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_certificate_recipient_multi.
    return (ItemCertificateRecipientMultiBinding)bind(component, view, R.layout.item_certificate_recipient_multi);
  }
}
