/*
 * Abstract binding for the item_certificate_recipient layout: it exposes the icon and name views
 * of a recipient row and holds the ElementRecipientViewModel shown there. The static inflate and
 * bind methods create an instance from an inflater or from an existing view, and all of them are
 * keyed on the same layout id. The abstract setter is where a subclass stores the model and
 * schedules the views' refresh.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ElementRecipientViewModel;

@SuppressWarnings("unchecked")
public abstract class ItemCertificateRecipientBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView prenomNom;

  /**
   * Returned by getItemViewModel and written only through the subclass setter.
   */
  @Bindable
  protected ElementRecipientViewModel itemViewModel;

  /**
   * The icon and name views come from the subclass, which located them in the inflated layout;
   * _localFieldCount is how many observable objects it tracks.
   */
  protected ItemCertificateRecipientBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, AppCompatTextView prenomNom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.prenomNom = prenomNom;
  }

  /**
   * Implemented by the subclass; null is accepted.
   */
  public abstract void setItemViewModel(@Nullable ElementRecipientViewModel itemViewModel);

  @Nullable
  public ElementRecipientViewModel getItemViewModel() {
    return itemViewModel;
  }

  @NonNull
  public static ItemCertificateRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the row detached, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCertificateRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCertificateRecipientBinding>inflateInternal(inflater, R.layout.item_certificate_recipient, null, false, component);
  }

  @NonNull
  public static ItemCertificateRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCertificateRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the row to root only when attachToRoot is true; the binding is returned in both cases.
    return ViewDataBinding.<ItemCertificateRecipientBinding>inflateInternal(inflater, R.layout.item_certificate_recipient, root, attachToRoot, component);
  }

  public static ItemCertificateRecipientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCertificateRecipientBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from item_certificate_recipient.
    return (ItemCertificateRecipientBinding)bind(component, view, R.layout.item_certificate_recipient);
  }
}
