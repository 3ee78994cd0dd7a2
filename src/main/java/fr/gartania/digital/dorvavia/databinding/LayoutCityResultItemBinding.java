/*
 * Gives typed access to the city name text of a city search result row whose root is a
 * LinearLayout. inflate builds the view tree, adds it to a parent only on request, and passes the
 * root to bind. bind finds the text view and returns a holder that cannot change, or throws naming
 * the missing id. A fresh binding is made per inflated row.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutCityResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityNameTxt;

  private LayoutCityResultItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cityNameTxt) {
    this.rootView = rootView;
    this.cityNameTxt = cityNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCityResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached and without parent layout params; callers placing it in a list
    // usually use the three-argument overload instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCityResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row's own root; a supplied parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.layout_city_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCityResultItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.city_name_txt;
      // The lookup is limited to this row's subtree, so rows sharing the id do not interfere.
      TextView cityNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (cityNameTxt == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new LayoutCityResultItemBinding((LinearLayout) rootView, cityNameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
