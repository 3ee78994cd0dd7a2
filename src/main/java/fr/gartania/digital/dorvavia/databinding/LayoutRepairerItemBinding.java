/*
 * Wraps the layout_repairer_item layout: a LinearLayout root with a CheckBox and two TextViews.
 * The inflate overloads create the tree and call bind. bind looks up the three children by id in a
 * fixed order and throws a NullPointerException naming the first one that is absent.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutRepairerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox brokenGlassRepairerCheckbox;

  @NonNull
  public final TextView txtRepairerAddress;

  @NonNull
  public final TextView txtRepairerName;

  private LayoutRepairerItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox brokenGlassRepairerCheckbox, @NonNull TextView txtRepairerAddress,
      @NonNull TextView txtRepairerName) {
    this.rootView = rootView;
    this.brokenGlassRepairerCheckbox = brokenGlassRepairerCheckbox;
    this.txtRepairerAddress = txtRepairerAddress;
    this.txtRepairerName = txtRepairerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRepairerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRepairerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. Attaching is done by addView
    // below, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_repairer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRepairerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.broken_glass_repairer_checkbox;
      // The found view is cast to CheckBox on assignment, so a view of another type with this id
      // throws ClassCastException instead of taking the missing-view path.
      CheckBox brokenGlassRepairerCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassRepairerCheckbox == null) {
        break missingId;
      }

      id = R.id.txt_repairer_address;
      TextView txtRepairerAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtRepairerAddress == null) {
        break missingId;
      }

      id = R.id.txt_repairer_name;
      TextView txtRepairerName = ViewBindings.findChildViewById(rootView, id);
      if (txtRepairerName == null) {
        break missingId;
      }

      return new LayoutRepairerItemBinding((LinearLayout) rootView, brokenGlassRepairerCheckbox,
          txtRepairerAddress, txtRepairerName);
    }
    // Example: if the checkbox is found but txt_repairer_address is absent, id is
    // R.id.txt_repairer_address and txt_repairer_name is never looked up. The message then ends
    // with a name of the form package:id/txt_repairer_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
