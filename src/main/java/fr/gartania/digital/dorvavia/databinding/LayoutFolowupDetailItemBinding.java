/*
 * Connects the views of the layout_folowup_detail_item layout resource to typed final fields, so
 * callers can reach them without looking them up themselves. Callers either inflate the resource
 * through one of the two inflate methods, both of which end in bind, or pass an already inflated
 * root straight to bind. bind fetches seventeen child views by id in a fixed order and builds the
 * object only when every one of them is present. Otherwise it throws a NullPointerException naming
 * the first absent id. No field is reassigned after construction, so a binding keeps pointing at
 * the same views it was built from.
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
import fr.gartania.digital.dorvavia.view.CustomButtonView;
import fr.gartania.digital.dorvavia.view.CustomTextView;

/**
 * Only bind can create instances because the constructor is private, and each public field holds
 * the view bind found under the matching id.
 */
public final class LayoutFolowupDetailItemBinding implements ViewBinding {
  /**
   * This is the view handed to bind, kept as the root itself rather than found among its children,
   * and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accessibilityClickInfoRepairer;

  /**
   * Typed as the app's CustomButtonView, so the view declared under btn_folowup_action must be of
   * that class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomButtonView btnFolowupAction;

  @NonNull
  public final ImageView btnFolowupDoc;

  @NonNull
  public final ImageView btnFolowupInfo;

  @NonNull
  public final RelativeLayout followButtonActionLayout;

  @NonNull
  public final LinearLayout folowupMessageLayout;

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

  /**
   * Held as a plain View, so bind accepts any view class under the lineSeparator id.
   */
  @NonNull
  public final View lineSeparator;

  @NonNull
  public final LinearLayout lytFolowupMessageDetail;

  @NonNull
  public final TextView mailLabel;

  @NonNull
  public final TextView telLabel;

  /**
   * The two message texts are CustomTextView rather than TextView, so the layout must declare that
   * class for both txt_folowup_message ids.
   */
  @NonNull
  public final CustomTextView txtFolowupMessage;

  @NonNull
  public final CustomTextView txtFolowupMessageDate;

  /**
   * bind calls this only after every lookup has returned non-null, so each argument is a real view
   * of the declared type.
   */
  private LayoutFolowupDetailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accessibilityClickInfoRepairer,
      @NonNull CustomButtonView btnFolowupAction, @NonNull ImageView btnFolowupDoc,
      @NonNull ImageView btnFolowupInfo, @NonNull RelativeLayout followButtonActionLayout,
      @NonNull LinearLayout folowupMessageLayout, @NonNull TextView infoComplementaireLabel,
      @NonNull LinearLayout layoutDetails, @NonNull TextView ligne1Label,
      @NonNull TextView ligne2Label, @NonNull TextView ligne3Label, @NonNull View lineSeparator,
      @NonNull LinearLayout lytFolowupMessageDetail, @NonNull TextView mailLabel,
      @NonNull TextView telLabel, @NonNull CustomTextView txtFolowupMessage,
      @NonNull CustomTextView txtFolowupMessageDate) {
    this.rootView = rootView;
    this.accessibilityClickInfoRepairer = accessibilityClickInfoRepairer;
    this.btnFolowupAction = btnFolowupAction;
    this.btnFolowupDoc = btnFolowupDoc;
    this.btnFolowupInfo = btnFolowupInfo;
    this.followButtonActionLayout = followButtonActionLayout;
    this.folowupMessageLayout = folowupMessageLayout;
    this.infoComplementaireLabel = infoComplementaireLabel;
    this.layoutDetails = layoutDetails;
    this.ligne1Label = ligne1Label;
    this.ligne2Label = ligne2Label;
    this.ligne3Label = ligne3Label;
    this.lineSeparator = lineSeparator;
    this.lytFolowupMessageDetail = lytFolowupMessageDetail;
    this.mailLabel = mailLabel;
    this.telLabel = telLabel;
    this.txtFolowupMessage = txtFolowupMessage;
    this.txtFolowupMessageDate = txtFolowupMessageDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to bind, which after inflate is the top view of
    // layout_folowup_detail_item and not its parent.
    return rootView;
  }

  @NonNull
  public static LayoutFolowupDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the root gets no layout parameters from a
    // parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFolowupDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout parameters
    // for parent without adding the view, so root is the layout's own top view and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.layout_folowup_detail_item, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutFolowupDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block is left by break at the first null lookup, and id still holds that
    // lookup's id at that point. Only a run with no missing view reaches the return inside the
    // block.
    missingId: {
      id = R.id.accessibility_click_info_repairer;
      // findChildViewById searches the descendants of rootView, and a null result means the layout
      // has no view with this id.
      LinearLayout accessibilityClickInfoRepairer = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityClickInfoRepairer == null) {
        break missingId;
      }

      id = R.id.btn_folowup_action;
      CustomButtonView btnFolowupAction = ViewBindings.findChildViewById(rootView, id);
      if (btnFolowupAction == null) {
        break missingId;
      }

      id = R.id.btn_folowup_doc;
      ImageView btnFolowupDoc = ViewBindings.findChildViewById(rootView, id);
      if (btnFolowupDoc == null) {
        break missingId;
      }

      id = R.id.btn_folowup_info;
      ImageView btnFolowupInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnFolowupInfo == null) {
        break missingId;
      }

      id = R.id.follow_button_action_layout;
      RelativeLayout followButtonActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (followButtonActionLayout == null) {
        break missingId;
      }

      id = R.id.folowup_message_layout;
      LinearLayout folowupMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (folowupMessageLayout == null) {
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

      id = R.id.txt_folowup_message;
      CustomTextView txtFolowupMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtFolowupMessage == null) {
        break missingId;
      }

      id = R.id.txt_folowup_message_date;
      CustomTextView txtFolowupMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFolowupMessageDate == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout. Any other root class throws a
      // ClassCastException here, even though every child lookup has passed.
      return new LayoutFolowupDetailItemBinding((RelativeLayout) rootView,
          accessibilityClickInfoRepairer, btnFolowupAction, btnFolowupDoc, btnFolowupInfo,
          followButtonActionLayout, folowupMessageLayout, infoComplementaireLabel, layoutDetails,
          ligne1Label, ligne2Label, ligne3Label, lineSeparator, lytFolowupMessageDetail, mailLabel,
          telLabel, txtFolowupMessage, txtFolowupMessageDate);
    }
    // getResourceName turns the integer id into its full resource name of the form
    // package:id/entry, such as one ending in id/tel_label, so the message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a resource exception. For example, a layout that
    // lacks tel_label fails after fourteen successful lookups, with tel_label in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
