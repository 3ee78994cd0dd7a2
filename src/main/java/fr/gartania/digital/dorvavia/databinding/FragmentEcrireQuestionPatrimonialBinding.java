/*
 * Binds the call button, picto and toolbar of the fragment_ecrire_question_patrimonial layout to
 * final fields over a LinearLayout root. The layout is either inflated by an inflate overload or
 * passed in directly. bind then finds each child by id in field order, wraps the toolbar in its
 * own binding and calls the private constructor. Its shape matches
 * FragmentEcrireEnvoyerUnDocumentBinding field for field, toolbar id included. A missing child
 * ends binding with a NullPointerException that names its id.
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

public final class FragmentEcrireQuestionPatrimonialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout callButton;

  @NonNull
  public final ImageView conseilEpargnePicto;

  /**
   * Wrapped toolbar found under include_toolbar_generic.
   */
  @NonNull
  public final LayoutToolbarGenericBinding includeToolbarGeneric;

  /**
   * Private so that only bind, after every lookup succeeds, can build an instance.
   */
  private FragmentEcrireQuestionPatrimonialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout callButton, @NonNull ImageView conseilEpargnePicto,
      @NonNull LayoutToolbarGenericBinding includeToolbarGeneric) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.conseilEpargnePicto = conseilEpargnePicto;
    this.includeToolbarGeneric = includeToolbarGeneric;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEcrireQuestionPatrimonialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEcrireQuestionPatrimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching. The explicit addView below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ecrire_question_patrimonial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEcrireQuestionPatrimonialBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id still naming the view sought, so the first absent view
    // is the one reported.
    missingId: {
      id = R.id.call_button;
      LinearLayout callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.conseil_epargne_picto;
      ImageView conseilEpargnePicto = ViewBindings.findChildViewById(rootView, id);
      if (conseilEpargnePicto == null) {
        break missingId;
      }

      id = R.id.include_toolbar_generic;
      View includeToolbarGeneric = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarGeneric == null) {
        break missingId;
      }
      LayoutToolbarGenericBinding binding_includeToolbarGeneric = LayoutToolbarGenericBinding.bind(includeToolbarGeneric);

      // This throws ClassCastException if the root is not a LinearLayout, and it is reached only
      // after all three lookups pass.
      return new FragmentEcrireQuestionPatrimonialBinding((LinearLayout) rootView, callButton,
          conseilEpargnePicto, binding_includeToolbarGeneric);
    }
    // With call_button missing, id stays at R.id.call_button and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
