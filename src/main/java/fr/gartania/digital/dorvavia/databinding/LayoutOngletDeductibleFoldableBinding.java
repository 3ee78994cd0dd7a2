/*
 * Binds a LinearLayout-rooted layout with one button, three RecyclerViews and four TextViews, and
 * exposes each as a public final field. inflate creates the root, can attach it, and passes it to
 * bind, which looks up the eight children by ID in a fixed order. The first child that cannot be
 * found stops the search, and bind throws a NullPointerException naming its resource. Only when
 * all eight exist is the root cast and the binding built.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutOngletDeductibleFoldableBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed as LinearLayout because bind casts the root to that type before
   * constructing the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEvaluerCotisation;

  @NonNull
  public final RecyclerView rvCotisations;

  @NonNull
  public final RecyclerView rvSocCotisations;

  @NonNull
  public final RecyclerView rvSocMessages;

  @NonNull
  public final TextView tvAucuneValeurContractuelle;

  @NonNull
  public final TextView tvEvaluationCotisationText;

  @NonNull
  public final TextView tvTitleCotisations;

  @NonNull
  public final TextView tvTitleFranchises;

  /**
   * Argument order must match the call in bind, because three parameters share the RecyclerView
   * type and four share TextView; swapping two of the same type would still compile but would
   * assign the wrong views to the fields.
   */
  private LayoutOngletDeductibleFoldableBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEvaluerCotisation, @NonNull RecyclerView rvCotisations,
      @NonNull RecyclerView rvSocCotisations, @NonNull RecyclerView rvSocMessages,
      @NonNull TextView tvAucuneValeurContractuelle,
      @NonNull TextView tvEvaluationCotisationText, @NonNull TextView tvTitleCotisations,
      @NonNull TextView tvTitleFranchises) {
    this.rootView = rootView;
    this.btnEvaluerCotisation = btnEvaluerCotisation;
    this.rvCotisations = rvCotisations;
    this.rvSocCotisations = rvSocCotisations;
    this.rvSocMessages = rvSocMessages;
    this.tvAucuneValeurContractuelle = tvAucuneValeurContractuelle;
    this.tvEvaluationCotisationText = tvEvaluationCotisationText;
    this.tvTitleCotisations = tvTitleCotisations;
    this.tvTitleFranchises = tvTitleFranchises;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOngletDeductibleFoldableBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form: no parent is used for layout parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOngletDeductibleFoldableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps parent's layout parameters while
    // still returning this layout's root, not parent, which is what bind expects.
    View root = inflater.inflate(R.layout.layout_onglet_deductible_foldable, parent, false);
    // parent is dereferenced here, so callers that pass true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOngletDeductibleFoldableBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups follow, and each sets id first. If, say, the first four succeed and
    // tv_aucune_valeur_contractuelle is absent, control jumps out with id equal to that ID and the
    // last three are never searched.
    missingId: {
      id = R.id.btn_evaluer_cotisation;
      Button btnEvaluerCotisation = ViewBindings.findChildViewById(rootView, id);
      if (btnEvaluerCotisation == null) {
        break missingId;
      }

      id = R.id.rv_cotisations;
      RecyclerView rvCotisations = ViewBindings.findChildViewById(rootView, id);
      if (rvCotisations == null) {
        break missingId;
      }

      id = R.id.rv_soc_cotisations;
      RecyclerView rvSocCotisations = ViewBindings.findChildViewById(rootView, id);
      if (rvSocCotisations == null) {
        break missingId;
      }

      id = R.id.rv_soc_messages;
      RecyclerView rvSocMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvSocMessages == null) {
        break missingId;
      }

      id = R.id.tv_aucune_valeur_contractuelle;
      TextView tvAucuneValeurContractuelle = ViewBindings.findChildViewById(rootView, id);
      if (tvAucuneValeurContractuelle == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_cotisation_text;
      TextView tvEvaluationCotisationText = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationCotisationText == null) {
        break missingId;
      }

      id = R.id.tv_title_cotisations;
      TextView tvTitleCotisations = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCotisations == null) {
        break missingId;
      }

      id = R.id.tv_title_franchises;
      TextView tvTitleFranchises = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFranchises == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all eight children are found, so a root of
      // another type fails with ClassCastException rather than with the missing-view error.
      return new LayoutOngletDeductibleFoldableBinding((LinearLayout) rootView, btnEvaluerCotisation,
          rvCotisations, rvSocCotisations, rvSocMessages, tvAucuneValeurContractuelle,
          tvEvaluationCotisationText, tvTitleCotisations, tvTitleFranchises);
    }
    // getResourceName gives the package:type/entry form of id, and it is appended to the fixed
    // message prefix, so the message names the one child that stopped the binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
