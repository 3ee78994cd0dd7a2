/*
 * Binds the fragment_vsi_unavailable_error layout, whose root is a FrameLayout, to typed fields.
 * bind finds three children in a fixed order and wraps the generic_toolbar child in its own
 * LayoutToolbarGenericBinding. It throws a NullPointerException naming the first id it cannot
 * find. inflate builds the view tree and delegates to bind.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentVsiUnavailableErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout fragmentAttestationsNoDocumentLinearLayout;

  /**
   * Nested binding for the included toolbar layout, built by LayoutToolbarGenericBinding.bind on
   * the generic_toolbar view, so the toolbar's own children are reached through it.
   */
  @NonNull
  public final LayoutToolbarGenericBinding genericToolbar;

  @NonNull
  public final Button recallButtonVsi;

  private FragmentVsiUnavailableErrorBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout fragmentAttestationsNoDocumentLinearLayout,
      @NonNull LayoutToolbarGenericBinding genericToolbar, @NonNull Button recallButtonVsi) {
    this.rootView = rootView;
    this.fragmentAttestationsNoDocumentLinearLayout = fragmentAttestationsNoDocumentLinearLayout;
    this.genericToolbar = genericToolbar;
    this.recallButtonVsi = recallButtonVsi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVsiUnavailableErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVsiUnavailableErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vsi_unavailable_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVsiUnavailableErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_attestations_no_document_linear_layout;
      LinearLayout fragmentAttestationsNoDocumentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttestationsNoDocumentLinearLayout == null) {
        break missingId;
      }

      id = R.id.generic_toolbar;
      // Found as a plain View because only its nested binding is kept;
      // LayoutToolbarGenericBinding.bind does the typed lookups inside it.
      View genericToolbar = ViewBindings.findChildViewById(rootView, id);
      if (genericToolbar == null) {
        break missingId;
      }
      // LayoutToolbarGenericBinding decides what this nested bind does with a missing child of the
      // toolbar. The handler below only covers the three ids checked here.
      LayoutToolbarGenericBinding binding_genericToolbar = LayoutToolbarGenericBinding.bind(genericToolbar);

      id = R.id.recall_button_vsi;
      Button recallButtonVsi = ViewBindings.findChildViewById(rootView, id);
      if (recallButtonVsi == null) {
        break missingId;
      }

      return new FragmentVsiUnavailableErrorBinding((FrameLayout) rootView,
          fragmentAttestationsNoDocumentLinearLayout, binding_genericToolbar, recallButtonVsi);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
