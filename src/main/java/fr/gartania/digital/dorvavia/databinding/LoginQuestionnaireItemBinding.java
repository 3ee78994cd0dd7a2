/*
 * Gives typed access to the views of the login_questionnaire_item layout, whose root is a
 * LinearLayout. inflate turns the layout into views, attaches them to a parent if asked, and hands
 * the root to bind. bind looks up five required children by ID and throws on the first one it
 * cannot find. loginQuestionnaireItemRootLinearLayout is the root itself, so it and getRoot return
 * the same object.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LoginQuestionnaireItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loginQuestionnaireItemEditBoxLinearLayout;

  @NonNull
  public final EditText loginQuestionnaireItemEditText;

  /**
   * Declared as a RadioButton, so the view bound under this ID must be a RadioButton or a subclass
   * of it.
   */
  @NonNull
  public final RadioButton loginQuestionnaireItemImageView;

  @NonNull
  public final LinearLayout loginQuestionnaireItemRootLinearLayout;

  @NonNull
  public final FrameLayout loginQuestionnaireItemSeparator;

  @NonNull
  public final TextView loginQuestionnaireItemTextview;

  /**
   * Private: instances come only from bind, which has already checked every argument against null.
   */
  private LoginQuestionnaireItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loginQuestionnaireItemEditBoxLinearLayout,
      @NonNull EditText loginQuestionnaireItemEditText,
      @NonNull RadioButton loginQuestionnaireItemImageView,
      @NonNull LinearLayout loginQuestionnaireItemRootLinearLayout,
      @NonNull FrameLayout loginQuestionnaireItemSeparator,
      @NonNull TextView loginQuestionnaireItemTextview) {
    this.rootView = rootView;
    this.loginQuestionnaireItemEditBoxLinearLayout = loginQuestionnaireItemEditBoxLinearLayout;
    this.loginQuestionnaireItemEditText = loginQuestionnaireItemEditText;
    this.loginQuestionnaireItemImageView = loginQuestionnaireItemImageView;
    this.loginQuestionnaireItemRootLinearLayout = loginQuestionnaireItemRootLinearLayout;
    this.loginQuestionnaireItemSeparator = loginQuestionnaireItemSeparator;
    this.loginQuestionnaireItemTextview = loginQuestionnaireItemTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginQuestionnaireItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are built for a parent and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginQuestionnaireItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to LayoutInflater with attachToRoot false, which still yields layout
    // params suited to that parent; the explicit addView below does the attaching, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.login_questionnaire_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginQuestionnaireItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view ends this block early through break, skipping the constructor call and
    // reaching the throw, with id naming the view that was not found.
    missingId: {
      id = R.id.login_questionnaire_item_edit_box_linear_layout;
      LinearLayout loginQuestionnaireItemEditBoxLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginQuestionnaireItemEditBoxLinearLayout == null) {
        break missingId;
      }

      id = R.id.login_questionnaire_item_edit_text;
      EditText loginQuestionnaireItemEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginQuestionnaireItemEditText == null) {
        break missingId;
      }

      id = R.id.login_questionnaire_item_image_view;
      // The cast to the variable's type happens on assignment, so a view of another class under
      // this ID throws ClassCastException rather than returning null.
      RadioButton loginQuestionnaireItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (loginQuestionnaireItemImageView == null) {
        break missingId;
      }

      // This is the root view, not a child, so it is cast instead of being searched for by ID.
      LinearLayout loginQuestionnaireItemRootLinearLayout = (LinearLayout) rootView;

      id = R.id.login_questionnaire_item_separator;
      FrameLayout loginQuestionnaireItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (loginQuestionnaireItemSeparator == null) {
        break missingId;
      }

      id = R.id.login_questionnaire_item_textview;
      TextView loginQuestionnaireItemTextview = ViewBindings.findChildViewById(rootView, id);
      if (loginQuestionnaireItemTextview == null) {
        break missingId;
      }

      return new LoginQuestionnaireItemBinding((LinearLayout) rootView,
          loginQuestionnaireItemEditBoxLinearLayout, loginQuestionnaireItemEditText,
          loginQuestionnaireItemImageView, loginQuestionnaireItemRootLinearLayout,
          loginQuestionnaireItemSeparator, loginQuestionnaireItemTextview);
    }
    // getResourceName turns the int ID into its package:id/entry form; for example, a missing
    // login_questionnaire_item_separator gives a message ending in
    // id/login_questionnaire_item_separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
