/*
 * Binds the fragment_my_accident_detail_pager layout: a FrameLayout root holding a ViewPager2 with
 * a TabLayout, a CoordinatorLayout, several FrameLayouts, an ImageView, and three children exposed
 * through their own binding classes. inflate feeds the inflated tree to bind, which resolves ten
 * children in field order and only then calls the private constructor. The first id that cannot be
 * found stops the search and is reported by resource name in a NullPointerException.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import fr.gartania.digital.dorvavia.R;

public final class FragmentMyAccidentDetailPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field, accidentDetailToolbar and detailsAccidentCard hold what the matching bind method
   * returned for each found view, not the views themselves.
   */
  @NonNull
  public final LayoutLoaderBinding accidentDetailLoader;

  @NonNull
  public final LayoutToolbarGenericBinding accidentDetailToolbar;

  @NonNull
  public final FrameLayout changeSettingsValidation;

  @NonNull
  public final LayoutAccidentCardBinding detailsAccidentCard;

  @NonNull
  public final FrameLayout docDetailsContainer;

  @NonNull
  public final ImageView imgCheckSettings;

  /**
   * The pager and slidingTabs are found independently; nothing in this class links the tabs to the
   * pager.
   */
  @NonNull
  public final ViewPager2 myAccidentDetailViewpager;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final CoordinatorLayout snackbarCoordinator;

  @NonNull
  public final FrameLayout testLayout;

  private FragmentMyAccidentDetailPagerBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutLoaderBinding accidentDetailLoader,
      @NonNull LayoutToolbarGenericBinding accidentDetailToolbar,
      @NonNull FrameLayout changeSettingsValidation,
      @NonNull LayoutAccidentCardBinding detailsAccidentCard,
      @NonNull FrameLayout docDetailsContainer, @NonNull ImageView imgCheckSettings,
      @NonNull ViewPager2 myAccidentDetailViewpager, @NonNull TabLayout slidingTabs,
      @NonNull CoordinatorLayout snackbarCoordinator, @NonNull FrameLayout testLayout) {
    this.rootView = rootView;
    this.accidentDetailLoader = accidentDetailLoader;
    this.accidentDetailToolbar = accidentDetailToolbar;
    this.changeSettingsValidation = changeSettingsValidation;
    this.detailsAccidentCard = detailsAccidentCard;
    this.docDetailsContainer = docDetailsContainer;
    this.imgCheckSettings = imgCheckSettings;
    this.myAccidentDetailViewpager = myAccidentDetailViewpager;
    this.slidingTabs = slidingTabs;
    this.snackbarCoordinator = snackbarCoordinator;
    this.testLayout = testLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccidentDetailPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccidentDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. The addView below does, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_accident_detail_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccidentDetailPagerBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.accident_detail_loader;
      // Only the presence of this view is checked before LayoutLoaderBinding.bind builds its typed
      // wrapper. The same two-step pattern repeats for the toolbar and the accident card.
      View accidentDetailLoader = ViewBindings.findChildViewById(rootView, id);
      if (accidentDetailLoader == null) {
        break missingId;
      }
      LayoutLoaderBinding bindingAccidentDetailLoader = LayoutLoaderBinding.bind(accidentDetailLoader);

      id = R.id.accident_detail_toolbar;
      View accidentDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (accidentDetailToolbar == null) {
        break missingId;
      }
      LayoutToolbarGenericBinding bindingAccidentDetailToolbar = LayoutToolbarGenericBinding.bind(accidentDetailToolbar);

      id = R.id.change_settings_validation;
      FrameLayout changeSettingsValidation = ViewBindings.findChildViewById(rootView, id);
      if (changeSettingsValidation == null) {
        break missingId;
      }

      id = R.id.details_accident_card;
      View detailsAccidentCard = ViewBindings.findChildViewById(rootView, id);
      if (detailsAccidentCard == null) {
        break missingId;
      }
      LayoutAccidentCardBinding bindingDetailsAccidentCard = LayoutAccidentCardBinding.bind(detailsAccidentCard);

      id = R.id.doc_details_container;
      FrameLayout docDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (docDetailsContainer == null) {
        break missingId;
      }

      id = R.id.img_check_settings;
      ImageView imgCheckSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckSettings == null) {
        break missingId;
      }

      id = R.id.my_accident_detail_viewpager;
      ViewPager2 myAccidentDetailViewpager = ViewBindings.findChildViewById(rootView, id);
      if (myAccidentDetailViewpager == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      // Unlike the underscored ids around it, this id is spelled snackbarCoordinator. The layout
      // must keep exactly that name, or the lookup fails and bind throws.
      id = R.id.snackbarCoordinator;
      CoordinatorLayout snackbarCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (snackbarCoordinator == null) {
        break missingId;
      }

      id = R.id.test_layout;
      FrameLayout testLayout = ViewBindings.findChildViewById(rootView, id);
      if (testLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The root must be a FrameLayout, or
      // the cast throws ClassCastException.
      return new FragmentMyAccidentDetailPagerBinding((FrameLayout) rootView,
          bindingAccidentDetailLoader, bindingAccidentDetailToolbar, changeSettingsValidation,
          bindingDetailsAccidentCard, docDetailsContainer, imgCheckSettings, myAccidentDetailViewpager,
          slidingTabs, snackbarCoordinator, testLayout);
    }
    // For example, if only test_layout is missing, nine lookups pass and id still holds
    // R.id.test_layout, so the exception names it. The nested bindings already built for the
    // loader, toolbar and card are then discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
