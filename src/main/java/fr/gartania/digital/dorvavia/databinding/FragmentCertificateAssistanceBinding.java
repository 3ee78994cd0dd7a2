/*
 * Binds the views of the fragment_certificate_assistance layout, a form with two date fields, two
 * searchable spinners, labels, an info block and a continue button, to typed final fields. Both
 * inflate methods create the view tree and pass its root to bind, which also accepts a root
 * inflated by other means. bind looks up thirteen descendant views and the included toolbar in a
 * fixed order and constructs the binding only when none is missing. Instances are immutable once
 * built and keep pointing at the same view objects.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.components.bloc_info.MaifBlocInfo;
import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.documents.attestations.assistance.spinner.SearchableSpinner;

public final class FragmentCertificateAssistanceBinding implements ViewBinding {
  /**
   * The root of this binding's tree, held as ConstraintLayout because bind casts the incoming view
   * to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatEditText, so the view with attestation_date_debut must be that class or a
   * subclass; the same holds for the end-date field below.
   */
  @NonNull
  public final AppCompatEditText attestationDateDebut;

  @NonNull
  public final AppCompatEditText attestationDateFin;

  @NonNull
  public final AppCompatTextView attestationLabelDateDebut;

  @NonNull
  public final AppCompatTextView attestationLabelDateFin;

  @NonNull
  public final AppCompatTextView attestationLabelNaturesDeplacement;

  @NonNull
  public final AppCompatTextView attestationLabelPays;

  @NonNull
  public final AppCompatTextView attestationLabelPeriode;

  /**
   * Both spinners use the custom SearchableSpinner type, so the layout must declare that class for
   * these two ids or bind fails when it assigns the lookup result.
   */
  @NonNull
  public final SearchableSpinner attestationNaturesDeplacementSpinner;

  @NonNull
  public final SearchableSpinner attestationPaysSpinner;

  @NonNull
  public final MaifBlocInfo blocInfoDate;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final ConstraintLayout containerWithCertificate;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Nested binding of the included toolbar layout; callers reach the toolbar's children through
   * its fields rather than through a view.
   */
  @NonNull
  public final LayoutToolbarGenericBinding toolbar;

  /**
   * Only bind calls this constructor, after a null check on every view, so no field of a built
   * binding is null.
   */
  private FragmentCertificateAssistanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText attestationDateDebut,
      @NonNull AppCompatEditText attestationDateFin,
      @NonNull AppCompatTextView attestationLabelDateDebut,
      @NonNull AppCompatTextView attestationLabelDateFin,
      @NonNull AppCompatTextView attestationLabelNaturesDeplacement,
      @NonNull AppCompatTextView attestationLabelPays,
      @NonNull AppCompatTextView attestationLabelPeriode,
      @NonNull SearchableSpinner attestationNaturesDeplacementSpinner,
      @NonNull SearchableSpinner attestationPaysSpinner, @NonNull MaifBlocInfo blocInfoDate,
      @NonNull AppCompatButton buttonContinue,
      @NonNull ConstraintLayout containerWithCertificate, @NonNull ScrollView scrollView,
      @NonNull LayoutToolbarGenericBinding toolbar) {
    this.rootView = rootView;
    this.attestationDateDebut = attestationDateDebut;
    this.attestationDateFin = attestationDateFin;
    this.attestationLabelDateDebut = attestationLabelDateDebut;
    this.attestationLabelDateFin = attestationLabelDateFin;
    this.attestationLabelNaturesDeplacement = attestationLabelNaturesDeplacement;
    this.attestationLabelPays = attestationLabelPays;
    this.attestationLabelPeriode = attestationLabelPeriode;
    this.attestationNaturesDeplacementSpinner = attestationNaturesDeplacementSpinner;
    this.attestationPaysSpinner = attestationPaysSpinner;
    this.blocInfoDate = blocInfoDate;
    this.buttonContinue = buttonContinue;
    this.containerWithCertificate = containerWithCertificate;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  /**
   * Gives callers the root already typed as ConstraintLayout, a covariant override of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the returned root carries no container
   * layout params.
   */
  @NonNull
  public static FragmentCertificateAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificateAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; a non-null parent only supplies layout params, and
    // the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_certificate_assistance, parent, false);
    // Callers that pass attachToParent as true must also pass a non-null parent, since addView is
    // invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing view throws while the root stays
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCertificateAssistanceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump to the error path below with id naming the
    // view that was not found.
    missingId: {
      // Lookups follow alphabetical order of id name; with both attestation_pays_spinner and
      // button_continue absent, the message reports attestation_pays_spinner because it is checked
      // earlier.
      id = R.id.attestation_date_debut;
      AppCompatEditText attestationDateDebut = ViewBindings.findChildViewById(rootView, id);
      if (attestationDateDebut == null) {
        break missingId;
      }

      id = R.id.attestation_date_fin;
      AppCompatEditText attestationDateFin = ViewBindings.findChildViewById(rootView, id);
      if (attestationDateFin == null) {
        break missingId;
      }

      id = R.id.attestation_label_date_debut;
      AppCompatTextView attestationLabelDateDebut = ViewBindings.findChildViewById(rootView, id);
      if (attestationLabelDateDebut == null) {
        break missingId;
      }

      id = R.id.attestation_label_date_fin;
      AppCompatTextView attestationLabelDateFin = ViewBindings.findChildViewById(rootView, id);
      if (attestationLabelDateFin == null) {
        break missingId;
      }

      id = R.id.attestation_label_natures_deplacement;
      AppCompatTextView attestationLabelNaturesDeplacement = ViewBindings.findChildViewById(rootView, id);
      if (attestationLabelNaturesDeplacement == null) {
        break missingId;
      }

      id = R.id.attestation_label_pays;
      AppCompatTextView attestationLabelPays = ViewBindings.findChildViewById(rootView, id);
      if (attestationLabelPays == null) {
        break missingId;
      }

      id = R.id.attestation_label_periode;
      AppCompatTextView attestationLabelPeriode = ViewBindings.findChildViewById(rootView, id);
      if (attestationLabelPeriode == null) {
        break missingId;
      }

      id = R.id.attestation_natures_deplacement_spinner;
      SearchableSpinner attestationNaturesDeplacementSpinner = ViewBindings.findChildViewById(rootView, id);
      if (attestationNaturesDeplacementSpinner == null) {
        break missingId;
      }

      id = R.id.attestation_pays_spinner;
      SearchableSpinner attestationPaysSpinner = ViewBindings.findChildViewById(rootView, id);
      if (attestationPaysSpinner == null) {
        break missingId;
      }

      id = R.id.bloc_info_date;
      MaifBlocInfo blocInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (blocInfoDate == null) {
        break missingId;
      }

      id = R.id.button_continue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      // The container is bound in addition to the root, and findChildViewById searches the whole
      // tree below rootView, so this nested layout need not be a direct child.
      id = R.id.container_with_certificate;
      ConstraintLayout containerWithCertificate = ViewBindings.findChildViewById(rootView, id);
      if (containerWithCertificate == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The toolbar is the root of an included layout, so it is fetched as a View and handed to
      // that layout's binding for its own lookups.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarGenericBinding binding_toolbar = LayoutToolbarGenericBinding.bind(toolbar);

      // The root cast comes last, so a root element of another type throws ClassCastException only
      // after every child view has been found.
      return new FragmentCertificateAssistanceBinding((ConstraintLayout) rootView,
          attestationDateDebut, attestationDateFin, attestationLabelDateDebut,
          attestationLabelDateFin, attestationLabelNaturesDeplacement, attestationLabelPays,
          attestationLabelPeriode, attestationNaturesDeplacementSpinner, attestationPaysSpinner,
          blocInfoDate, buttonContinue, containerWithCertificate, scrollView, binding_toolbar);
    }
    // getResourceName gives the id's full package:type/name text, so the exception reads as a view
    // name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
