/*
 * Binds the edit-form toolbar layout and exposes its back button, edit button and title text as
 * typed fields. bind looks up the three required children in a fixed order and stops at the first
 * missing one, reporting its resource name in a NullPointerException. The inflate overloads only
 * create the tree and delegate to bind. The root must be a Toolbar, and it also backs the
 * toolbarEditForm field.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutToolbarEditBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbarEditForm;

  @NonNull
  public final ImageButton toolbarEditFormBack;

  @NonNull
  public final Button toolbarEditFormEdit;

  @NonNull
  public final TextView toolbarEditFormTitle;

  private LayoutToolbarEditBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbarEditForm,
      @NonNull ImageButton toolbarEditFormBack, @NonNull Button toolbarEditFormEdit,
      @NonNull TextView toolbarEditFormTitle) {
    this.rootView = rootView;
    this.toolbarEditForm = toolbarEditForm;
    this.toolbarEditFormBack = toolbarEditFormBack;
    this.toolbarEditFormEdit = toolbarEditFormEdit;
    this.toolbarEditFormTitle = toolbarEditFormTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only informs layout params; attaching happens below, so a null parent is
    // accepted when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_toolbar_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarEditBinding bind(@NonNull View rootView) {
    // The cast happens before any child lookup, so a root that is not a Toolbar fails with
    // ClassCastException even when every child is present.
    Toolbar toolbarEditForm = (Toolbar) rootView;

    int id;
    // Lookups run back, then edit, then title. If both back and title were missing, the exception
    // would name only back, because id is left at the first failure.
    missingId: {
      id = R.id.toolbar_edit_form_back;
      ImageButton toolbarEditFormBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditFormBack == null) {
        break missingId;
      }

      id = R.id.toolbar_edit_form_edit;
      Button toolbarEditFormEdit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditFormEdit == null) {
        break missingId;
      }

      id = R.id.toolbar_edit_form_title;
      TextView toolbarEditFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditFormTitle == null) {
        break missingId;
      }

      return new LayoutToolbarEditBinding((Toolbar) rootView, toolbarEditForm, toolbarEditFormBack,
          toolbarEditFormEdit, toolbarEditFormTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
