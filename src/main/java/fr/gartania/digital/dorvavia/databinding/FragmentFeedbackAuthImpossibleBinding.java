/*
 * Binds a feedback layout with a FrameLayout root to typed fields: a container, a link text, an
 * icon, a title, an included generic toolbar and a button. inflate builds the tree without
 * attaching it through the inflater, then calls bind. bind checks the six children in a fixed
 * order and stops at the first missing one, throwing with its resource name. When every check
 * passes, it builds the instance through the private constructor.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentFeedbackAuthImpossibleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout accessibilityAddressPostal;

  @NonNull
  public final TextView feedbackAuthImpossibleMaifLink;

  @NonNull
  public final ImageView fragmentConstatErrorPicto;

  @NonNull
  public final TextView fragmentConstatErrorTitleTextview;

  /**
   * Holds the toolbar's binding object rather than its raw view, so its children are typed.
   */
  @NonNull
  public final LayoutToolbarGenericBinding genericToolbar;

  @NonNull
  public final Button recallButton;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate, after every view
   * has been resolved.
   */
  private FragmentFeedbackAuthImpossibleBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout accessibilityAddressPostal,
      @NonNull TextView feedbackAuthImpossibleMaifLink,
      @NonNull ImageView fragmentConstatErrorPicto,
      @NonNull TextView fragmentConstatErrorTitleTextview,
      @NonNull LayoutToolbarGenericBinding genericToolbar, @NonNull Button recallButton) {
    this.rootView = rootView;
    this.accessibilityAddressPostal = accessibilityAddressPostal;
    this.feedbackAuthImpossibleMaifLink = feedbackAuthImpossibleMaifLink;
    this.fragmentConstatErrorPicto = fragmentConstatErrorPicto;
    this.fragmentConstatErrorTitleTextview = fragmentConstatErrorTitleTextview;
    this.genericToolbar = genericToolbar;
    this.recallButton = recallButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackAuthImpossibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackAuthImpossibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself; when attachToParent is true, addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feedback_auth_impossible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackAuthImpossibleBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the error.
    int id;
    missingId: {
      // Order matters for the error: if the container and the title are both missing, only
      // accessibility_address_postal is named.
      id = R.id.accessibility_address_postal;
      LinearLayout accessibilityAddressPostal = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityAddressPostal == null) {
        break missingId;
      }

      id = R.id.feedback_auth_impossible_maif_link;
      TextView feedbackAuthImpossibleMaifLink = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAuthImpossibleMaifLink == null) {
        break missingId;
      }

      id = R.id.fragment_constat_error_picto;
      ImageView fragmentConstatErrorPicto = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConstatErrorPicto == null) {
        break missingId;
      }

      id = R.id.fragment_constat_error_title_textview;
      TextView fragmentConstatErrorTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConstatErrorTitleTextview == null) {
        break missingId;
      }

      id = R.id.generic_toolbar;
      View genericToolbar = ViewBindings.findChildViewById(rootView, id);
      if (genericToolbar == null) {
        break missingId;
      }
      // Built from the included view's root once that view is found; the toolbar's own children
      // are resolved inside LayoutToolbarGenericBinding.bind.
      LayoutToolbarGenericBinding binding_genericToolbar = LayoutToolbarGenericBinding.bind(genericToolbar);

      // Checked after the toolbar, so it is reached only when the five earlier lookups all
      // succeeded.
      id = R.id.recall_button;
      Button recallButton = ViewBindings.findChildViewById(rootView, id);
      if (recallButton == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views; a root that is not a FrameLayout
      // throws ClassCastException at the cast.
      return new FragmentFeedbackAuthImpossibleBinding((FrameLayout) rootView,
          accessibilityAddressPostal, feedbackAuthImpossibleMaifLink, fragmentConstatErrorPicto,
          fragmentConstatErrorTitleTextview, binding_genericToolbar, recallButton);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
