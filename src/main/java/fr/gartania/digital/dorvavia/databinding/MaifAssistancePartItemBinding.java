/*
 * Gives typed access to the views of the maif_assistance_part_item layout, whose root is a
 * ConstraintLayout. The inflate overloads build the views, optionally attach them to a parent, and
 * delegate to bind. bind requires four child views, found by ID, and throws naming the first one
 * absent; otherwise it returns an instance whose fields never change.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class MaifAssistancePartItemBinding implements ViewBinding {
  /**
   * Returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final AppCompatImageView pictoMain;

  @NonNull
  public final AppCompatImageView pictoSub;

  @NonNull
  public final AppCompatTextView textcontent;

  /**
   * Called only from bind, after all four lookups have returned non-null views.
   */
  private MaifAssistancePartItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linear1, @NonNull AppCompatImageView pictoMain,
      @NonNull AppCompatImageView pictoSub, @NonNull AppCompatTextView textcontent) {
    this.rootView = rootView;
    this.linear1 = linear1;
    this.pictoMain = pictoMain;
    this.pictoSub = pictoSub;
    this.textcontent = textcontent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaifAssistancePartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root keeps no parent-specific layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaifAssistancePartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still gives correct layout params; attaching
    // happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.maif_assistance_part_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaifAssistancePartItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any missing child breaks out to the throw, where id still holds the ID that failed to
    // resolve.
    missingId: {
      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.picto_main;
      // Assigning to AppCompatImageView casts the found view, so a plain view of another class
      // under this ID throws ClassCastException.
      AppCompatImageView pictoMain = ViewBindings.findChildViewById(rootView, id);
      if (pictoMain == null) {
        break missingId;
      }

      id = R.id.picto_sub;
      AppCompatImageView pictoSub = ViewBindings.findChildViewById(rootView, id);
      if (pictoSub == null) {
        break missingId;
      }

      id = R.id.textcontent;
      AppCompatTextView textcontent = ViewBindings.findChildViewById(rootView, id);
      if (textcontent == null) {
        break missingId;
      }

      return new MaifAssistancePartItemBinding((ConstraintLayout) rootView, linear1, pictoMain,
          pictoSub, textcontent);
    }
    // Example: if picto_sub is missing, the break happens with id equal to R.id.picto_sub, and the
    // message ends with its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
