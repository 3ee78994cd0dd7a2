/*
 * Binds the fragment_attestations layout. inflate creates it, and bind resolves six required
 * children by id, wraps the included toolbar in LayoutToolbarGenericBinding, and builds an
 * immutable holder. The root is kept twice: as the private rootView_ returned by getRoot and as
 * the public rootView field, both set from the same cast CoordinatorLayout. A missing child makes
 * bind throw a NullPointerException naming the first absent id.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentAttestationsBinding implements ViewBinding {
  /**
   * Backing field for getRoot. The trailing underscore keeps it apart from the public rootView
   * field, which holds the same instance.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final RecyclerView attestationsList;

  @NonNull
  public final AppCompatTextView fragmentAttestationsCallNumberTextView;

  @NonNull
  public final LinearLayout fragmentAttestationsNoDocumentLinearLayout;

  @NonNull
  public final View fragmentAttestationsSeparator;

  /**
   * Nested binding for the included toolbar, so the toolbar's views are reached through this
   * object rather than directly.
   */
  @NonNull
  public final LayoutToolbarGenericBinding genericToolbar;

  @NonNull
  public final LinearLayout maifPhone;

  /**
   * Public alias of the root, filled by bind from the same cast as rootView_.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  private FragmentAttestationsBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull RecyclerView attestationsList,
      @NonNull AppCompatTextView fragmentAttestationsCallNumberTextView,
      @NonNull LinearLayout fragmentAttestationsNoDocumentLinearLayout,
      @NonNull View fragmentAttestationsSeparator, @NonNull LayoutToolbarGenericBinding genericToolbar,
      @NonNull LinearLayout maifPhone, @NonNull CoordinatorLayout rootView) {
    this.rootView_ = rootView_;
    this.attestationsList = attestationsList;
    this.fragmentAttestationsCallNumberTextView = fragmentAttestationsCallNumberTextView;
    this.fragmentAttestationsNoDocumentLinearLayout = fragmentAttestationsNoDocumentLinearLayout;
    this.fragmentAttestationsSeparator = fragmentAttestationsSeparator;
    this.genericToolbar = genericToolbar;
    this.maifPhone = maifPhone;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentAttestationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttestationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflater call, so the returned view is the new root. When
    // attachToParent is true, the root is added afterwards with addView, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_attestations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttestationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id naming the view that
    // was missing.
    missingId: {
      id = R.id.attestations_list;
      RecyclerView attestationsList = ViewBindings.findChildViewById(rootView, id);
      if (attestationsList == null) {
        break missingId;
      }

      id = R.id.fragment_attestations_call_number_text_view;
      AppCompatTextView fragmentAttestationsCallNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttestationsCallNumberTextView == null) {
        break missingId;
      }

      id = R.id.fragment_attestations_no_document_linear_layout;
      LinearLayout fragmentAttestationsNoDocumentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttestationsNoDocumentLinearLayout == null) {
        break missingId;
      }

      id = R.id.fragment_attestations_separator;
      View fragmentAttestationsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttestationsSeparator == null) {
        break missingId;
      }

      // Found as a plain View and then bound. LayoutToolbarGenericBinding.bind may throw for its
      // own missing children.
      id = R.id.generic_toolbar;
      View genericToolbar = ViewBindings.findChildViewById(rootView, id);
      if (genericToolbar == null) {
        break missingId;
      }
      LayoutToolbarGenericBinding binding_genericToolbar = LayoutToolbarGenericBinding.bind(genericToolbar);

      id = R.id.maifPhone;
      LinearLayout maifPhone = ViewBindings.findChildViewById(rootView, id);
      if (maifPhone == null) {
        break missingId;
      }

      // The cast root serves as both rootView_ and rootView. A root of any other type ends bind
      // with ClassCastException.
      CoordinatorLayout coordinatorRootView = (CoordinatorLayout) rootView;

      return new FragmentAttestationsBinding((CoordinatorLayout) rootView, attestationsList,
          fragmentAttestationsCallNumberTextView, fragmentAttestationsNoDocumentLinearLayout,
          fragmentAttestationsSeparator, binding_genericToolbar, maifPhone, coordinatorRootView);
    }
    // For example, with no view under attestations_list, getResourceName gives a name ending in
    // id/attestations_list. Only the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
