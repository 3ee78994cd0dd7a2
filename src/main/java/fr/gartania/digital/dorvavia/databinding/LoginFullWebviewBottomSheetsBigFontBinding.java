/*
 * Gives typed access to the views of the login_full_webview_bottom_sheets_big_font layout, so
 * callers avoid repeated ID lookups. The inflate overloads build the view tree from that layout,
 * optionally add it to a parent, and always finish in bind. bind looks up each required child by
 * ID and either builds an instance or throws naming the first ID it could not find. The root
 * ConstraintLayout is both what getRoot returns and the public loginWebviewSheetsAccess field.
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

public final class LoginFullWebviewBottomSheetsBigFontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageviewAccess;

  @NonNull
  public final LinearLayout callConselorAccess;

  @NonNull
  public final TextView loginContactTitle;

  @NonNull
  public final ConstraintLayout loginWebviewSheetsAccess;

  @NonNull
  public final ConstraintLayout loginWebviewSheetsAccessClick;

  @NonNull
  public final LinearLayout maifAssistanceAccess;

  @NonNull
  public final LinearLayout reportProblemAccess;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked are non-null.
   */
  private LoginFullWebviewBottomSheetsBigFontBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageviewAccess, @NonNull LinearLayout callConselorAccess,
      @NonNull TextView loginContactTitle, @NonNull ConstraintLayout loginWebviewSheetsAccess,
      @NonNull ConstraintLayout loginWebviewSheetsAccessClick,
      @NonNull LinearLayout maifAssistanceAccess, @NonNull LinearLayout reportProblemAccess) {
    this.rootView = rootView;
    this.arrowImageviewAccess = arrowImageviewAccess;
    this.callConselorAccess = callConselorAccess;
    this.loginContactTitle = loginContactTitle;
    this.loginWebviewSheetsAccess = loginWebviewSheetsAccess;
    this.loginWebviewSheetsAccessClick = loginWebviewSheetsAccessClick;
    this.maifAssistanceAccess = maifAssistanceAccess;
    this.reportProblemAccess = reportProblemAccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFullWebviewBottomSheetsBigFontBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_* attributes on the layout's root, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFullWebviewBottomSheetsBigFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can still build layout params
    // for the parent's type, while adding the view is left to the next step; a parent must be
    // supplied whenever attachToParent is true.
    View root = inflater.inflate(R.layout.login_full_webview_bottom_sheets_big_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFullWebviewBottomSheetsBigFontBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the ID that was being searched for.
    missingId: {
      id = R.id.arrow_imageview_access;
      ImageView arrowImageviewAccess = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageviewAccess == null) {
        break missingId;
      }

      id = R.id.call_conselor_access;
      LinearLayout callConselorAccess = ViewBindings.findChildViewById(rootView, id);
      if (callConselorAccess == null) {
        break missingId;
      }

      id = R.id.login_contact_title;
      TextView loginContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginContactTitle == null) {
        break missingId;
      }

      // This field is the root view itself, so it is cast rather than searched for among the
      // children; a root of another type throws ClassCastException.
      ConstraintLayout loginWebviewSheetsAccess = (ConstraintLayout) rootView;

      id = R.id.login_webview_sheets_access_click;
      ConstraintLayout loginWebviewSheetsAccessClick = ViewBindings.findChildViewById(rootView, id);
      if (loginWebviewSheetsAccessClick == null) {
        break missingId;
      }

      id = R.id.maif_assistance_access;
      LinearLayout maifAssistanceAccess = ViewBindings.findChildViewById(rootView, id);
      if (maifAssistanceAccess == null) {
        break missingId;
      }

      id = R.id.report_problem_access;
      LinearLayout reportProblemAccess = ViewBindings.findChildViewById(rootView, id);
      if (reportProblemAccess == null) {
        break missingId;
      }

      return new LoginFullWebviewBottomSheetsBigFontBinding((ConstraintLayout) rootView,
          arrowImageviewAccess, callConselorAccess, loginContactTitle, loginWebviewSheetsAccess,
          loginWebviewSheetsAccessClick, maifAssistanceAccess, reportProblemAccess);
    }
    // For example, if report_problem_access is absent, id was last set to that ID, and
    // getResourceName yields its full name in package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
