/*
 * Binds activity_home_login, exposing its background image, three AppCompatButtons, a TabLayout, a
 * ViewPager2, left and right arrow images, a ComposeView, and the root itself as rootView. bind
 * performs nine lookups in a fixed order, and any missing view aborts construction with a
 * NullPointerException naming it. The root needs no lookup and is cast directly. Both inflate
 * overloads inflate the layout unattached and end in bind. The resulting binding holds final
 * references that do not change after construction.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import fr.gartania.digital.dorvavia.R;

public final class ActivityHomeLoginBinding implements ViewBinding {
  /**
   * rootView_ and the public rootView field refer to the same ConstraintLayout; getRoot returns
   * rootView_.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final AppCompatButton connectButton;

  @NonNull
  public final AppCompatButton createAccountButton;

  @NonNull
  public final AppCompatButton helpButton;

  @NonNull
  public final TabLayout intoTabLayout;

  @NonNull
  public final AppCompatImageView leftArrow;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView version;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The root arrives twice, as rootView and rootView2, because the private getRoot field and the
   * public rootView field are both filled from the same view.
   */
  private ActivityHomeLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background, @NonNull AppCompatButton connectButton,
      @NonNull AppCompatButton createAccountButton, @NonNull AppCompatButton helpButton,
      @NonNull TabLayout intoTabLayout, @NonNull AppCompatImageView leftArrow,
      @NonNull AppCompatImageView rightArrow, @NonNull ConstraintLayout rootView2,
      @NonNull ComposeView version, @NonNull ViewPager2 viewPager) {
    this.rootView_ = rootView;
    this.background = background;
    this.connectButton = connectButton;
    this.createAccountButton = createAccountButton;
    this.helpButton = helpButton;
    this.intoTabLayout = intoTabLayout;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.rootView = rootView2;
    this.version = version;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityHomeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeLoginBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so the failure path can report which view was missing;
    // a layout lacking both help_button and version reports help_button, because that lookup comes
    // first.
    int id;
    missingId: {
      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.connect_button;
      AppCompatButton connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.create_account_button;
      AppCompatButton createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.help_button;
      AppCompatButton helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.into_tab_layout;
      TabLayout intoTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (intoTabLayout == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      AppCompatImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      AppCompatImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // This cast sits between the lookups but cannot yield null, since rootView is the method's
      // argument; a root of another type throws ClassCastException here rather than the
      // NullPointerException below.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.version;
      ComposeView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several parameters share
      // a type (three buttons, three image views, two ConstraintLayouts), so swapping two of them
      // would still compile but bind the wrong views.
      return new ActivityHomeLoginBinding((ConstraintLayout) rootView, background, connectButton,
          createAccountButton, helpButton, intoTabLayout, leftArrow, rightArrow, rootView2, version,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
