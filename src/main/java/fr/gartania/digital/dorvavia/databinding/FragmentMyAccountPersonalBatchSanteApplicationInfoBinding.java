/*
 * Gives typed access to the four views of a small layout: a link button, a close button, a picture
 * and a title text. inflate creates the layout and forwards its root to bind, and bind can also be
 * called on a root inflated elsewhere. bind resolves each view by id in turn and either returns a
 * filled instance or throws, naming the first id not found. The title and close button are looked
 * up directly rather than through a nested binding.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentMyAccountPersonalBatchSanteApplicationInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button batchLink;

  @NonNull
  public final ImageButton btnMenuClose;

  @NonNull
  public final ImageView signalerProblemePicto;

  @NonNull
  public final TextView toolbarGenericTitle;

  private FragmentMyAccountPersonalBatchSanteApplicationInfoBinding(@NonNull FrameLayout rootView,
      @NonNull Button batchLink, @NonNull ImageButton btnMenuClose,
      @NonNull ImageView signalerProblemePicto, @NonNull TextView toolbarGenericTitle) {
    this.rootView = rootView;
    this.batchLink = batchLink;
    this.btnMenuClose = btnMenuClose;
    this.signalerProblemePicto = signalerProblemePicto;
    this.toolbarGenericTitle = toolbarGenericTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountPersonalBatchSanteApplicationInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountPersonalBatchSanteApplicationInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so inflate returns the layout's own root for bind; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_my_account_personal_batch_sante_application_info, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountPersonalBatchSanteApplicationInfoBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null from any lookup breaks here with id still set to that lookup's id. If btn_menu_close
    // is missing, for example, the message names btn_menu_close and the picture and title are
    // never checked.
    missingId: {
      id = R.id.batch_link;
      Button batchLink = ViewBindings.findChildViewById(rootView, id);
      if (batchLink == null) {
        break missingId;
      }

      id = R.id.btn_menu_close;
      ImageButton btnMenuClose = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuClose == null) {
        break missingId;
      }

      id = R.id.signaler_probleme_picto;
      ImageView signalerProblemePicto = ViewBindings.findChildViewById(rootView, id);
      if (signalerProblemePicto == null) {
        break missingId;
      }

      id = R.id.toolbar_generic_title;
      TextView toolbarGenericTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGenericTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout's root to be a
      // FrameLayout.
      return new FragmentMyAccountPersonalBatchSanteApplicationInfoBinding((FrameLayout) rootView,
          batchLink, btnMenuClose, signalerProblemePicto, toolbarGenericTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
