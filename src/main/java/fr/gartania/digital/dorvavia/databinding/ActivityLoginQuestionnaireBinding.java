/*
 * Ties the views of the login questionnaire layout to typed fields: a recycler list, a subtitle, a
 * validate button and a notification frame, all under a FrameLayout root. Callers get an instance
 * either from inflate, which builds the layout and then calls bind, or from bind on a view tree
 * that already exists. bind looks up each child by id in a fixed order and fails on the first one
 * that is absent, so a returned object always has every field set.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class ActivityLoginQuestionnaireBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot hands it back so the whole layout can be placed on screen.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView activityLoginQuestionnaireRecyclerView;

  @NonNull
  public final TextView activityLoginQuestionnaireSubtitleTextview;

  @NonNull
  public final Button activityLoginQuestionnaireValidateButton;

  @NonNull
  public final FrameLayout notifAuthFrame;

  private ActivityLoginQuestionnaireBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView activityLoginQuestionnaireRecyclerView,
      @NonNull TextView activityLoginQuestionnaireSubtitleTextview,
      @NonNull Button activityLoginQuestionnaireValidateButton,
      @NonNull FrameLayout notifAuthFrame) {
    this.rootView = rootView;
    this.activityLoginQuestionnaireRecyclerView = activityLoginQuestionnaireRecyclerView;
    this.activityLoginQuestionnaireSubtitleTextview = activityLoginQuestionnaireSubtitleTextview;
    this.activityLoginQuestionnaireValidateButton = activityLoginQuestionnaireValidateButton;
    this.notifAuthFrame = notifAuthFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the call
    // returning the inflated view instead of the parent; attaching is done by hand on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_login_questionnaire, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginQuestionnaireBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before testing, so after a break the variable names the view
    // that was not found.
    missingId: {
      id = R.id.activity_login_questionnaire_recycler_view;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      RecyclerView activityLoginQuestionnaireRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginQuestionnaireRecyclerView == null) {
        break missingId;
      }

      id = R.id.activity_login_questionnaire_subtitle_textview;
      TextView activityLoginQuestionnaireSubtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginQuestionnaireSubtitleTextview == null) {
        break missingId;
      }

      id = R.id.activity_login_questionnaire_validate_button;
      Button activityLoginQuestionnaireValidateButton = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginQuestionnaireValidateButton == null) {
        break missingId;
      }

      id = R.id.notif_auth_frame;
      FrameLayout notifAuthFrame = ViewBindings.findChildViewById(rootView, id);
      if (notifAuthFrame == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout; it runs only
      // after all four children were found.
      return new ActivityLoginQuestionnaireBinding((FrameLayout) rootView,
          activityLoginQuestionnaireRecyclerView, activityLoginQuestionnaireSubtitleTextview,
          activityLoginQuestionnaireValidateButton, notifAuthFrame);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing button gives
    // a message ending in id/activity_login_questionnaire_validate_button after the package
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
