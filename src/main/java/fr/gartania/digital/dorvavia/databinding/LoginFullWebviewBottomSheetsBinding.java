/*
 * Gives typed access to the views of the login_full_webview_bottom_sheets layout, whose root is a
 * ConstraintLayout. A caller either inflates the layout, which then binds it, or passes an already
 * inflated view straight to bind. bind checks, one at a time and in a fixed order, that eight
 * child views exist and stops at the first that is missing by throwing a NullPointerException that
 * names its resource. The root is kept twice, privately for getRoot and publicly as
 * loginWebviewSheets, and no field changes after construction.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LoginFullWebviewBottomSheetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageview;

  @NonNull
  public final LinearLayout callConselor;

  @NonNull
  public final ConstraintLayout declarationConformite;

  @NonNull
  public final TextView declarationConformiteLabel;

  @NonNull
  public final ConstraintLayout loginWebviewSheets;

  @NonNull
  public final LinearLayout maifAssistance;

  @NonNull
  public final TextView pproblemText;

  @NonNull
  public final LinearLayout reportProblem;

  @NonNull
  public final TextView textView8;

  private LoginFullWebviewBottomSheetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageview, @NonNull LinearLayout callConselor,
      @NonNull ConstraintLayout declarationConformite,
      @NonNull TextView declarationConformiteLabel,
      @NonNull ConstraintLayout loginWebviewSheets, @NonNull LinearLayout maifAssistance,
      @NonNull TextView pproblemText, @NonNull LinearLayout reportProblem,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.arrowImageview = arrowImageview;
    this.callConselor = callConselor;
    this.declarationConformite = declarationConformite;
    this.declarationConformiteLabel = declarationConformiteLabel;
    this.loginWebviewSheets = loginWebviewSheets;
    this.maifAssistance = maifAssistance;
    this.pproblemText = pproblemText;
    this.reportProblem = reportProblem;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFullWebviewBottomSheetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFullWebviewBottomSheetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params here; attaching happens just below so that bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.login_full_webview_bottom_sheets, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFullWebviewBottomSheetsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups share one exit: any missing view breaks to the throw after this block, and id
    // tells which one it was.
    missingId: {
      id = R.id.arrow_imageview;
      // findChildViewById searches below rootView and returns it typed as the variable, so a view
      // of another class under this ID fails with ClassCastException on assignment.
      ImageView arrowImageview = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageview == null) {
        break missingId;
      }

      id = R.id.call_conselor;
      LinearLayout callConselor = ViewBindings.findChildViewById(rootView, id);
      if (callConselor == null) {
        break missingId;
      }

      id = R.id.declaration_conformite;
      ConstraintLayout declarationConformite = ViewBindings.findChildViewById(rootView, id);
      if (declarationConformite == null) {
        break missingId;
      }

      id = R.id.declaration_conformite_label;
      TextView declarationConformiteLabel = ViewBindings.findChildViewById(rootView, id);
      if (declarationConformiteLabel == null) {
        break missingId;
      }

      // No lookup is made for this field, because it is the root view itself, cast to its layout
      // type.
      ConstraintLayout loginWebviewSheets = (ConstraintLayout) rootView;

      id = R.id.maif_assistance;
      LinearLayout maifAssistance = ViewBindings.findChildViewById(rootView, id);
      if (maifAssistance == null) {
        break missingId;
      }

      id = R.id.pproblem_text;
      TextView pproblemText = ViewBindings.findChildViewById(rootView, id);
      if (pproblemText == null) {
        break missingId;
      }

      id = R.id.report_problem;
      LinearLayout reportProblem = ViewBindings.findChildViewById(rootView, id);
      if (reportProblem == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      return new LoginFullWebviewBottomSheetsBinding((ConstraintLayout) rootView, arrowImageview,
          callConselor, declarationConformite, declarationConformiteLabel, loginWebviewSheets,
          maifAssistance, pproblemText, reportProblem, textView8);
    }
    // If, say, textView8 is the missing view, id holds R.id.textView8 when the break happens, and
    // its resource name in package:id/entry form ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
