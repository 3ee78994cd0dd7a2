/*
 * Binds the fragment_aide_et_assistance layout to ten required children: six custom buttons, two
 * title texts, a plain underline View and an included toolbar. Either inflate method ends in bind,
 * which resolves the children in the order they are declared. The holder is built only when every
 * child is present. The toolbar is exposed as its own nested binding rather than as a view.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.components.MaifButton;
import fr.gartania.digital.dorvavia.R;

public final class FragmentAideEtAssistanceBinding implements ViewBinding {
  /**
   * Kept private; getRoot is its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaifButton btConsulterFaq;

  @NonNull
  public final MaifButton btContacterAssistance;

  @NonNull
  public final MaifButton btEconstat;

  @NonNull
  public final MaifButton btJoindreConseiller;

  @NonNull
  public final MaifButton btNumeroUrgence;

  @NonNull
  public final MaifButton btSignalerUnProbleme;

  @NonNull
  public final AppCompatTextView titleQuestionProbleme;

  @NonNull
  public final AppCompatTextView titleSituationUrgence;

  /**
   * Nested binding built over the included toolbar's root view; its own fields give access to the
   * toolbar's children.
   */
  @NonNull
  public final LayoutToolbarGenericBinding toolbar;

  /**
   * Typed as plain View, so any widget carrying this id passes the lookup without a cast error.
   */
  @NonNull
  public final View underline;

  private FragmentAideEtAssistanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaifButton btConsulterFaq, @NonNull MaifButton btContacterAssistance,
      @NonNull MaifButton btEconstat, @NonNull MaifButton btJoindreConseiller,
      @NonNull MaifButton btNumeroUrgence, @NonNull MaifButton btSignalerUnProbleme,
      @NonNull AppCompatTextView titleQuestionProbleme,
      @NonNull AppCompatTextView titleSituationUrgence, @NonNull LayoutToolbarGenericBinding toolbar,
      @NonNull View underline) {
    this.rootView = rootView;
    this.btConsulterFaq = btConsulterFaq;
    this.btContacterAssistance = btContacterAssistance;
    this.btEconstat = btEconstat;
    this.btJoindreConseiller = btJoindreConseiller;
    this.btNumeroUrgence = btNumeroUrgence;
    this.btSignalerUnProbleme = btSignalerUnProbleme;
    this.titleQuestionProbleme = titleQuestionProbleme;
    this.titleSituationUrgence = titleSituationUrgence;
    this.toolbar = toolbar;
    this.underline = underline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAideEtAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAideEtAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, because with true it would return parent instead
    // of the new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_aide_et_assistance, parent, false);
    // A null parent combined with attachToParent true ends in NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAideEtAssistanceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.bt_consulter_faq;
      // Each custom button lookup relies on an unchecked generic cast inside findChildViewById; a
      // view of another type under this id fails with ClassCastException at this assignment, not
      // with a missing-view error.
      MaifButton btConsulterFaq = ViewBindings.findChildViewById(rootView, id);
      if (btConsulterFaq == null) {
        break missingId;
      }

      id = R.id.bt_contacter_assistance;
      MaifButton btContacterAssistance = ViewBindings.findChildViewById(rootView, id);
      if (btContacterAssistance == null) {
        break missingId;
      }

      id = R.id.bt_econstat;
      MaifButton btEconstat = ViewBindings.findChildViewById(rootView, id);
      if (btEconstat == null) {
        break missingId;
      }

      id = R.id.bt_joindre_conseiller;
      MaifButton btJoindreConseiller = ViewBindings.findChildViewById(rootView, id);
      if (btJoindreConseiller == null) {
        break missingId;
      }

      id = R.id.bt_numero_urgence;
      MaifButton btNumeroUrgence = ViewBindings.findChildViewById(rootView, id);
      if (btNumeroUrgence == null) {
        break missingId;
      }

      id = R.id.bt_signaler_un_probleme;
      MaifButton btSignalerUnProbleme = ViewBindings.findChildViewById(rootView, id);
      if (btSignalerUnProbleme == null) {
        break missingId;
      }

      id = R.id.title_question_probleme;
      AppCompatTextView titleQuestionProbleme = ViewBindings.findChildViewById(rootView, id);
      if (titleQuestionProbleme == null) {
        break missingId;
      }

      id = R.id.title_situation_urgence;
      AppCompatTextView titleSituationUrgence = ViewBindings.findChildViewById(rootView, id);
      if (titleSituationUrgence == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before the underline lookup, so a toolbar missing its own children
      // fails here even if underline is also absent.
      LayoutToolbarGenericBinding binding_toolbar = LayoutToolbarGenericBinding.bind(toolbar);

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root is cast to ConstraintLayout, which
      // throws if the layout root has another type.
      return new FragmentAideEtAssistanceBinding((ConstraintLayout) rootView, btConsulterFaq,
          btContacterAssistance, btEconstat, btJoindreConseiller, btNumeroUrgence,
          btSignalerUnProbleme, titleQuestionProbleme, titleSituationUrgence, binding_toolbar,
          underline);
    }
    // Example: with all six buttons found but title_question_probleme absent, the block exits
    // after the seventh assignment to id, and the message ends with the full resource name of
    // title_question_probleme.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
