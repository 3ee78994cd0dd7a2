/*
 * Gives typed access to the views of the fragment_assurance_click_detail layout, so callers do not
 * have to repeat id lookups. Callers get an instance in one of two ways: inflate builds the layout
 * and passes its root to bind, or bind is called directly on a root that is already inflated. bind
 * finds each required view under that root and wraps each included layout in its own binding
 * class. It then passes everything to the private constructor, which sets every field once.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.utils.gauge.Gauge;

/**
 * The constructor is private, so instances exist only through bind, and every public field is
 * non-null once bind returns.
 */
public final class FragmentAssuranceClickDetailBinding implements ViewBinding {
  /**
   * bind fills this by casting the inflated root to FrameLayout; getRoot returns it so a fragment
   * can use it as its view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout allElementsContainer;

  @NonNull
  public final FrameLayout apiErrorContainer;

  @NonNull
  public final Gauge compteurJauge;

  /**
   * This holds the included toolbar view wrapped in its own binding, so the toolbar's inner views
   * are reached through this object's fields.
   */
  @NonNull
  public final LayoutToolbarGenericBinding genericToolbar;

  @NonNull
  public final ConstraintLayout layoutTextCompteur;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * This is built from the view with id navi_4plus2_card in the same way as genericToolbar, and
   * its nested bind checks that layout's required children.
   */
  @NonNull
  public final LayoutContractCardAdmItemBinding navi4plus2Card;

  @NonNull
  public final Button planningActivateCalendarBtn;

  @NonNull
  public final LottieAnimationView planningActivateDayAnimation;

  @NonNull
  public final LinearLayout planningActivateDayBtn;

  @NonNull
  public final TextView planningActivateDayTxt;

  @NonNull
  public final TextView tvGarantiesTwentyDays;

  @NonNull
  public final TextView tvNbJoursRestants;

  @NonNull
  public final TextView tvRestantTexte;

  @NonNull
  public final TextView tvUnitesAUtiliser;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private FragmentAssuranceClickDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout allElementsContainer, @NonNull FrameLayout apiErrorContainer,
      @NonNull Gauge compteurJauge, @NonNull LayoutToolbarGenericBinding genericToolbar,
      @NonNull ConstraintLayout layoutTextCompteur, @NonNull LinearLayout linearLayout,
      @NonNull LayoutContractCardAdmItemBinding navi4plus2Card, @NonNull Button planningActivateCalendarBtn,
      @NonNull LottieAnimationView planningActivateDayAnimation,
      @NonNull LinearLayout planningActivateDayBtn, @NonNull TextView planningActivateDayTxt,
      @NonNull TextView tvGarantiesTwentyDays, @NonNull TextView tvNbJoursRestants,
      @NonNull TextView tvRestantTexte, @NonNull TextView tvUnitesAUtiliser) {
    this.rootView = rootView;
    this.allElementsContainer = allElementsContainer;
    this.apiErrorContainer = apiErrorContainer;
    this.compteurJauge = compteurJauge;
    this.genericToolbar = genericToolbar;
    this.layoutTextCompteur = layoutTextCompteur;
    this.linearLayout = linearLayout;
    this.navi4plus2Card = navi4plus2Card;
    this.planningActivateCalendarBtn = planningActivateCalendarBtn;
    this.planningActivateDayAnimation = planningActivateDayAnimation;
    this.planningActivateDayBtn = planningActivateDayBtn;
    this.planningActivateDayTxt = planningActivateDayTxt;
    this.tvGarantiesTwentyDays = tvGarantiesTwentyDays;
    this.tvNbJoursRestants = tvNbJoursRestants;
    this.tvRestantTexte = tvRestantTexte;
    this.tvUnitesAUtiliser = tvUnitesAUtiliser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout is inflated detached, so layout attributes on its root element are
   * not applied against any container.
   */
  @NonNull
  public static FragmentAssuranceClickDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssuranceClickDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, so the parent only supplies layout
    // parameters. The addView below does the attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_assurance_click_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssuranceClickDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order. The first null breaks out of the block with id still naming that
    // view, and the views after it are not checked.
    missingId: {
      id = R.id.all_elements_container;
      // findChildViewById searches the descendants of rootView, not rootView itself. A view with
      // this id but of a different class throws ClassCastException on this assignment.
      LinearLayout allElementsContainer = ViewBindings.findChildViewById(rootView, id);
      if (allElementsContainer == null) {
        break missingId;
      }

      id = R.id.api_error_container;
      FrameLayout apiErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (apiErrorContainer == null) {
        break missingId;
      }

      id = R.id.compteur_jauge;
      Gauge compteurJauge = ViewBindings.findChildViewById(rootView, id);
      if (compteurJauge == null) {
        break missingId;
      }

      id = R.id.generic_toolbar;
      View genericToolbar = ViewBindings.findChildViewById(rootView, id);
      if (genericToolbar == null) {
        break missingId;
      }
      // The nested bind can throw for a view missing inside the toolbar layout before the lookups
      // below have run.
      LayoutToolbarGenericBinding binding_genericToolbar = LayoutToolbarGenericBinding.bind(genericToolbar);

      id = R.id.layout_text_compteur;
      ConstraintLayout layoutTextCompteur = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextCompteur == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.navi_4plus2_card;
      View navi4plus2Card = ViewBindings.findChildViewById(rootView, id);
      if (navi4plus2Card == null) {
        break missingId;
      }
      LayoutContractCardAdmItemBinding binding_navi4plus2Card = LayoutContractCardAdmItemBinding.bind(navi4plus2Card);

      id = R.id.planning_activate_calendar_btn;
      Button planningActivateCalendarBtn = ViewBindings.findChildViewById(rootView, id);
      if (planningActivateCalendarBtn == null) {
        break missingId;
      }

      id = R.id.planning_activate_day_animation;
      LottieAnimationView planningActivateDayAnimation = ViewBindings.findChildViewById(rootView, id);
      if (planningActivateDayAnimation == null) {
        break missingId;
      }

      id = R.id.planning_activate_day_btn;
      LinearLayout planningActivateDayBtn = ViewBindings.findChildViewById(rootView, id);
      if (planningActivateDayBtn == null) {
        break missingId;
      }

      id = R.id.planning_activate_day_txt;
      TextView planningActivateDayTxt = ViewBindings.findChildViewById(rootView, id);
      if (planningActivateDayTxt == null) {
        break missingId;
      }

      id = R.id.tv_garanties_twenty_days;
      TextView tvGarantiesTwentyDays = ViewBindings.findChildViewById(rootView, id);
      if (tvGarantiesTwentyDays == null) {
        break missingId;
      }

      id = R.id.tv_nb_joursRestants;
      TextView tvNbJoursRestants = ViewBindings.findChildViewById(rootView, id);
      if (tvNbJoursRestants == null) {
        break missingId;
      }

      id = R.id.tv_restant_texte;
      TextView tvRestantTexte = ViewBindings.findChildViewById(rootView, id);
      if (tvRestantTexte == null) {
        break missingId;
      }

      id = R.id.tv_unites_aUtiliser;
      TextView tvUnitesAUtiliser = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitesAUtiliser == null) {
        break missingId;
      }

      // The inflated root must be a FrameLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new FragmentAssuranceClickDetailBinding((FrameLayout) rootView, allElementsContainer,
          apiErrorContainer, compteurJauge, binding_genericToolbar, layoutTextCompteur,
          linearLayout, binding_navi4plus2Card, planningActivateCalendarBtn,
          planningActivateDayAnimation, planningActivateDayBtn, planningActivateDayTxt,
          tvGarantiesTwentyDays, tvNbJoursRestants, tvRestantTexte, tvUnitesAUtiliser);
    }
    // This is reached only through a break. getResourceName turns the failing id into its full
    // package:id/entry name for the message, ending in id/tv_restant_texte when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
