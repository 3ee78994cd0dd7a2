/*
 * Holds a feedback choice, made of an image and a radio button inside a RelativeLayout, and builds
 * it from layout_feedback_radiobutton. inflate inflates detached, attaches to the parent when
 * asked, and calls bind. bind finds both children or throws, naming the first one that is missing.
 * The root is also exposed as feedbackImageRadioContainer.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutFeedbackRadiobuttonBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView feedbackImageRadioButon;

  @NonNull
  public final RelativeLayout feedbackImageRadioContainer;

  @NonNull
  public final RadioButton feedbackRadioButton;

  private LayoutFeedbackRadiobuttonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView feedbackImageRadioButon,
      @NonNull RelativeLayout feedbackImageRadioContainer,
      @NonNull RadioButton feedbackRadioButton) {
    this.rootView = rootView;
    this.feedbackImageRadioButon = feedbackImageRadioButon;
    this.feedbackImageRadioContainer = feedbackImageRadioContainer;
    this.feedbackRadioButton = feedbackRadioButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedbackRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only after it is inflated detached; a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.layout_feedback_radiobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedbackRadiobuttonBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // id is updated before each lookup so that, after a break, it identifies the child that
    // failed.
    missingId: {
      id = R.id.feedback_image_radio_buton;
      ImageView feedbackImageRadioButon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImageRadioButon == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than looked up; a root that is not
      // a RelativeLayout throws ClassCastException.
      RelativeLayout feedbackImageRadioContainer = (RelativeLayout) rootView;

      id = R.id.feedback_radio_button;
      RadioButton feedbackRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRadioButton == null) {
        break missingId;
      }

      // The root appears twice: as the private rootView returned by getRoot and as
      // feedbackImageRadioContainer.
      return new LayoutFeedbackRadiobuttonBinding((RelativeLayout) rootView,
          feedbackImageRadioButon, feedbackImageRadioContainer, feedbackRadioButton);
    }
    // Example: if the image is found but the radio button is not, id is
    // R.id.feedback_radio_button, and the NullPointerException message ends with its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
