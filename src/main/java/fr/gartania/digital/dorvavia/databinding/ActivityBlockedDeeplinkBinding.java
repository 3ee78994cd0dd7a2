/*
 * Binds an error screen laid out as a vertical LinearLayout with a call button, an image, an error
 * text and an included toolbar. inflate builds the layout and hands the root to bind. bind
 * resolves the four children in a fixed order and stops at the first one that is absent. The
 * toolbar is exposed as its own nested binding object rather than a plain view, so callers reach
 * its inner widgets through that object.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class ActivityBlockedDeeplinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button callButton;

  @NonNull
  public final ImageView documentImageview;

  @NonNull
  public final TextView driveErrorDoc;

  /**
   * Holds a nested binding, not a view; its getRoot gives the toolbar's top-level view.
   */
  @NonNull
  public final LayoutToolbarGenericBinding toolbarBlockedDeeplink;

  private ActivityBlockedDeeplinkBinding(@NonNull LinearLayout rootView,
      @NonNull Button callButton, @NonNull ImageView documentImageview,
      @NonNull TextView driveErrorDoc,
      @NonNull LayoutToolbarGenericBinding toolbarBlockedDeeplink) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.documentImageview = documentImageview;
    this.driveErrorDoc = driveErrorDoc;
    this.toolbarBlockedDeeplink = toolbarBlockedDeeplink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockedDeeplinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockedDeeplinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters here. Actual attachment happens in the
    // branch below, which dereferences parent and so needs it non-null.
    View root = inflater.inflate(R.layout.activity_blocked_deeplink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockedDeeplinkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order call_button, document_imageview, drive_error_doc,
    // toolbar_blocked_deeplink. id always holds the last one tried, so if the image and the
    // toolbar are both missing, only document_imageview is named in the exception.
    missingId: {
      id = R.id.call_button;
      Button callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.document_imageview;
      ImageView documentImageview = ViewBindings.findChildViewById(rootView, id);
      if (documentImageview == null) {
        break missingId;
      }

      id = R.id.drive_error_doc;
      TextView driveErrorDoc = ViewBindings.findChildViewById(rootView, id);
      if (driveErrorDoc == null) {
        break missingId;
      }

      id = R.id.toolbar_blocked_deeplink;
      // The included toolbar is found as a plain View first, so the null check applies to the
      // include itself. Only after that is it wrapped by its own bind call, and nothing here
      // catches an exception thrown from that call.
      View toolbarBlockedDeeplink = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBlockedDeeplink == null) {
        break missingId;
      }
      LayoutToolbarGenericBinding binding_toolbarBlockedDeeplink = LayoutToolbarGenericBinding.bind(toolbarBlockedDeeplink);

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityBlockedDeeplinkBinding((LinearLayout) rootView, callButton,
          documentImageview, driveErrorDoc, binding_toolbarBlockedDeeplink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
