/*
 * Gives typed access to the fragment_feedback_auth_soc_no_connect layout: a FrameLayout root
 * holding three EditText fields, a validate Button, an ImageView, an inner FrameLayout and an
 * included toolbar. Callers either inflate the layout or hand an existing tree to bind. Every path
 * goes through bind, which must find all seven ids below the root before the private constructor
 * stores them in final fields. A single missing id aborts the whole binding with an exception
 * naming that id, so no partly filled instance can exist.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentFeedbackAuthSocNoConnectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText feedbackAuthEmail;

  @NonNull
  public final EditText feedbackAuthExpression;

  @NonNull
  public final EditText feedbackAuthSocietaire;

  @NonNull
  public final Button feedbackAuthValidateButton;

  @NonNull
  public final ImageView fragmentConstatErrorPicto;

  /**
   * Holds the toolbar's own binding, built in bind from the view found under generic_toolbar, not
   * the included view itself.
   */
  @NonNull
  public final LayoutToolbarGenericBinding genericToolbar;

  @NonNull
  public final FrameLayout notifAuthFrame;

  /**
   * Only bind calls this, so each argument is already known to be non-null.
   */
  private FragmentFeedbackAuthSocNoConnectBinding(@NonNull FrameLayout rootView,
      @NonNull EditText feedbackAuthEmail, @NonNull EditText feedbackAuthExpression,
      @NonNull EditText feedbackAuthSocietaire, @NonNull Button feedbackAuthValidateButton,
      @NonNull ImageView fragmentConstatErrorPicto,
      @NonNull LayoutToolbarGenericBinding genericToolbar, @NonNull FrameLayout notifAuthFrame) {
    this.rootView = rootView;
    this.feedbackAuthEmail = feedbackAuthEmail;
    this.feedbackAuthExpression = feedbackAuthExpression;
    this.feedbackAuthSocietaire = feedbackAuthSocietaire;
    this.feedbackAuthValidateButton = feedbackAuthValidateButton;
    this.fragmentConstatErrorPicto = fragmentConstatErrorPicto;
    this.genericToolbar = genericToolbar;
    this.notifAuthFrame = notifAuthFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackAuthSocNoConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root is created detached, without layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackAuthSocNoConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only supplies layout parameters, and
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_feedback_auth_soc_no_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only once the root may already sit
    // in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackAuthSocNoConnectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.feedback_auth_email;
      EditText feedbackAuthEmail = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAuthEmail == null) {
        break missingId;
      }

      id = R.id.feedback_auth_expression;
      EditText feedbackAuthExpression = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAuthExpression == null) {
        break missingId;
      }

      id = R.id.feedback_auth_societaire;
      EditText feedbackAuthSocietaire = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAuthSocietaire == null) {
        break missingId;
      }

      id = R.id.feedback_auth_validate_button;
      Button feedbackAuthValidateButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAuthValidateButton == null) {
        break missingId;
      }

      id = R.id.fragment_constat_error_picto;
      ImageView fragmentConstatErrorPicto = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConstatErrorPicto == null) {
        break missingId;
      }

      id = R.id.generic_toolbar;
      View genericToolbar = ViewBindings.findChildViewById(rootView, id);
      if (genericToolbar == null) {
        break missingId;
      }
      // Wrapped immediately, so the nested bind runs before notif_auth_frame is looked up.
      LayoutToolbarGenericBinding binding_genericToolbar = LayoutToolbarGenericBinding.bind(genericToolbar);

      id = R.id.notif_auth_frame;
      FrameLayout notifAuthFrame = ViewBindings.findChildViewById(rootView, id);
      if (notifAuthFrame == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentFeedbackAuthSocNoConnectBinding((FrameLayout) rootView, feedbackAuthEmail,
          feedbackAuthExpression, feedbackAuthSocietaire, feedbackAuthValidateButton,
          fragmentConstatErrorPicto, binding_genericToolbar, notifAuthFrame);
    }
    // Example: with the email, expression and societaire fields present but
    // feedback_auth_validate_button absent, id holds that button's id and the message names it
    // through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
