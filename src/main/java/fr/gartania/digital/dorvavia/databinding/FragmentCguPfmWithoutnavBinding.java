/*
 * Binds the views of the fragment_cgu_pfm_withoutnav layout to typed fields, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, and bind can also take a root that
 * was inflated elsewhere. bind looks up each required child by id and wraps the included toolbar
 * layout in its own binding. It then returns an instance whose fields are fixed at construction.
 * The first required id that is not found stops binding with a NullPointerException that names
 * that id.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

/**
 * Instances come only from bind, because the constructor is private; the fields hold the views
 * found there and never change.
 */
public final class FragmentCguPfmWithoutnavBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as cguFragmentPfm,
   * because bind uses the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cguCheckBox;

  /**
   * Not searched for: bind assigns the root view itself here instead of looking for a child.
   */
  @NonNull
  public final ConstraintLayout cguFragmentPfm;

  @NonNull
  public final Button confirmButtonPfm;

  @NonNull
  public final ImageView conseilEpargnePicto;

  @NonNull
  public final RecyclerView pfmCguRecyclerView;

  /**
   * Binding of an included layout; its views are reached through this object rather than as direct
   * fields of this class.
   */
  @NonNull
  public final LayoutPfmWithoutnavToolbarProgressBarBinding pfmWithoutnavProgressBarToolbar;

  @NonNull
  public final Button scrollBottomButtonPfm;

  @NonNull
  public final LinearLayout scrollViewContent;

  @NonNull
  public final ScrollView scrollViewPfm;

  private FragmentCguPfmWithoutnavBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cguCheckBox, @NonNull ConstraintLayout cguFragmentPfm,
      @NonNull Button confirmButtonPfm, @NonNull ImageView conseilEpargnePicto,
      @NonNull RecyclerView pfmCguRecyclerView,
      @NonNull LayoutPfmWithoutnavToolbarProgressBarBinding pfmWithoutnavProgressBarToolbar,
      @NonNull Button scrollBottomButtonPfm, @NonNull LinearLayout scrollViewContent,
      @NonNull ScrollView scrollViewPfm) {
    this.rootView = rootView;
    this.cguCheckBox = cguCheckBox;
    this.cguFragmentPfm = cguFragmentPfm;
    this.confirmButtonPfm = confirmButtonPfm;
    this.conseilEpargnePicto = conseilEpargnePicto;
    this.pfmCguRecyclerView = pfmCguRecyclerView;
    this.pfmWithoutnavProgressBarToolbar = pfmWithoutnavProgressBarToolbar;
    this.scrollBottomButtonPfm = scrollBottomButtonPfm;
    this.scrollViewContent = scrollViewContent;
    this.scrollViewPfm = scrollViewPfm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCguPfmWithoutnavBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCguPfmWithoutnavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout params can be resolved, and attaches by hand below,
    // so the inflater returns the layout's own root rather than parent. When attachToParent is
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_cgu_pfm_withoutnav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCguPfmWithoutnavBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // id is declared outside the labelled block so that, after a break, it still holds the id
    // being searched. If the check box is found but confirm_button_pfm is not, id is left at
    // R.id.confirm_button_pfm and that name is reported. Because checks run in this order, only
    // the first missing view is ever named.
    missingId: {
      id = R.id.cgu_check_box;
      CheckBox cguCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cguCheckBox == null) {
        break missingId;
      }

      // The root is reused as this field; the cast throws ClassCastException if rootView is not a
      // ConstraintLayout.
      ConstraintLayout cguFragmentPfm = (ConstraintLayout) rootView;

      id = R.id.confirm_button_pfm;
      Button confirmButtonPfm = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonPfm == null) {
        break missingId;
      }

      id = R.id.conseil_epargne_picto;
      ImageView conseilEpargnePicto = ViewBindings.findChildViewById(rootView, id);
      if (conseilEpargnePicto == null) {
        break missingId;
      }

      id = R.id.pfm_cgu_recycler_view;
      RecyclerView pfmCguRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pfmCguRecyclerView == null) {
        break missingId;
      }

      id = R.id.pfm_withoutnav_progress_bar_toolbar;
      // Found as a plain View because it is the root of an included layout, then handed to that
      // layout's own bind.
      View pfmWithoutnavProgressBarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pfmWithoutnavProgressBarToolbar == null) {
        break missingId;
      }
      LayoutPfmWithoutnavToolbarProgressBarBinding binding_pfmWithoutnavProgressBarToolbar = LayoutPfmWithoutnavToolbarProgressBarBinding.bind(pfmWithoutnavProgressBarToolbar);

      id = R.id.scroll_bottom_button_pfm;
      Button scrollBottomButtonPfm = ViewBindings.findChildViewById(rootView, id);
      if (scrollBottomButtonPfm == null) {
        break missingId;
      }

      id = R.id.scroll_view_content;
      LinearLayout scrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContent == null) {
        break missingId;
      }

      id = R.id.scroll_view_pfm;
      ScrollView scrollViewPfm = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewPfm == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is passed twice, once as the root and
      // once as cguFragmentPfm.
      return new FragmentCguPfmWithoutnavBinding((ConstraintLayout) rootView, cguCheckBox,
          cguFragmentPfm, confirmButtonPfm, conseilEpargnePicto, pfmCguRecyclerView,
          binding_pfmWithoutnavProgressBarToolbar, scrollBottomButtonPfm, scrollViewContent,
          scrollViewPfm);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
