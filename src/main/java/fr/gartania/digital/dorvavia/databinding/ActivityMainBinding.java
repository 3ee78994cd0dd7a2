/*
 * Binds the main screen layout: a bottom navigation bar, two frame containers, a ViewPager2 pager,
 * a snackbar coordinator and an included toolbar that gets its own LayoutToolbarMainBinding.
 * inflate builds the layout and defers to bind, and bind checks the children in a fixed order and
 * throws on the first absent one. The RelativeLayout root appears twice, as the private root
 * returned by getRoot and as the public rootView field.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import fr.gartania.digital.dorvavia.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout containerFullSize;

  /**
   * Holds a nested binding rather than a bare view, so the toolbar's own children are reached
   * through it.
   */
  @NonNull
  public final LayoutToolbarMainBinding includeToolbarGeneric;

  @NonNull
  public final ViewPager2 mainPager;

  /**
   * Same object as root, exposed publicly; it is the layout root cast, not a looked-up child.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout snackbarCoordinator;

  private ActivityMainBinding(@NonNull RelativeLayout root,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout container,
      @NonNull FrameLayout containerFullSize, @NonNull LayoutToolbarMainBinding includeToolbarGeneric,
      @NonNull ViewPager2 mainPager, @NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout snackbarCoordinator) {
    this.root = root;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.containerFullSize = containerFullSize;
    this.includeToolbarGeneric = includeToolbarGeneric;
    this.mainPager = mainPager;
    this.rootView = rootView;
    this.snackbarCoordinator = snackbarCoordinator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false yields the new view with layout params
    // suited to parent; the addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order is bottom_navigation, container, container_full_size, include_toolbar_generic,
    // main_pager, snackbarCoordinator; if container is absent, for instance, id still holds
    // R.id.container at the break and the message names that id.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_full_size;
      FrameLayout containerFullSize = ViewBindings.findChildViewById(rootView, id);
      if (containerFullSize == null) {
        break missingId;
      }

      id = R.id.include_toolbar_generic;
      View includeToolbarGeneric = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarGeneric == null) {
        break missingId;
      }
      // The included view is handed to LayoutToolbarMainBinding.bind before main_pager is
      // searched, so anything that call throws surfaces ahead of later lookups here.
      LayoutToolbarMainBinding binding_includeToolbarGeneric = LayoutToolbarMainBinding.bind(includeToolbarGeneric);

      id = R.id.main_pager;
      ViewPager2 mainPager = ViewBindings.findChildViewById(rootView, id);
      if (mainPager == null) {
        break missingId;
      }

      // The root is cast here rather than searched for, because findChildViewById only looks below
      // rootView; a root that is not a RelativeLayout throws ClassCastException at this point,
      // before snackbarCoordinator is checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.snackbarCoordinator;
      CoordinatorLayout snackbarCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (snackbarCoordinator == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigation, container,
          containerFullSize, binding_includeToolbarGeneric, mainPager, rootView_, snackbarCoordinator);
    }
    // Builds the exception text from the resource name of whichever id was last assigned before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
