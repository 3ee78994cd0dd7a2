/*
 * Binds the timeline error layout, whose root is a CoordinatorLayout, to typed fields: two text
 * views, an icon, two buttons and an included loader. inflate creates the view tree without
 * attaching it through the inflater and then calls bind. bind looks up each child by ID in a fixed
 * order and stops at the first missing one, throwing with that ID's resource name. When every
 * lookup succeeds, it returns an instance holding every reference.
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

public final class FragmentErrorApiTimelineBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root once and passes it for both
   * parameters.
   */
  @NonNull
  public final CoordinatorLayout errorTimelineRootView;

  @NonNull
  public final AppCompatTextView errorTimelineText;

  @NonNull
  public final AppCompatTextView errorTimelineTitle;

  /**
   * The included loader layout, wrapped in its own binding, which bind creates only once the
   * included view is found.
   */
  @NonNull
  public final LayoutLoaderBinding fragmentAttestationsLoaderView;

  @NonNull
  public final ImageView signalerProblemePicto;

  @NonNull
  public final Button timelineErrorReesayeerBtn;

  @NonNull
  public final Button timelineErrorServicesBtn;

  private FragmentErrorApiTimelineBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout errorTimelineRootView,
      @NonNull AppCompatTextView errorTimelineText,
      @NonNull AppCompatTextView errorTimelineTitle,
      @NonNull LayoutLoaderBinding fragmentAttestationsLoaderView,
      @NonNull ImageView signalerProblemePicto, @NonNull Button timelineErrorReesayeerBtn,
      @NonNull Button timelineErrorServicesBtn) {
    this.rootView = rootView;
    this.errorTimelineRootView = errorTimelineRootView;
    this.errorTimelineText = errorTimelineText;
    this.errorTimelineTitle = errorTimelineTitle;
    this.fragmentAttestationsLoaderView = fragmentAttestationsLoaderView;
    this.signalerProblemePicto = signalerProblemePicto;
    this.timelineErrorReesayeerBtn = timelineErrorReesayeerBtn;
    this.timelineErrorServicesBtn = timelineErrorServicesBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorApiTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent layout params
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorApiTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root itself; attachment, when
    // requested, is done separately by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_error_api_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorApiTimelineBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the error.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException before any ID is checked.
      CoordinatorLayout errorTimelineRootView = (CoordinatorLayout) rootView;

      // The order of checks sets the error: if both the text and the title are missing, only
      // error_timeline_text is named.
      id = R.id.error_timeline_text;
      AppCompatTextView errorTimelineText = ViewBindings.findChildViewById(rootView, id);
      if (errorTimelineText == null) {
        break missingId;
      }

      id = R.id.error_timeline_title;
      AppCompatTextView errorTimelineTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTimelineTitle == null) {
        break missingId;
      }

      id = R.id.fragment_attestations_loader_view;
      View fragmentAttestationsLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttestationsLoaderView == null) {
        break missingId;
      }
      // Builds the nested binding from the included view's root; its own children are resolved
      // inside LayoutLoaderBinding.bind.
      LayoutLoaderBinding binding_fragmentAttestationsLoaderView = LayoutLoaderBinding.bind(fragmentAttestationsLoaderView);

      id = R.id.signaler_probleme_picto;
      ImageView signalerProblemePicto = ViewBindings.findChildViewById(rootView, id);
      if (signalerProblemePicto == null) {
        break missingId;
      }

      id = R.id.timeline_error_reesayeer_btn;
      Button timelineErrorReesayeerBtn = ViewBindings.findChildViewById(rootView, id);
      if (timelineErrorReesayeerBtn == null) {
        break missingId;
      }

      id = R.id.timeline_error_services_btn;
      Button timelineErrorServicesBtn = ViewBindings.findChildViewById(rootView, id);
      if (timelineErrorServicesBtn == null) {
        break missingId;
      }

      // Reached only when all six lookups have found their views.
      return new FragmentErrorApiTimelineBinding((CoordinatorLayout) rootView,
          errorTimelineRootView, errorTimelineText, errorTimelineTitle,
          binding_fragmentAttestationsLoaderView, signalerProblemePicto, timelineErrorReesayeerBtn,
          timelineErrorServicesBtn);
    }
    // Resolves the failing numeric ID to its resource name, so the message identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
