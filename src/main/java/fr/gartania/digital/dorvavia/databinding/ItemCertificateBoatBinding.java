/*
 * Holds the views of the item_certificate_boat layout, a title, a subtitle, an image and the
 * enclosing ConstraintLayout, together with a bindable ElementBoatViewModel. It also offers the
 * static ways to obtain the binding. All inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.item_certificate_boat, and all bind overloads end in ViewDataBinding.bind with
 * that layout id. The concrete class that fills the views is therefore chosen from the layout. The
 * view model is supplied afterwards through setItemViewModel, implemented by the subclass.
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
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ElementBoatViewModel;

public abstract class ItemCertificateBoatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView documentSubtitle;

  @NonNull
  public final AppCompatTextView documentTitle;

  @NonNull
  public final ImageView pictoDocument;

  /**
   * Outer layout of the row; the subclass attaches the click listener to it.
   */
  @NonNull
  public final ConstraintLayout vehiculeItemLayout;

  /**
   * Kept here so getItemViewModel can return it; the subclass writes it in setItemViewModel, and
   * null leaves the row without data.
   */
  @Bindable
  protected ElementBoatViewModel mItemViewModel;

  protected ItemCertificateBoatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView documentSubtitle, AppCompatTextView documentTitle, ImageView pictoDocument,
      ConstraintLayout vehiculeItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentSubtitle = documentSubtitle;
    this.documentTitle = documentTitle;
    this.pictoDocument = pictoDocument;
    this.vehiculeItemLayout = vehiculeItemLayout;
  }

  /**
   * The override also registers for change notifications from the new view model and drops those
   * from the one it replaces.
   */
  public abstract void setItemViewModel(@Nullable ElementBoatViewModel ItemViewModel);

  @Nullable
  public ElementBoatViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ItemCertificateBoatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCertificateBoatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCertificateBoatBinding>inflateInternal(inflater, R.layout.item_certificate_boat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCertificateBoatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCertificateBoatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ItemCertificateBoatBinding>inflateInternal(inflater, R.layout.item_certificate_boat, null, false, component);
  }

  public static ItemCertificateBoatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCertificateBoatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding class is chosen from the layout id passed here, so the view should come from
    // item_certificate_boat.
    return (ItemCertificateBoatBinding)bind(component, view, R.layout.item_certificate_boat);
  }
}
