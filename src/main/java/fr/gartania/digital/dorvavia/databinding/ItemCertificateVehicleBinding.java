/*
 * Declares the holder for the vehicle list item layout. It holds the title, subtitle, picture and
 * root-layout views, along with the bindable ElementVehicleViewModel. Its static inflate and bind
 * methods pass R.layout.item_certificate_vehicle to the ViewDataBinding base class. The subclass's
 * setItemViewModel is the only code shown that writes the model field.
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
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ElementVehicleViewModel;

public abstract class ItemCertificateVehicleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView documentSubtitle;

  @NonNull
  public final AppCompatTextView documentTitle;

  @NonNull
  public final ImageView pictoDocument;

  @NonNull
  public final ConstraintLayout vehiculeItemLayout;

  /**
   * Kept here so getItemViewModel can return it without going through the subclass.
   */
  @Bindable
  protected ElementVehicleViewModel mItemViewModel;

  protected ItemCertificateVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView documentSubtitle, AppCompatTextView documentTitle,
      ImageView pictoDocument, ConstraintLayout vehiculeItemLayout) {
    // _localFieldCount sizes the base class's table of observed objects; the vehicle subclass
    // passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.documentSubtitle = documentSubtitle;
    this.documentTitle = documentTitle;
    this.pictoDocument = pictoDocument;
    this.vehiculeItemLayout = vehiculeItemLayout;
  }

  public abstract void setItemViewModel(@Nullable ElementVehicleViewModel itemViewModel);

  @Nullable
  public ElementVehicleViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ItemCertificateVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The plain overloads pass DataBindingUtil's default component to the deprecated variants that
    // do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCertificateVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCertificateVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached; the caller must add it to a hierarchy itself.
    return ViewDataBinding.<ItemCertificateVehicleBinding>inflateInternal(inflater, R.layout.item_certificate_vehicle, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemCertificateVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCertificateVehicleBinding>inflateInternal(inflater, R.layout.item_certificate_vehicle, root, attachToRoot, component);
  }

  public static ItemCertificateVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCertificateVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a root view that is already inflated from this layout instead of inflating a new one.
    return (ItemCertificateVehicleBinding)bind(component, view, R.layout.item_certificate_vehicle);
  }
}
