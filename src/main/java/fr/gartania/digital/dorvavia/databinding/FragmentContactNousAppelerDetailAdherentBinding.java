/*
 * Binds the views of the fragment_contact_nous_appeler_detail_adherent layout, whose root is a
 * LinearLayout, to typed public fields. Both inflate overloads inflate that layout and call bind.
 * bind finds the six required children by id in a fixed order and wraps the generic_toolbar
 * include in its own binding. It builds the object through the private constructor only after all
 * lookups succeed, so an instance never holds a missing view.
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

public final class FragmentContactNousAppelerDetailAdherentBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot. bind casts the given view to LinearLayout, so a root of
   * another type fails there with ClassCastException.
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
   * A binding for the included toolbar layout rather than a plain View; the toolbar's own children
   * are read through it.
   */
  @NonNull
  public final LayoutToolbarGenericBinding genericToolbar;

  @NonNull
  public final LinearLayout needAssistanceView;

  @NonNull
  public final ScrollView scrollViewContact;

  /**
   * Private, so the only way to get an instance is bind after all six lookups pass.
   */
  private FragmentContactNousAppelerDetailAdherentBinding(@NonNull LinearLayout rootView,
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
  public static FragmentContactNousAppelerDetailAdherentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactNousAppelerDetailAdherentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent, when given, only provides layout params. Attaching
    // is left to the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contact_nous_appeler_detail_adherent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactNousAppelerDetailAdherentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds its resource id.
    int id;
    // Lookups search the children of rootView and their subtrees, not rootView itself. The order
    // here decides which id the error names when several are absent.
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

      // The include tag's id is found first, then LayoutToolbarGenericBinding.bind runs on it at
      // once, before need_assistance_view is checked.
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

      return new FragmentContactNousAppelerDetailAdherentBinding((LinearLayout) rootView,
          callUsTextChange, callUsView, emergencyNumbersView, binding_genericToolbar,
          needAssistanceView, scrollViewContact);
    }
    // The message names the first failed lookup. A layout lacking emergency_numbers_view gives a
    // message ending in id/emergency_numbers_view, even if later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
