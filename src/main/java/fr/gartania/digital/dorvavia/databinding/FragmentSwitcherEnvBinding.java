/*
 * Binds the fragment_switcher_env layout: a ConstraintLayout root with two TextViews, a
 * SwitchMaterial, a LinearLayout, a RecyclerView and a nested toolbar wrapped in
 * LayoutToolbarGenericBinding. bind resolves the six children in declaration order, handing the
 * toolbar to its own binding, and stops at the first missing id with a NullPointerException; the
 * two inflate overloads both end in bind.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import fr.gartania.digital.dorvavia.R;

public final class FragmentSwitcherEnvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actualEnv;

  @NonNull
  public final SwitchMaterial checkNewVersionSwitch;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final RecyclerView myRecyclerView;

  /**
   * A nested binding rather than a plain view, so the toolbar's own children are reached through
   * this field.
   */
  @NonNull
  public final LayoutToolbarGenericBinding toolbar;

  @NonNull
  public final TextView versionName;

  private FragmentSwitcherEnvBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actualEnv, @NonNull SwitchMaterial checkNewVersionSwitch,
      @NonNull LinearLayout info, @NonNull RecyclerView myRecyclerView,
      @NonNull LayoutToolbarGenericBinding toolbar, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.actualEnv = actualEnv;
    this.checkNewVersionSwitch = checkNewVersionSwitch;
    this.info = info;
    this.myRecyclerView = myRecyclerView;
    this.toolbar = toolbar;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwitcherEnvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwitcherEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params to the inflater; attaching is done explicitly when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_switcher_env, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitcherEnvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actual_env;
      TextView actualEnv = ViewBindings.findChildViewById(rootView, id);
      if (actualEnv == null) {
        break missingId;
      }

      id = R.id.check_new_version_switch;
      SwitchMaterial checkNewVersionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (checkNewVersionSwitch == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.my_recycler_view;
      RecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerView == null) {
        break missingId;
      }

      // The lookup returns a plain View; its children are then checked by
      // LayoutToolbarGenericBinding.bind, which may throw for ids inside the toolbar before
      // version_name below is ever looked up.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarGenericBinding binding_toolbar = LayoutToolbarGenericBinding.bind(toolbar);

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; by this point all six children
      // have been found.
      return new FragmentSwitcherEnvBinding((ConstraintLayout) rootView, actualEnv,
          checkNewVersionSwitch, info, myRecyclerView, binding_toolbar, versionName);
    }
    // Example: with only version_name absent, every earlier lookup and the toolbar bind succeed,
    // id is left at R.id.version_name, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
