/*
 * Binds the IHM generator button row from layout_ihm_generator_button_item, exposing an image and
 * a CustomTextView under a LinearLayout root. Its field names and looked-up ids are the same as in
 * the home accident item binding, so both layouts must define those ids. inflate inflates the
 * layout, attaches it if asked, and delegates to bind. bind resolves each child in turn and throws
 * at the first id it cannot find. As a result, every instance holds non-null views.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class LayoutIhmGeneratorButtonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id home_item_espace_sinistre_arrow inside this layout; the name does
   * not change what the view is.
   */
  @NonNull
  public final ImageView homeItemEspaceSinistreArrow;

  @NonNull
  public final CustomTextView homeItemEspaceSinistreTitle;

  private LayoutIhmGeneratorButtonItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homeItemEspaceSinistreArrow,
      @NonNull CustomTextView homeItemEspaceSinistreTitle) {
    this.rootView = rootView;
    this.homeItemEspaceSinistreArrow = homeItemEspaceSinistreArrow;
    this.homeItemEspaceSinistreTitle = homeItemEspaceSinistreTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIhmGeneratorButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached row; adding it to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIhmGeneratorButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the result is the layout root that bind casts,
    // whatever the flag says.
    View root = inflater.inflate(R.layout.layout_ihm_generator_button_item, parent, false);
    // When true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIhmGeneratorButtonItemBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved; the early exit relies on it to report the failing
    // view.
    int id;
    missingId: {
      id = R.id.home_item_espace_sinistre_arrow;
      ImageView homeItemEspaceSinistreArrow = ViewBindings.findChildViewById(rootView, id);
      if (homeItemEspaceSinistreArrow == null) {
        break missingId;
      }

      id = R.id.home_item_espace_sinistre_title;
      CustomTextView homeItemEspaceSinistreTitle = ViewBindings.findChildViewById(rootView, id);
      // A null result means this layout has no view with the title id, and the label break jumps
      // straight to the error path.
      if (homeItemEspaceSinistreTitle == null) {
        break missingId;
      }

      return new LayoutIhmGeneratorButtonItemBinding((LinearLayout) rootView,
          homeItemEspaceSinistreArrow, homeItemEspaceSinistreTitle);
    }
    // Only reached through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
