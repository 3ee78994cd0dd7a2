/*
 * Gives typed, non-null access to the views of the fragment_contact layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each required child by
 * id in a fixed order, wraps the two included sub-layouts in their own binding objects and stores
 * everything in final fields, and getRoot then returns the top LinearLayout. If any required id is
 * absent, bind stops at the first one and throws instead of returning a partial binding.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView callUsTextChange;

  @NonNull
  public final LinearLayout callUsView;

  @NonNull
  public final LinearLayout consultFaqs;

  /**
   * Holds a binding object for the included social-media layout rather than a View, and that
   * layout's child views are reached through it.
   */
  @NonNull
  public final LayoutBottomSocialMediaBinding includeSocialMedia;

  @NonNull
  public final LayoutToolbarGenericBinding includeToolbarGeneric;

  @NonNull
  public final LinearLayout nousEcrireView;

  @NonNull
  public final NestedScrollView scrollViewContact;

  @NonNull
  public final LinearLayout signalerProblemeView;

  @NonNull
  public final LinearLayout visitUsView;

  private FragmentContactBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView callUsTextChange, @NonNull LinearLayout callUsView,
      @NonNull LinearLayout consultFaqs, @NonNull LayoutBottomSocialMediaBinding includeSocialMedia,
      @NonNull LayoutToolbarGenericBinding includeToolbarGeneric,
      @NonNull LinearLayout nousEcrireView, @NonNull NestedScrollView scrollViewContact,
      @NonNull LinearLayout signalerProblemeView, @NonNull LinearLayout visitUsView) {
    this.rootView = rootView;
    this.callUsTextChange = callUsTextChange;
    this.callUsView = callUsView;
    this.consultFaqs = consultFaqs;
    this.includeSocialMedia = includeSocialMedia;
    this.includeToolbarGeneric = includeToolbarGeneric;
    this.nousEcrireView = nousEcrireView;
    this.scrollViewContact = scrollViewContact;
    this.signalerProblemeView = signalerProblemeView;
    this.visitUsView = visitUsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root, but attach is false so that
    // inflate returns the layout's own root instead of parent. When attachToParent is true, the
    // addView below attaches the root before bind runs.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so a break leaves id holding the first id that was
    // not found, and control skips the return and falls through to the throw. For example, if
    // call_us_view is missing, the break comes after call_us_text_change succeeded and the message
    // names call_us_view.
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

      id = R.id.consult_faqs;
      LinearLayout consultFaqs = ViewBindings.findChildViewById(rootView, id);
      if (consultFaqs == null) {
        break missingId;
      }

      id = R.id.include_social_media;
      View includeSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (includeSocialMedia == null) {
        break missingId;
      }
      LayoutBottomSocialMediaBinding binding_includeSocialMedia = LayoutBottomSocialMediaBinding.bind(includeSocialMedia);

      id = R.id.include_toolbar_generic;
      View includeToolbarGeneric = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarGeneric == null) {
        break missingId;
      }
      LayoutToolbarGenericBinding binding_includeToolbarGeneric = LayoutToolbarGenericBinding.bind(includeToolbarGeneric);

      id = R.id.nous_ecrire_view;
      LinearLayout nousEcrireView = ViewBindings.findChildViewById(rootView, id);
      if (nousEcrireView == null) {
        break missingId;
      }

      id = R.id.scroll_view_contact;
      NestedScrollView scrollViewContact = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContact == null) {
        break missingId;
      }

      id = R.id.signaler_probleme_view;
      LinearLayout signalerProblemeView = ViewBindings.findChildViewById(rootView, id);
      if (signalerProblemeView == null) {
        break missingId;
      }

      id = R.id.visit_us_view;
      LinearLayout visitUsView = ViewBindings.findChildViewById(rootView, id);
      if (visitUsView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, and any other root type throws
      // ClassCastException rather than the NullPointerException below.
      return new FragmentContactBinding((LinearLayout) rootView, callUsTextChange, callUsView,
          consultFaqs, binding_includeSocialMedia, binding_includeToolbarGeneric, nousEcrireView,
          scrollViewContact, signalerProblemeView, visitUsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
