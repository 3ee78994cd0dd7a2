/*
 * Binds the views of the fragment_contact_nous_appeler_detail layout to typed public fields. It
 * has the same six children, types and lookup order as
 * FragmentContactNousAppelerDetailAdherentBinding, but inflates a different layout resource.
 * inflate produces the tree, and bind resolves each id in turn and wraps the toolbar include. The
 * private constructor runs only once every view is found, otherwise bind throws
 * NullPointerException naming the first missing id.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class FragmentContactNousAppelerDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so it requires that root
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView callUsTextChange;

  @NonNull
  public final LinearLayout callUsView;

  @NonNull
  public final LinearLayout emergencyNumbersView;

  /**
   * Wraps the include tagged generic_toolbar in its own binding object instead of exposing the raw
   * View.
   */
  @NonNull
  public final LayoutToolbarGenericBinding genericToolbar;

  @NonNull
  public final LinearLayout needAssistanceView;

  /**
   * Typed ScrollView, so a NestedScrollView or other class under scroll_view_contact fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final ScrollView scrollViewContact;

  private FragmentContactNousAppelerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView callUsTextChange, @NonNull LinearLayout callUsView,
      @NonNull LinearLayout emergencyNumbersView,
      @NonNull LayoutToolbarGenericBinding genericToolbar,
      @NonNull LinearLayout needAssistanceView, @NonNull ScrollView scrollViewContact) {
    this.rootView = rootView;
    this.callUsTextChange = callUsTextChange;
    this.callUsView = callUsView;
    this.emergencyNumbersView = emergencyNumbersView;
    this.genericToolbar = genericToolbar;
    this.needAssistanceView = needAssistanceView;
    this.scrollViewContact = scrollViewContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactNousAppelerDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller adds the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactNousAppelerDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached in every case; the flag is handled by hand just below.
    View root = inflater.inflate(R.layout.fragment_contact_nous_appeler_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactNousAppelerDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds its resource id.
    int id;
    // findChildViewById looks only below rootView, so each id must sit on a descendant.
    missingId: {
      id = R.id.call_us_text_change;
      CustomTextView callUsTextChange = ViewBindings.findChildViewById(rootView, id);
      if (callUsTextChange == null) {
        break missingId;
      }

      id = R.id.call_us_view;
      LinearLayout callUsView = ViewBindings.findChildViewById(rootView, id);
      if (callUsView == null) {
        break missingId;
      }

      id = R.id.emergency_numbers_view;
      LinearLayout emergencyNumbersView = ViewBindings.findChildViewById(rootView, id);
      if (emergencyNumbersView == null) {
        break missingId;
      }

      // Found by the include tag's id and bound to its own binding right away, so any failure
      // there comes before need_assistance_view is checked.
      id = R.id.generic_toolbar;
      View genericToolbar = ViewBindings.findChildViewById(rootView, id);
      if (genericToolbar == null) {
        break missingId;
      }
      LayoutToolbarGenericBinding binding_genericToolbar = LayoutToolbarGenericBinding.bind(genericToolbar);

      id = R.id.need_assistance_view;
      LinearLayout needAssistanceView = ViewBindings.findChildViewById(rootView, id);
      if (needAssistanceView == null) {
        break missingId;
      }

      id = R.id.scroll_view_contact;
      ScrollView scrollViewContact = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContact == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new FragmentContactNousAppelerDetailBinding((LinearLayout) rootView,
          callUsTextChange, callUsView, emergencyNumbersView, binding_genericToolbar,
          needAssistanceView, scrollViewContact);
    }
    // Turns the last assigned id into its resource name for the message. An id the resources do
    // not know makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
