/*
 * Wraps the inflated fragment_cgu layout, exposing its acceptance text, recycler view, confirm,
 * refuse and scroll-to-bottom buttons, pictogram, toolbar include, scroll view with its content,
 * and ConstraintLayout root. inflate inflates the layout and then relies on bind, and bind can
 * also be applied to an existing view tree. bind checks every listed child in order and stops at
 * the first one missing, throwing a NullPointerException whose message names that resource. A
 * caller can only obtain an instance in which every field refers to a view.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentCguBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as cguFragment, since bind casts the same root view into
   * both fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptationText;

  /**
   * Not a looked-up child; it is the root view cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout cguFragment;

  @NonNull
  public final RecyclerView cguRecyclerView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView conseilEpargnePicto;

  /**
   * Binding created by LayoutToolbarConsentementBinding.bind over the child found under
   * include_cgu_toolbar.
   */
  @NonNull
  public final LayoutToolbarConsentementBinding includeCguToolbar;

  @NonNull
  public final Button refuseButton;

  @NonNull
  public final Button scrollBottomButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout scrollViewContent;

  /**
   * Private, so the only path to an instance is bind after all lookups succeed.
   */
  private FragmentCguBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptationText, @NonNull ConstraintLayout cguFragment,
      @NonNull RecyclerView cguRecyclerView, @NonNull Button confirmButton,
      @NonNull ImageView conseilEpargnePicto,
      @NonNull LayoutToolbarConsentementBinding includeCguToolbar,
      @NonNull Button refuseButton, @NonNull Button scrollBottomButton,
      @NonNull ScrollView scrollView, @NonNull LinearLayout scrollViewContent) {
    this.rootView = rootView;
    this.acceptationText = acceptationText;
    this.cguFragment = cguFragment;
    this.cguRecyclerView = cguRecyclerView;
    this.confirmButton = confirmButton;
    this.conseilEpargnePicto = conseilEpargnePicto;
    this.includeCguToolbar = includeCguToolbar;
    this.refuseButton = refuseButton;
    this.scrollBottomButton = scrollBottomButton;
    this.scrollView = scrollView;
    this.scrollViewContent = scrollViewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCguBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCguBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot false makes the inflater return
    // the new root, which addView then attaches when requested, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_cgu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCguBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Example: if acceptation_text and cgu_recycler_view exist but confirm_button does not, the
    // break happens with id set to confirm_button, and that resource name appears in the
    // exception.
    missingId: {
      id = R.id.acceptation_text;
      TextView acceptationText = ViewBindings.findChildViewById(rootView, id);
      if (acceptationText == null) {
        break missingId;
      }

      // Cast happens after acceptation_text is found, so a root of another type throws
      // ClassCastException only once that first lookup has succeeded.
      ConstraintLayout cguFragment = (ConstraintLayout) rootView;

      id = R.id.cgu_recycler_view;
      RecyclerView cguRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cguRecyclerView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.conseil_epargne_picto;
      ImageView conseilEpargnePicto = ViewBindings.findChildViewById(rootView, id);
      if (conseilEpargnePicto == null) {
        break missingId;
      }

      id = R.id.include_cgu_toolbar;
      View includeCguToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeCguToolbar == null) {
        break missingId;
      }
      // The include is found as a plain View and then wrapped, so its inner views come from the
      // nested binding.
      LayoutToolbarConsentementBinding binding_includeCguToolbar = LayoutToolbarConsentementBinding.bind(includeCguToolbar);

      id = R.id.refuse_button;
      Button refuseButton = ViewBindings.findChildViewById(rootView, id);
      if (refuseButton == null) {
        break missingId;
      }

      id = R.id.scroll_bottom_button;
      Button scrollBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollBottomButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scroll_view_content;
      LinearLayout scrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContent == null) {
        break missingId;
      }

      // The root is cast a second time here, producing the same object already held in
      // cguFragment.
      return new FragmentCguBinding((ConstraintLayout) rootView, acceptationText, cguFragment,
          cguRecyclerView, confirmButton, conseilEpargnePicto, binding_includeCguToolbar,
          refuseButton, scrollBottomButton, scrollView, scrollViewContent);
    }
    // id was last set before the failing lookup, so the resource reported is the first absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
