/*
 * Binds the need-assistance layout to typed references so that callers can reach its buttons, text
 * views, image and separator without repeated id lookups. Callers either use an inflate overload,
 * which hands the new root to bind, or call bind directly on a view that is already inflated. bind
 * resolves the children in a fixed order and passes them to the private constructor, so any
 * instance it returns holds all fourteen child references plus the root. A missing child stops the
 * process with an exception that names that view, so a partly filled object is never returned.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class FragmentNeedAssistanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button assistanceDigitaleImaButton;

  @NonNull
  public final CustomTextView assistantSmsAssistant;

  @NonNull
  public final CustomTextView callCost;

  @NonNull
  public final CustomTextView contact;

  @NonNull
  public final ImageView deafImage;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View fragmentAttestationsSeparator;

  @NonNull
  public final CustomTextView handicapAuditif;

  @NonNull
  public final Button needAssistanceCallAdvisorButton;

  @NonNull
  public final Button needAssistanceCallMaifAssistanceButton;

  /**
   * Despite its suffix, this reference is a Button, so click listeners attach to it directly.
   */
  @NonNull
  public final Button needAssistanceOverseasPhoneNumberTxt;

  @NonNull
  public final Button needAssistanceSmsNum;

  @NonNull
  public final CustomTextView needAssistanceTitle2;

  @NonNull
  public final CustomTextView needAssistanceTitleLine1;

  @NonNull
  public final CustomTextView needAssistanceTitleLine2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentNeedAssistanceBinding(@NonNull LinearLayout rootView,
      @NonNull Button assistanceDigitaleImaButton, @NonNull CustomTextView assistantSmsAssistant,
      @NonNull CustomTextView callCost, @NonNull CustomTextView contact,
      @NonNull ImageView deafImage, @NonNull View fragmentAttestationsSeparator,
      @NonNull CustomTextView handicapAuditif, @NonNull Button needAssistanceCallAdvisorButton,
      @NonNull Button needAssistanceCallMaifAssistanceButton,
      @NonNull Button needAssistanceOverseasPhoneNumberTxt, @NonNull Button needAssistanceSmsNum,
      @NonNull CustomTextView needAssistanceTitle2, @NonNull CustomTextView needAssistanceTitleLine1,
      @NonNull CustomTextView needAssistanceTitleLine2) {
    this.rootView = rootView;
    this.assistanceDigitaleImaButton = assistanceDigitaleImaButton;
    this.assistantSmsAssistant = assistantSmsAssistant;
    this.callCost = callCost;
    this.contact = contact;
    this.deafImage = deafImage;
    this.fragmentAttestationsSeparator = fragmentAttestationsSeparator;
    this.handicapAuditif = handicapAuditif;
    this.needAssistanceCallAdvisorButton = needAssistanceCallAdvisorButton;
    this.needAssistanceCallMaifAssistanceButton = needAssistanceCallMaifAssistanceButton;
    this.needAssistanceOverseasPhoneNumberTxt = needAssistanceOverseasPhoneNumberTxt;
    this.needAssistanceSmsNum = needAssistanceSmsNum;
    this.needAssistanceTitle2 = needAssistanceTitle2;
    this.needAssistanceTitleLine1 = needAssistanceTitleLine1;
    this.needAssistanceTitleLine2 = needAssistanceTitleLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that was bound, so adding it to a hierarchy displays every child
    // these fields point to.
    return rootView;
  }

  @NonNull
  public static FragmentNeedAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNeedAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root, but false keeps the inflater
    // from attaching it. Attaching happens below only when requested, so attachToParent set to
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_need_assistance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws even though the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNeedAssistanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The success path returns from inside this labeled block. Any break skips to the code after
    // it, and id still holds the lookup that failed.
    missingId: {
      id = R.id.assistance_digitale_ima_button;
      // For example, if call_cost is absent, the first three lookups succeed, id is set to
      // R.id.call_cost, and the break makes the error name call_cost.
      Button assistanceDigitaleImaButton = ViewBindings.findChildViewById(rootView, id);
      if (assistanceDigitaleImaButton == null) {
        break missingId;
      }

      id = R.id.assistant_sms_assistant;
      CustomTextView assistantSmsAssistant = ViewBindings.findChildViewById(rootView, id);
      if (assistantSmsAssistant == null) {
        break missingId;
      }

      id = R.id.call_cost;
      CustomTextView callCost = ViewBindings.findChildViewById(rootView, id);
      if (callCost == null) {
        break missingId;
      }

      id = R.id.contact;
      CustomTextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.deaf_image;
      ImageView deafImage = ViewBindings.findChildViewById(rootView, id);
      if (deafImage == null) {
        break missingId;
      }

      id = R.id.fragment_attestations_separator;
      View fragmentAttestationsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttestationsSeparator == null) {
        break missingId;
      }

      id = R.id.handicap_auditif;
      CustomTextView handicapAuditif = ViewBindings.findChildViewById(rootView, id);
      if (handicapAuditif == null) {
        break missingId;
      }

      id = R.id.need_assistance_call_advisor_button;
      Button needAssistanceCallAdvisorButton = ViewBindings.findChildViewById(rootView, id);
      if (needAssistanceCallAdvisorButton == null) {
        break missingId;
      }

      id = R.id.need_assistance_call_maif_assistance_button;
      Button needAssistanceCallMaifAssistanceButton = ViewBindings.findChildViewById(rootView, id);
      if (needAssistanceCallMaifAssistanceButton == null) {
        break missingId;
      }

      id = R.id.need_assistance_overseas_phone_number_txt;
      Button needAssistanceOverseasPhoneNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (needAssistanceOverseasPhoneNumberTxt == null) {
        break missingId;
      }

      id = R.id.need_assistance_sms_num;
      Button needAssistanceSmsNum = ViewBindings.findChildViewById(rootView, id);
      if (needAssistanceSmsNum == null) {
        break missingId;
      }

      id = R.id.need_assistance_title_2;
      CustomTextView needAssistanceTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (needAssistanceTitle2 == null) {
        break missingId;
      }

      id = R.id.need_assistance_title_line_1;
      CustomTextView needAssistanceTitleLine1 = ViewBindings.findChildViewById(rootView, id);
      if (needAssistanceTitleLine1 == null) {
        break missingId;
      }

      id = R.id.need_assistance_title_line_2;
      CustomTextView needAssistanceTitleLine2 = ViewBindings.findChildViewById(rootView, id);
      if (needAssistanceTitleLine2 == null) {
        break missingId;
      }

      // The cast runs only after all fourteen lookups succeed, so a root that is not a
      // LinearLayout raises ClassCastException instead of the missing-view message.
      return new FragmentNeedAssistanceBinding((LinearLayout) rootView, assistanceDigitaleImaButton,
          assistantSmsAssistant, callCost, contact, deafImage, fragmentAttestationsSeparator,
          handicapAuditif, needAssistanceCallAdvisorButton, needAssistanceCallMaifAssistanceButton,
          needAssistanceOverseasPhoneNumberTxt, needAssistanceSmsNum, needAssistanceTitle2,
          needAssistanceTitleLine1, needAssistanceTitleLine2);
    }
    // Turns the numeric id into its full resource name, so the message identifies the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
