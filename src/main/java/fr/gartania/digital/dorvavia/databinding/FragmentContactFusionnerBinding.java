/*
 * Binds the views of the fragment_contact_fusionner layout, whose root is a ConstraintLayout, to
 * typed public fields so callers skip their own id lookups. Both inflate overloads inflate that
 * layout and hand the root to bind. bind finds each required child by id in a fixed order and
 * wraps the two included layouts in their own binding objects. Only when every lookup succeeds
 * does it call the private constructor, so an instance never holds a missing view, and bind throws
 * instead.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class FragmentContactFusionnerBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot. bind casts the passed view to
   * ConstraintLayout, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout callOrWriteUsView;

  @NonNull
  public final CustomTextView callUsTextChange;

  @NonNull
  public final LinearLayout callUsView;

  @NonNull
  public final LinearLayout consultFaqs;

  /**
   * Holds a binding object for the included social-media layout rather than its root View, so that
   * layout's children are reached through it.
   */
  @NonNull
  public final LayoutBottomSocialMediaBinding includeSocialMedia;

  @NonNull
  public final LayoutToolbarGenericBinding includeToolbarGeneric;

  @NonNull
  public final ConstraintLayout maifProduct;

  @NonNull
  public final LinearLayout nousEcrireView;

  /**
   * The type comes from the variable it is assigned to in bind. A view of another class under
   * radio_maif_product fails with ClassCastException at that assignment.
   */
  @NonNull
  public final RadioButton radioMaifProduct;

  @NonNull
  public final RadioButton radioMaifVieProducts;

  @NonNull
  public final NestedScrollView scrollViewContact;

  @NonNull
  public final LinearLayout signalerProblemeView;

  @NonNull
  public final LinearLayout visitUsView;

  @NonNull
  public final LinearLayout votreDemande;

  @NonNull
  public final LinearLayout vousSouhaitezView;

  /**
   * Private, so instances come only from bind once every lookup has succeeded. It only stores the
   * references it is given.
   */
  private FragmentContactFusionnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout callOrWriteUsView, @NonNull CustomTextView callUsTextChange,
      @NonNull LinearLayout callUsView, @NonNull LinearLayout consultFaqs,
      @NonNull LayoutBottomSocialMediaBinding includeSocialMedia,
      @NonNull LayoutToolbarGenericBinding includeToolbarGeneric,
      @NonNull ConstraintLayout maifProduct, @NonNull LinearLayout nousEcrireView,
      @NonNull RadioButton radioMaifProduct, @NonNull RadioButton radioMaifVieProducts,
      @NonNull NestedScrollView scrollViewContact, @NonNull LinearLayout signalerProblemeView,
      @NonNull LinearLayout visitUsView, @NonNull LinearLayout votreDemande,
      @NonNull LinearLayout vousSouhaitezView) {
    this.rootView = rootView;
    this.callOrWriteUsView = callOrWriteUsView;
    this.callUsTextChange = callUsTextChange;
    this.callUsView = callUsView;
    this.consultFaqs = consultFaqs;
    this.includeSocialMedia = includeSocialMedia;
    this.includeToolbarGeneric = includeToolbarGeneric;
    this.maifProduct = maifProduct;
    this.nousEcrireView = nousEcrireView;
    this.radioMaifProduct = radioMaifProduct;
    this.radioMaifVieProducts = radioMaifVieProducts;
    this.scrollViewContact = scrollViewContact;
    this.signalerProblemeView = signalerProblemeView;
    this.visitUsView = visitUsView;
    this.votreDemande = votreDemande;
    this.vousSouhaitezView = vousSouhaitezView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached. The
   * caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentContactFusionnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactFusionnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. bind runs on the
    // inflated root, not on parent.
    View root = inflater.inflate(R.layout.fragment_contact_fusionner, parent, false);
    // Attaching is done by hand after inflation. attachToParent true with a null parent makes
    // addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactFusionnerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds its resource id.
    int id;
    // Lookups search the children of rootView and their subtrees, never rootView itself. The order
    // below decides which id is reported when several are absent.
    missingId: {
      id = R.id.call_or_write_us_view;
      LinearLayout callOrWriteUsView = ViewBindings.findChildViewById(rootView, id);
      if (callOrWriteUsView == null) {
        break missingId;
      }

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

      // The id on the include tag is found first, and the included layout's bind runs on it at
      // once. Any exception it raises surfaces before the toolbar and later ids are checked.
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

      id = R.id.maif_product;
      ConstraintLayout maifProduct = ViewBindings.findChildViewById(rootView, id);
      if (maifProduct == null) {
        break missingId;
      }

      id = R.id.nous_ecrire_view;
      LinearLayout nousEcrireView = ViewBindings.findChildViewById(rootView, id);
      if (nousEcrireView == null) {
        break missingId;
      }

      id = R.id.radio_maif_product;
      RadioButton radioMaifProduct = ViewBindings.findChildViewById(rootView, id);
      if (radioMaifProduct == null) {
        break missingId;
      }

      id = R.id.radio_maif_vie_products;
      RadioButton radioMaifVieProducts = ViewBindings.findChildViewById(rootView, id);
      if (radioMaifVieProducts == null) {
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

      id = R.id.votre_demande;
      LinearLayout votreDemande = ViewBindings.findChildViewById(rootView, id);
      if (votreDemande == null) {
        break missingId;
      }

      id = R.id.vous_souhaitez_view;
      LinearLayout vousSouhaitezView = ViewBindings.findChildViewById(rootView, id);
      if (vousSouhaitezView == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups found a view.
      return new FragmentContactFusionnerBinding((ConstraintLayout) rootView, callOrWriteUsView,
          callUsTextChange, callUsView, consultFaqs, binding_includeSocialMedia,
          binding_includeToolbarGeneric, maifProduct, nousEcrireView, radioMaifProduct,
          radioMaifVieProducts, scrollViewContact, signalerProblemeView, visitUsView, votreDemande,
          vousSouhaitezView);
    }
    // Only the first failed id is named. If both consult_faqs and visit_us_view are absent,
    // getResourceName gives a name in package:id/consult_faqs form and the message names
    // consult_faqs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
