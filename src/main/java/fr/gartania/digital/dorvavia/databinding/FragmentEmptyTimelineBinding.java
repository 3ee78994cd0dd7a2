/*
 * Binds the title, text, picto and button of the fragment_empty_timeline layout to typed final
 * fields over a CoordinatorLayout root. Both inflate overloads end in bind, which looks up each
 * child by id, casts the root for the emptyTimelineRootView field and calls the private
 * constructor. The root is exposed twice, privately through getRoot and publicly as
 * emptyTimelineRootView. The first id found missing ends binding with a NullPointerException
 * naming it.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentEmptyTimelineBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView emptyTimelinePicto;

  /**
   * Same object as getRoot returns; it comes from the cast root, not from a lookup.
   */
  @NonNull
  public final CoordinatorLayout emptyTimelineRootView;

  /**
   * Declared as AppCompatTextView, so a view of an unrelated class under this id throws
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final AppCompatTextView emptyTimelineText;

  @NonNull
  public final AppCompatTextView emptyTimelineTitle;

  @NonNull
  public final Button timelineEmptyVoirMesServicesBtn;

  private FragmentEmptyTimelineBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView emptyTimelinePicto, @NonNull CoordinatorLayout emptyTimelineRootView,
      @NonNull AppCompatTextView emptyTimelineText, @NonNull AppCompatTextView emptyTimelineTitle,
      @NonNull Button timelineEmptyVoirMesServicesBtn) {
    this.rootView = rootView;
    this.emptyTimelinePicto = emptyTimelinePicto;
    this.emptyTimelineRootView = emptyTimelineRootView;
    this.emptyTimelineText = emptyTimelineText;
    this.emptyTimelineTitle = emptyTimelineTitle;
    this.timelineEmptyVoirMesServicesBtn = timelineEmptyVoirMesServicesBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so layout params come from parent and
    // the returned view stays the root. Attaching by hand requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_empty_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyTimelineBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to the view sought.
    missingId: {
      id = R.id.empty_timeline_picto;
      ImageView emptyTimelinePicto = ViewBindings.findChildViewById(rootView, id);
      if (emptyTimelinePicto == null) {
        break missingId;
      }

      // The root is cast after the picto lookup; a root that is not a CoordinatorLayout throws
      // ClassCastException here.
      CoordinatorLayout emptyTimelineRootView = (CoordinatorLayout) rootView;

      id = R.id.empty_timeline_text;
      AppCompatTextView emptyTimelineText = ViewBindings.findChildViewById(rootView, id);
      if (emptyTimelineText == null) {
        break missingId;
      }

      id = R.id.empty_timeline_title;
      AppCompatTextView emptyTimelineTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTimelineTitle == null) {
        break missingId;
      }

      id = R.id.timeline_empty_voir_mes_services_btn;
      Button timelineEmptyVoirMesServicesBtn = ViewBindings.findChildViewById(rootView, id);
      if (timelineEmptyVoirMesServicesBtn == null) {
        break missingId;
      }

      return new FragmentEmptyTimelineBinding((CoordinatorLayout) rootView, emptyTimelinePicto,
          emptyTimelineRootView, emptyTimelineText, emptyTimelineTitle, timelineEmptyVoirMesServicesBtn);
    }
    // For example, if the title is missing, the picto and text have already been found and the
    // message names empty_timeline_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
