/*
 * Gives typed access to the fragment_calendar_nautis layout, whose root must be a LinearLayout.
 * Inflation funnels into bind, which checks each required child in turn and stops at the first
 * absent id. Two children are included layouts: they are wrapped in their own
 * LayoutToolbarGenericBinding and LayoutLoaderBinding instead of being kept as plain views. Once
 * every lookup has passed, the private constructor stores the results in final fields.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import fr.gartania.digital.dorvavia.R;

public final class FragmentCalendarNautisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout endScreenContainer;

  @NonNull
  public final LinearLayout firstLayout;

  /**
   * Holds the nested binding built from the included toolbar view, not that view itself.
   */
  @NonNull
  public final LayoutToolbarGenericBinding genericToolbar;

  @NonNull
  public final ImageView imgPictoBateau;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final ViewPager mainCalendarViewPager;

  @NonNull
  public final TextView nameMonthTv;

  @NonNull
  public final LayoutLoaderBinding nautisLoader;

  @NonNull
  public final Button nextMonthBtn;

  @NonNull
  public final Button previousMonthBtn;

  private FragmentCalendarNautisBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout endScreenContainer, @NonNull LinearLayout firstLayout,
      @NonNull LayoutToolbarGenericBinding genericToolbar, @NonNull ImageView imgPictoBateau,
      @NonNull LinearLayout layoutHeader, @NonNull ViewPager mainCalendarViewPager,
      @NonNull TextView nameMonthTv, @NonNull LayoutLoaderBinding nautisLoader,
      @NonNull Button nextMonthBtn, @NonNull Button previousMonthBtn) {
    this.rootView = rootView;
    this.endScreenContainer = endScreenContainer;
    this.firstLayout = firstLayout;
    this.genericToolbar = genericToolbar;
    this.imgPictoBateau = imgPictoBateau;
    this.layoutHeader = layoutHeader;
    this.mainCalendarViewPager = mainCalendarViewPager;
    this.nameMonthTv = nameMonthTv;
    this.nautisLoader = nautisLoader;
    this.nextMonthBtn = nextMonthBtn;
    this.previousMonthBtn = previousMonthBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarNautisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarNautisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment is left to the check below, so
    // the returned root is the layout's own root, as bind expects.
    View root = inflater.inflate(R.layout.fragment_calendar_nautis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarNautisBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still set to the id being searched.
    missingId: {
      id = R.id.end_screen_container;
      FrameLayout endScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (endScreenContainer == null) {
        break missingId;
      }

      id = R.id.first_layout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.generic_toolbar;
      // Fetched as a plain View because only its presence is checked here; its inner views are
      // handled by the nested bind call that follows.
      View genericToolbar = ViewBindings.findChildViewById(rootView, id);
      if (genericToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view. Nothing
      // here catches exceptions, so anything it throws propagates out of this bind unchanged.
      LayoutToolbarGenericBinding binding_genericToolbar = LayoutToolbarGenericBinding.bind(genericToolbar);

      id = R.id.img_picto_bateau;
      ImageView imgPictoBateau = ViewBindings.findChildViewById(rootView, id);
      if (imgPictoBateau == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.main_calendar_view_pager;
      ViewPager mainCalendarViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainCalendarViewPager == null) {
        break missingId;
      }

      id = R.id.name_month_tv;
      TextView nameMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (nameMonthTv == null) {
        break missingId;
      }

      id = R.id.nautis_loader;
      View nautisLoader = ViewBindings.findChildViewById(rootView, id);
      if (nautisLoader == null) {
        break missingId;
      }
      // Follows the same pattern as the toolbar: the loader view is wrapped in its own binding
      // before the month buttons are checked.
      LayoutLoaderBinding binding_nautisLoader = LayoutLoaderBinding.bind(nautisLoader);

      id = R.id.next_month_btn;
      Button nextMonthBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthBtn == null) {
        break missingId;
      }

      id = R.id.previous_month_btn;
      Button previousMonthBtn = ViewBindings.findChildViewById(rootView, id);
      if (previousMonthBtn == null) {
        break missingId;
      }

      // The root is cast only at this point, after all lookups, so a root that is not a
      // LinearLayout fails with ClassCastException even when every child exists.
      return new FragmentCalendarNautisBinding((LinearLayout) rootView, endScreenContainer,
          firstLayout, binding_genericToolbar, imgPictoBateau, layoutHeader, mainCalendarViewPager,
          nameMonthTv, binding_nautisLoader, nextMonthBtn, previousMonthBtn);
    }
    // For a layout missing next_month_btn, id still holds R.id.next_month_btn, so the message ends
    // with that entry's full package:id/next_month_btn name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
