/*
 * Gives typed access to the framgent_onboarding_pfm layout. inflate builds the tree, and bind
 * finds a start button, a title, an included toolbar, a ViewPager, its ViewPagerIndicator and
 * their LinearLayout container by ID. The include is wrapped in LayoutToolbarConsentementBinding,
 * and all references go to the private constructor with the root cast to ConstraintLayout. The
 * first missing ID aborts bind with a NullPointerException naming it.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.itsronald.widget.ViewPagerIndicator;

import fr.gartania.digital.dorvavia.R;

public final class FramgentOnboardingPfmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonStart;

  @NonNull
  public final TextView fragmentTitle;

  /**
   * A binding for the included toolbar layout found under the include4 ID; callers reach its inner
   * views through it.
   */
  @NonNull
  public final LayoutToolbarConsentementBinding include4;

  @NonNull
  public final ViewPager viewPager;

  /**
   * ViewPagerIndicator comes from the com.itsronald.widget library, and bind requires it in the
   * tree just like the platform views.
   */
  @NonNull
  public final ViewPagerIndicator viewPagerIndicator;

  @NonNull
  public final LinearLayout viewPagerLayout;

  private FramgentOnboardingPfmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonStart, @NonNull TextView fragmentTitle,
      @NonNull LayoutToolbarConsentementBinding include4, @NonNull ViewPager viewPager,
      @NonNull ViewPagerIndicator viewPagerIndicator, @NonNull LinearLayout viewPagerLayout) {
    this.rootView = rootView;
    this.buttonStart = buttonStart;
    this.fragmentTitle = fragmentTitle;
    this.include4 = include4;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
    this.viewPagerLayout = viewPagerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramgentOnboardingPfmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramgentOnboardingPfmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens through addView when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.framgent_onboarding_pfm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramgentOnboardingPfmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_start;
      Button buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.fragment_title;
      TextView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      id = R.id.include4;
      // include4 is located as a plain View and wrapped only after the null check. Whatever
      // LayoutToolbarConsentementBinding.bind throws leaves this method uncaught.
      View include4 = ViewBindings.findChildViewById(rootView, id);
      if (include4 == null) {
        break missingId;
      }
      LayoutToolbarConsentementBinding binding_include4 = LayoutToolbarConsentementBinding.bind(include4);

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_indicator;
      ViewPagerIndicator viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager_layout;
      LinearLayout viewPagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a ConstraintLayout but
      // has every ID present therefore throws ClassCastException at this point.
      return new FramgentOnboardingPfmBinding((ConstraintLayout) rootView, buttonStart,
          fragmentTitle, binding_include4, viewPager, viewPagerIndicator, viewPagerLayout);
    }
    // Example: if view_pager_indicator is missing, the lookups from button_start through
    // view_pager succeed, id stays at the indicator's ID, and view_pager_layout is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
