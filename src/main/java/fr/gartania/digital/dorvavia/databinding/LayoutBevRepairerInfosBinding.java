/*
 * Gives typed access to the views of the layout_bev_repairer_infos layout, so callers read fields
 * instead of looking each view up by id. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind fetches each required child in a fixed order, then wraps
 * the root and the children in one immutable instance, or throws when a child is missing. getRoot
 * returns the LinearLayout that bind received, and that same object also serves as
 * mapsBevInfoDetails.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class LayoutBevRepairerInfosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout infosDetailsContent;

  @NonNull
  public final LinearLayout mapsBevInfoDetails;

  @NonNull
  public final TextView mapsBevRepairerDeclaSinistre;

  @NonNull
  public final TextView mapsBevRepairerQualityServices;

  @NonNull
  public final TextView mapsBevRepairerSelectAnother;

  @NonNull
  public final View mapsMarkerDetailsShadow;

  @NonNull
  public final View mapsMarkerDetailsSwipeIndicator;

  @NonNull
  public final TextView mapsPartnersFranchiseTxt;

  @NonNull
  public final LinearLayout mapsPartnersInfoFranchise;

  @NonNull
  public final CustomTextView mapsPartnersInfoTitle;

  @NonNull
  public final LinearLayout titleSection;

  /**
   * Private so that instances come only from bind, after every child has been found; from then on
   * every field is final and non-null.
   */
  private LayoutBevRepairerInfosBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout infosDetailsContent, @NonNull LinearLayout mapsBevInfoDetails,
      @NonNull TextView mapsBevRepairerDeclaSinistre,
      @NonNull TextView mapsBevRepairerQualityServices,
      @NonNull TextView mapsBevRepairerSelectAnother, @NonNull View mapsMarkerDetailsShadow,
      @NonNull View mapsMarkerDetailsSwipeIndicator, @NonNull TextView mapsPartnersFranchiseTxt,
      @NonNull LinearLayout mapsPartnersInfoFranchise,
      @NonNull CustomTextView mapsPartnersInfoTitle, @NonNull LinearLayout titleSection) {
    this.rootView = rootView;
    this.infosDetailsContent = infosDetailsContent;
    this.mapsBevInfoDetails = mapsBevInfoDetails;
    this.mapsBevRepairerDeclaSinistre = mapsBevRepairerDeclaSinistre;
    this.mapsBevRepairerQualityServices = mapsBevRepairerQualityServices;
    this.mapsBevRepairerSelectAnother = mapsBevRepairerSelectAnother;
    this.mapsMarkerDetailsShadow = mapsMarkerDetailsShadow;
    this.mapsMarkerDetailsSwipeIndicator = mapsMarkerDetailsSwipeIndicator;
    this.mapsPartnersFranchiseTxt = mapsPartnersFranchiseTxt;
    this.mapsPartnersInfoFranchise = mapsPartnersInfoFranchise;
    this.mapsPartnersInfoTitle = mapsPartnersInfoTitle;
    this.titleSection = titleSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBevRepairerInfosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBevRepairerInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false keeps the
    // returned view as the layout's own root instead of parent; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.layout_bev_repairer_infos, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBevRepairerInfosBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id to report it.
    int id;
    missingId: {
      id = R.id.infos_details_content;
      // Yields the view with this id under rootView, or null when the layout lacks it.
      LinearLayout infosDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (infosDetailsContent == null) {
        break missingId;
      }

      // No lookup happens here because the root itself is taken, so this step cannot fail and
      // leaves id unchanged.
      LinearLayout mapsBevInfoDetails = (LinearLayout) rootView;

      id = R.id.maps_bev_repairer_decla_sinistre;
      TextView mapsBevRepairerDeclaSinistre = ViewBindings.findChildViewById(rootView, id);
      if (mapsBevRepairerDeclaSinistre == null) {
        break missingId;
      }

      id = R.id.maps_bev_repairer_quality_services;
      TextView mapsBevRepairerQualityServices = ViewBindings.findChildViewById(rootView, id);
      if (mapsBevRepairerQualityServices == null) {
        break missingId;
      }

      id = R.id.maps_bev_repairer_select_another;
      TextView mapsBevRepairerSelectAnother = ViewBindings.findChildViewById(rootView, id);
      if (mapsBevRepairerSelectAnother == null) {
        break missingId;
      }

      id = R.id.maps_marker_details_shadow;
      View mapsMarkerDetailsShadow = ViewBindings.findChildViewById(rootView, id);
      if (mapsMarkerDetailsShadow == null) {
        break missingId;
      }

      id = R.id.maps_marker_details_swipe_indicator;
      View mapsMarkerDetailsSwipeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mapsMarkerDetailsSwipeIndicator == null) {
        break missingId;
      }

      id = R.id.maps_partners_franchise_txt;
      TextView mapsPartnersFranchiseTxt = ViewBindings.findChildViewById(rootView, id);
      if (mapsPartnersFranchiseTxt == null) {
        break missingId;
      }

      id = R.id.maps_partners_info_franchise;
      LinearLayout mapsPartnersInfoFranchise = ViewBindings.findChildViewById(rootView, id);
      if (mapsPartnersInfoFranchise == null) {
        break missingId;
      }

      id = R.id.maps_partners_info_title;
      CustomTextView mapsPartnersInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapsPartnersInfoTitle == null) {
        break missingId;
      }

      id = R.id.title_section;
      LinearLayout titleSection = ViewBindings.findChildViewById(rootView, id);
      if (titleSection == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. When several ids are missing, the order of
      // the checks decides which one is reported; for example, infos_details_content is reported
      // before title_section.
      return new LayoutBevRepairerInfosBinding((LinearLayout) rootView, infosDetailsContent,
          mapsBevInfoDetails, mapsBevRepairerDeclaSinistre, mapsBevRepairerQualityServices,
          mapsBevRepairerSelectAnother, mapsMarkerDetailsShadow, mapsMarkerDetailsSwipeIndicator,
          mapsPartnersFranchiseTxt, mapsPartnersInfoFranchise, mapsPartnersInfoTitle, titleSection);
    }
    // Turns the numeric id into its full resource name for the message, for example
    // "fr.gartania.digital.dorvavia:id/title_section".
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time instead of later through a null field, for example when a layout change
    // removes or renames one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
