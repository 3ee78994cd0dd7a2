/*
 * Gives typed access to a maintenance timeline card whose root is a LinearLayout. The card holds a
 * pictogram, a content text and a title text. Both inflate overloads pass the inflated root to
 * bind. bind looks up the three children in order: pictogram, content, title. It throws a
 * NullPointerException naming the first id not found; otherwise it returns a holder of final
 * references.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class TimelineCardMaintenanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView maintenancePicto;

  /**
   * Found by the timeline_pinning_card_content id, as distinct from the title field below.
   */
  @NonNull
  public final TextView timelinePinningCardContent;

  @NonNull
  public final TextView timelinePinningCardTitle;

  private TimelineCardMaintenanceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView maintenancePicto, @NonNull TextView timelinePinningCardContent,
      @NonNull TextView timelinePinningCardTitle) {
    this.rootView = rootView;
    this.maintenancePicto = maintenancePicto;
    this.timelinePinningCardContent = timelinePinningCardContent;
    this.timelinePinningCardTitle = timelinePinningCardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineCardMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches through the inflater. When attachToParent is true, addView is called
   * on parent, which must therefore be non-null. The binding wraps the card's own root.
   */
  @NonNull
  public static TimelineCardMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.timeline_card_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because content is checked before title, a card missing both reports only
   * timeline_pinning_card_content. id still holds that value when the block exits.
   */
  @NonNull
  public static TimelineCardMaintenanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.maintenance_picto;
      ImageView maintenancePicto = ViewBindings.findChildViewById(rootView, id);
      if (maintenancePicto == null) {
        break missingId;
      }

      id = R.id.timeline_pinning_card_content;
      TextView timelinePinningCardContent = ViewBindings.findChildViewById(rootView, id);
      if (timelinePinningCardContent == null) {
        break missingId;
      }

      id = R.id.timeline_pinning_card_title;
      TextView timelinePinningCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (timelinePinningCardTitle == null) {
        break missingId;
      }

      // A root of a type other than LinearLayout throws ClassCastException at this cast.
      return new TimelineCardMaintenanceBinding((LinearLayout) rootView, maintenancePicto,
          timelinePinningCardContent, timelinePinningCardTitle);
    }
    // The failed id is turned into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
