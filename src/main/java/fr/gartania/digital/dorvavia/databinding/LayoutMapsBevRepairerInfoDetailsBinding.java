/*
 * Gives typed access to the views of the layout_maps_bev_repairer_info_details layout. Both
 * inflate overloads inflate that layout and pass its root to bind, which finds each required child
 * by id, casts the root to LinearLayout and hands everything to the private constructor. bind also
 * works on a view inflated elsewhere, and a missing child makes it throw instead of leaving a null
 * field.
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

public final class LayoutMapsBevRepairerInfoDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mapsBevRepairerDeclaSinistre;

  @NonNull
  public final TextView mapsBevRepairerQualityServices;

  @NonNull
  public final TextView mapsBevRepairerSelectAnother;

  /**
   * Not looked up by id: bind assigns the cast root view here, so this field and getRoot() return
   * the same object.
   */
  @NonNull
  public final LinearLayout mapsDelegationDetails;

  @NonNull
  public final TextView mapsPartnersFranchiseTxt;

  @NonNull
  public final LinearLayout mapsPartnersInfoFranchise;

  @NonNull
  public final CustomTextView mapsPartnersInfoTitle;

  private LayoutMapsBevRepairerInfoDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mapsBevRepairerDeclaSinistre,
      @NonNull TextView mapsBevRepairerQualityServices,
      @NonNull TextView mapsBevRepairerSelectAnother,
      @NonNull LinearLayout mapsDelegationDetails, @NonNull TextView mapsPartnersFranchiseTxt,
      @NonNull LinearLayout mapsPartnersInfoFranchise,
      @NonNull CustomTextView mapsPartnersInfoTitle) {
    this.rootView = rootView;
    this.mapsBevRepairerDeclaSinistre = mapsBevRepairerDeclaSinistre;
    this.mapsBevRepairerQualityServices = mapsBevRepairerQualityServices;
    this.mapsBevRepairerSelectAnother = mapsBevRepairerSelectAnother;
    this.mapsDelegationDetails = mapsDelegationDetails;
    this.mapsPartnersFranchiseTxt = mapsPartnersFranchiseTxt;
    this.mapsPartnersInfoFranchise = mapsPartnersInfoFranchise;
    this.mapsPartnersInfoTitle = mapsPartnersInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapsBevRepairerInfoDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and stays unattached until the
    // caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapsBevRepairerInfoDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than the parent; the
    // parent only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_maps_bev_repairer_info_details, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapsBevRepairerInfoDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // id is assigned before every lookup so that after a break it still holds the id of the view
      // that was not found.
      id = R.id.maps_bev_repairer_decla_sinistre;
      // The result is cast to the declared type, so a view with this id but another class throws
      // ClassCastException rather than breaking out.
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

      // The root is cast instead of searched for, since findChildViewById checks only views below
      // rootView; a root that is not a LinearLayout throws ClassCastException here, after the
      // first three lookups.
      LinearLayout mapsDelegationDetails = (LinearLayout) rootView;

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

      return new LayoutMapsBevRepairerInfoDetailsBinding((LinearLayout) rootView,
          mapsBevRepairerDeclaSinistre, mapsBevRepairerQualityServices,
          mapsBevRepairerSelectAnother, mapsDelegationDetails, mapsPartnersFranchiseTxt,
          mapsPartnersInfoFranchise, mapsPartnersInfoTitle);
    }
    // Example: if maps_bev_repairer_select_another is absent, the first two lookups pass, id keeps
    // that view's id, and the message ends with its name in
    // package:id/maps_bev_repairer_select_another form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
