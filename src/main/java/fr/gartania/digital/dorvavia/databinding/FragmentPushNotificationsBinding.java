/*
 * Wraps the view tree of the fragment_push_notifications layout, giving typed access to a button,
 * two linear layouts and an included generic toolbar. inflate builds the tree and passes it to
 * bind. bind finds each required view below the root in a fixed order and either returns a binding
 * with every field set or throws, naming the first view it could not find.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentPushNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPushNotification;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  /**
   * Nested binding over the included toolbar view, so its children are reached through it.
   */
  @NonNull
  public final LayoutToolbarGenericBinding toolbarContact;

  private FragmentPushNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPushNotification, @NonNull LinearLayout linear1,
      @NonNull LinearLayout linear2, @NonNull LayoutToolbarGenericBinding toolbarContact) {
    this.rootView = rootView;
    this.btnPushNotification = btnPushNotification;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.toolbarContact = toolbarContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  @NonNull
  public static FragmentPushNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself; attaching, when asked,
    // is done by addView so bind never receives the parent.
    View root = inflater.inflate(R.layout.fragment_push_notifications, parent, false);
    // A null parent with attachToParent true fails with NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushNotificationsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_push_notification;
      Button btnPushNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnPushNotification == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.toolbar_contact;
      View toolbarContact = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContact == null) {
        break missingId;
      }
      // The toolbar's own bind resolves its children within the included view.
      LayoutToolbarGenericBinding binding_toolbarContact = LayoutToolbarGenericBinding.bind(toolbarContact);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentPushNotificationsBinding((ConstraintLayout) rootView, btnPushNotification,
          linear1, linear2, binding_toolbarContact);
    }
    // For example, if linear2 is absent, id is still R.id.linear2 here and the message ends with
    // id/linear2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
