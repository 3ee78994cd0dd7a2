/*
 * Connects the views of the layout_folowup_detail_mine_item layout resource to typed final fields,
 * in the same way as the detail item binding, but with thirteen child views. Unlike that binding,
 * it has no action button, no accessibilityClickInfoRepairer and no follow or message container
 * layouts. Its two message texts come from the txt_folowup_mine_message ids. Both inflate methods
 * end in bind, which checks the thirteen ids in order and either returns a complete binding or
 * throws a NullPointerException naming the first absent one.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

/**
 * Instances come only from bind through the private constructor, and each field keeps the exact
 * view found for its id.
 */
public final class LayoutFolowupDetailMineItemBinding implements ViewBinding {
  /**
   * This is the root passed to bind, not a looked-up child, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnFolowupDoc;

  @NonNull
  public final ImageView btnFolowupInfo;

  @NonNull
  public final TextView infoComplementaireLabel;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final TextView ligne1Label;

  @NonNull
  public final TextView ligne2Label;

  @NonNull
  public final TextView ligne3Label;

  @NonNull
  public final View lineSeparator;

  @NonNull
  public final LinearLayout lytFolowupMessageDetail;

  @NonNull
  public final TextView mailLabel;

  @NonNull
  public final TextView telLabel;

  /**
   * These CustomTextView fields use ids of their own, so code written against the detail item
   * binding's txtFolowupMessage must use txtFolowupMineMessage here.
   */
  @NonNull
  public final CustomTextView txtFolowupMineMessage;

  @NonNull
  public final CustomTextView txtFolowupMineMessageDate;

  /**
   * Reached only from bind once all thirteen lookups are non-null, so no argument arrives empty.
   */
  private LayoutFolowupDetailMineItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnFolowupDoc, @NonNull ImageView btnFolowupInfo,
      @NonNull TextView infoComplementaireLabel, @NonNull LinearLayout layoutDetails,
      @NonNull TextView ligne1Label, @NonNull TextView ligne2Label, @NonNull TextView ligne3Label,
      @NonNull View lineSeparator, @NonNull LinearLayout lytFolowupMessageDetail,
      @NonNull TextView mailLabel, @NonNull TextView telLabel,
      @NonNull CustomTextView txtFolowupMineMessage,
      @NonNull CustomTextView txtFolowupMineMessageDate) {
    this.rootView = rootView;
    this.btnFolowupDoc = btnFolowupDoc;
    this.btnFolowupInfo = btnFolowupInfo;
    this.infoComplementaireLabel = infoComplementaireLabel;
    this.layoutDetails = layoutDetails;
    this.ligne1Label = ligne1Label;
    this.ligne2Label = ligne2Label;
    this.ligne3Label = ligne3Label;
    this.lineSeparator = lineSeparator;
    this.lytFolowupMessageDetail = lytFolowupMessageDetail;
    this.mailLabel = mailLabel;
    this.telLabel = telLabel;
    this.txtFolowupMineMessage = txtFolowupMineMessage;
    this.txtFolowupMineMessageDate = txtFolowupMineMessageDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFolowupDetailMineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the inflated root is detached and
    // has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFolowupDetailMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root; parent only
    // supplies layout parameters here.
    View root = inflater.inflate(R.layout.layout_folowup_detail_mine_item, parent, false);
    // parent must not be null when attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view is reported only after root has been added to parent, because bind runs
    // last.
    return bind(root);
  }

  @NonNull
  public static LayoutFolowupDetailMineItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving the block by break skips the return, so the code after the block runs with id set to
    // the failed lookup.
    missingId: {
      id = R.id.btn_folowup_doc;
      // findChildViewById looks under rootView's descendants and returns null when none carries
      // this id.
      ImageView btnFolowupDoc = ViewBindings.findChildViewById(rootView, id);
      if (btnFolowupDoc == null) {
        break missingId;
      }

      id = R.id.btn_folowup_info;
      ImageView btnFolowupInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnFolowupInfo == null) {
        break missingId;
      }

      id = R.id.info_complementaire_label;
      TextView infoComplementaireLabel = ViewBindings.findChildViewById(rootView, id);
      if (infoComplementaireLabel == null) {
        break missingId;
      }

      id = R.id.layoutDetails;
      LinearLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.ligne1_label;
      TextView ligne1Label = ViewBindings.findChildViewById(rootView, id);
      if (ligne1Label == null) {
        break missingId;
      }

      id = R.id.ligne2_label;
      TextView ligne2Label = ViewBindings.findChildViewById(rootView, id);
      if (ligne2Label == null) {
        break missingId;
      }

      id = R.id.ligne3_label;
      TextView ligne3Label = ViewBindings.findChildViewById(rootView, id);
      if (ligne3Label == null) {
        break missingId;
      }

      id = R.id.lineSeparator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.lyt_folowup_message_detail;
      LinearLayout lytFolowupMessageDetail = ViewBindings.findChildViewById(rootView, id);
      if (lytFolowupMessageDetail == null) {
        break missingId;
      }

      id = R.id.mail_label;
      TextView mailLabel = ViewBindings.findChildViewById(rootView, id);
      if (mailLabel == null) {
        break missingId;
      }

      id = R.id.tel_label;
      TextView telLabel = ViewBindings.findChildViewById(rootView, id);
      if (telLabel == null) {
        break missingId;
      }

      id = R.id.txt_folowup_mine_message;
      CustomTextView txtFolowupMineMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtFolowupMineMessage == null) {
        break missingId;
      }

      id = R.id.txt_folowup_mine_message_date;
      CustomTextView txtFolowupMineMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFolowupMineMessageDate == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast, or a ClassCastException is thrown after
      // all the lookups have succeeded.
      return new LayoutFolowupDetailMineItemBinding((RelativeLayout) rootView, btnFolowupDoc,
          btnFolowupInfo, infoComplementaireLabel, layoutDetails, ligne1Label, ligne2Label,
          ligne3Label, lineSeparator, lytFolowupMessageDetail, mailLabel, telLabel,
          txtFolowupMineMessage, txtFolowupMineMessageDate);
    }
    // The numeric id becomes a readable resource name of the form package:id/entry for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout missing txt_folowup_mine_message_date gets through twelve lookups and
    // then throws with that id in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
