/*
 * Wraps the view tree of the fragment_pin_code_saisie layout in one object whose final fields give
 * typed access to its buttons, text views, indicator RecyclerView, scroll container and included
 * pin layout. Callers get an instance through inflate, which builds the tree from the layout and
 * hands it to bind, or they call bind directly on a tree that already exists. bind looks up the
 * required views in a fixed order and either returns a binding with every field set or throws, so
 * no field of a returned binding is null.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentPinCodeSaisieBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot; it is a different object from the public
   * rootView field below.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final Button activityProcessPinCodeCancelButton;

  @NonNull
  public final TextView activityProcessPinCodeErrorTextview;

  @NonNull
  public final RecyclerView activityProcessPinCodeIndicatorsRecyclerview;

  @NonNull
  public final TextView activityProcessPinCodeTitleTextview;

  @NonNull
  public final ScrollView allContainerScreen;

  @NonNull
  public final Button forgetCodeTextview;

  /**
   * Binding for the included layout, built from the view with id include_code_pin, so that
   * layout's children are reached through this object.
   */
  @NonNull
  public final LayoutCodePinBinding includeCodePin;

  /**
   * Same object as rootView_: bind fills it by casting the root instead of searching for it.
   */
  @NonNull
  public final FrameLayout pinCodeLayout;

  /**
   * Holds the descendant with id root_view that bind found, not the root returned by getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  private FragmentPinCodeSaisieBinding(@NonNull FrameLayout rootView_,
      @NonNull Button activityProcessPinCodeCancelButton,
      @NonNull TextView activityProcessPinCodeErrorTextview,
      @NonNull RecyclerView activityProcessPinCodeIndicatorsRecyclerview,
      @NonNull TextView activityProcessPinCodeTitleTextview, @NonNull ScrollView allContainerScreen,
      @NonNull Button forgetCodeTextview, @NonNull LayoutCodePinBinding includeCodePin,
      @NonNull FrameLayout pinCodeLayout, @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.activityProcessPinCodeCancelButton = activityProcessPinCodeCancelButton;
    this.activityProcessPinCodeErrorTextview = activityProcessPinCodeErrorTextview;
    this.activityProcessPinCodeIndicatorsRecyclerview = activityProcessPinCodeIndicatorsRecyclerview;
    this.activityProcessPinCodeTitleTextview = activityProcessPinCodeTitleTextview;
    this.allContainerScreen = allContainerScreen;
    this.forgetCodeTextview = forgetCodeTextview;
    this.includeCodePin = includeCodePin;
    this.pinCodeLayout = pinCodeLayout;
    this.rootView = rootView;
  }

  /**
   * Returns the top-level view of the layout, which is the view bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentPinCodeSaisieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinCodeSaisieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent; parent only
    // supplies layout params, and the addView below does the attaching, so bind always receives
    // the root itself.
    View root = inflater.inflate(R.layout.fragment_pin_code_saisie, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinCodeSaisieBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Views are checked in this order, and the first one missing ends the search; its id is the
    // one the error names.
    missingId: {
      id = R.id.activity_process_pin_code_cancel_button;
      Button activityProcessPinCodeCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (activityProcessPinCodeCancelButton == null) {
        break missingId;
      }

      id = R.id.activity_process_pin_code_error_textview;
      TextView activityProcessPinCodeErrorTextview = ViewBindings.findChildViewById(rootView, id);
      if (activityProcessPinCodeErrorTextview == null) {
        break missingId;
      }

      id = R.id.activity_process_pin_code_indicators_recyclerview;
      RecyclerView activityProcessPinCodeIndicatorsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (activityProcessPinCodeIndicatorsRecyclerview == null) {
        break missingId;
      }

      id = R.id.activity_process_pin_code_title_textview;
      TextView activityProcessPinCodeTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (activityProcessPinCodeTitleTextview == null) {
        break missingId;
      }

      id = R.id.all_container_screen;
      ScrollView allContainerScreen = ViewBindings.findChildViewById(rootView, id);
      if (allContainerScreen == null) {
        break missingId;
      }

      id = R.id.forget_code_textview;
      Button forgetCodeTextview = ViewBindings.findChildViewById(rootView, id);
      if (forgetCodeTextview == null) {
        break missingId;
      }

      id = R.id.include_code_pin;
      View includeCodePin = ViewBindings.findChildViewById(rootView, id);
      if (includeCodePin == null) {
        break missingId;
      }
      // Reached only once the include was found, so the nested binding always receives a non-null
      // view.
      LayoutCodePinBinding binding_includeCodePin = LayoutCodePinBinding.bind(includeCodePin);

      // findChildViewById searches only below the view it is given, so the root is taken by
      // casting; a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout pinCodeLayout = (FrameLayout) rootView;

      id = R.id.root_view;
      FrameLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      // The root is passed twice, as rootView_ and as pinCodeLayout, so both fields refer to the
      // same object.
      return new FragmentPinCodeSaisieBinding((FrameLayout) rootView, activityProcessPinCodeCancelButton,
          activityProcessPinCodeErrorTextview, activityProcessPinCodeIndicatorsRecyclerview,
          activityProcessPinCodeTitleTextview, allContainerScreen, forgetCodeTextview,
          binding_includeCodePin, pinCodeLayout, rootView2);
    }
    // id still holds the lookup that failed; getResourceName turns it into a name of the form
    // package:id/entry, so with root_view absent the message ends with id/root_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
