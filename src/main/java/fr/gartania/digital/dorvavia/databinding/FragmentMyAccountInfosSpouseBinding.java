/*
 * Holds typed references to the views of the spouse details layout so callers can reach them
 * without repeated id lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * resolves eleven child views by id plus one toolbar view, whose own children are handed to
 * LayoutToolbarGenericBinding. It builds the instance only after every lookup succeeds; otherwise
 * no instance is created and an exception names the first id that was not found.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentMyAccountInfosSpouseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView cardInfosConjointLabel;

  @NonNull
  public final ImageView cardInfosConjointPicture;

  @NonNull
  public final AppCompatTextView cardInfosConjointTitle;

  @NonNull
  public final View contractDetailsDocumentSeparator;

  @NonNull
  public final LinearLayout jobInfoLayout;

  @NonNull
  public final Button spouseButtonCallbackBtn;

  @NonNull
  public final AppCompatTextView spouseInfoPersoDate;

  @NonNull
  public final AppCompatTextView spouseInfoPersoJob;

  @NonNull
  public final AppCompatTextView spouseName;

  @NonNull
  public final AppCompatTextView spouseNameInitial;

  @NonNull
  public final AppCompatTextView spouseQuality;

  @NonNull
  public final LayoutToolbarGenericBinding toolbarMyAccountSpouseInfoperso;

  private FragmentMyAccountInfosSpouseBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView cardInfosConjointLabel,
      @NonNull ImageView cardInfosConjointPicture,
      @NonNull AppCompatTextView cardInfosConjointTitle,
      @NonNull View contractDetailsDocumentSeparator, @NonNull LinearLayout jobInfoLayout,
      @NonNull Button spouseButtonCallbackBtn, @NonNull AppCompatTextView spouseInfoPersoDate,
      @NonNull AppCompatTextView spouseInfoPersoJob, @NonNull AppCompatTextView spouseName,
      @NonNull AppCompatTextView spouseNameInitial, @NonNull AppCompatTextView spouseQuality,
      @NonNull LayoutToolbarGenericBinding toolbarMyAccountSpouseInfoperso) {
    this.rootView = rootView;
    this.cardInfosConjointLabel = cardInfosConjointLabel;
    this.cardInfosConjointPicture = cardInfosConjointPicture;
    this.cardInfosConjointTitle = cardInfosConjointTitle;
    this.contractDetailsDocumentSeparator = contractDetailsDocumentSeparator;
    this.jobInfoLayout = jobInfoLayout;
    this.spouseButtonCallbackBtn = spouseButtonCallbackBtn;
    this.spouseInfoPersoDate = spouseInfoPersoDate;
    this.spouseInfoPersoJob = spouseInfoPersoJob;
    this.spouseName = spouseName;
    this.spouseNameInitial = spouseNameInitial;
    this.spouseQuality = spouseQuality;
    this.toolbarMyAccountSpouseInfoperso = toolbarMyAccountSpouseInfoperso;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root view that bind received, which is what a host adds to its hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountInfosSpouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountInfosSpouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the parent only supplies layout parameters;
    // attaching would make inflate return the parent, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.fragment_my_account_infos_spouse, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountInfosSpouseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the return inside this block, and any null breaks
    // past it to the error path with id still holding the failing id. Lookups run in this fixed
    // order, so if both the label and the picture are missing, only the label's id is reported.
    missingId: {
      id = R.id.card_infos_conjoint_label;
      AppCompatTextView cardInfosConjointLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardInfosConjointLabel == null) {
        break missingId;
      }

      id = R.id.card_infos_conjoint_picture;
      ImageView cardInfosConjointPicture = ViewBindings.findChildViewById(rootView, id);
      if (cardInfosConjointPicture == null) {
        break missingId;
      }

      id = R.id.card_infos_conjoint_title;
      AppCompatTextView cardInfosConjointTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardInfosConjointTitle == null) {
        break missingId;
      }

      id = R.id.contract_details_document_separator;
      View contractDetailsDocumentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (contractDetailsDocumentSeparator == null) {
        break missingId;
      }

      id = R.id.job_info_layout;
      LinearLayout jobInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobInfoLayout == null) {
        break missingId;
      }

      id = R.id.spouse_button_callback_btn;
      Button spouseButtonCallbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (spouseButtonCallbackBtn == null) {
        break missingId;
      }

      id = R.id.spouse_info_perso_date;
      AppCompatTextView spouseInfoPersoDate = ViewBindings.findChildViewById(rootView, id);
      if (spouseInfoPersoDate == null) {
        break missingId;
      }

      id = R.id.spouse_info_perso_job;
      AppCompatTextView spouseInfoPersoJob = ViewBindings.findChildViewById(rootView, id);
      if (spouseInfoPersoJob == null) {
        break missingId;
      }

      id = R.id.spouse_name;
      AppCompatTextView spouseName = ViewBindings.findChildViewById(rootView, id);
      if (spouseName == null) {
        break missingId;
      }

      id = R.id.spouse_name_initial;
      AppCompatTextView spouseNameInitial = ViewBindings.findChildViewById(rootView, id);
      if (spouseNameInitial == null) {
        break missingId;
      }

      id = R.id.spouse_quality;
      AppCompatTextView spouseQuality = ViewBindings.findChildViewById(rootView, id);
      if (spouseQuality == null) {
        break missingId;
      }

      id = R.id.toolbar_my_account_spouse__infoperso;
      // Found as a plain View because its children are resolved by
      // LayoutToolbarGenericBinding.bind on the next line rather than here.
      View toolbarMyAccountSpouseInfoperso = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMyAccountSpouseInfoperso == null) {
        break missingId;
      }
      LayoutToolbarGenericBinding binding_toolbarMyAccountSpouseInfoperso = LayoutToolbarGenericBinding.bind(toolbarMyAccountSpouseInfoperso);

      // All twelve references are non-null at this point; the cast requires the layout's root to
      // be a FrameLayout.
      return new FragmentMyAccountInfosSpouseBinding((FrameLayout) rootView, cardInfosConjointLabel,
          cardInfosConjointPicture, cardInfosConjointTitle, contractDetailsDocumentSeparator,
          jobInfoLayout, spouseButtonCallbackBtn, spouseInfoPersoDate, spouseInfoPersoJob,
          spouseName, spouseNameInitial, spouseQuality, binding_toolbarMyAccountSpouseInfoperso);
    }
    // Turns the numeric id into its full resource name, in the package:id/entry form, e.g. ending
    // in id/spouse_name, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
