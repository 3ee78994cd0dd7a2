/*
 * Binds the fragment_cgu_pfm layout. bind resolves a checkbox, two buttons, an image, a
 * RecyclerView, and a scroll view with its content layout, all by id. The root ConstraintLayout is
 * exposed both as the private rootView behind getRoot and as the public cguFragmentPfm. bind
 * checks the ids in a fixed order and throws with the resource name of the first one missing, so a
 * returned binding has every field non-null.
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

public final class FragmentCguPfmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cguCheckBox;

  /**
   * Same object as the private rootView; bind sets it by a cast, not a lookup.
   */
  @NonNull
  public final ConstraintLayout cguFragmentPfm;

  @NonNull
  public final Button confirmButtonPfm;

  @NonNull
  public final ImageView conseilEpargnePicto;

  @NonNull
  public final RecyclerView pfmCguRecyclerView;

  @NonNull
  public final Button scrollBottomButtonPfm;

  /**
   * scrollViewContent and scrollViewPfm are each found by id from the root. bind does not check
   * whether one is nested inside the other.
   */
  @NonNull
  public final LinearLayout scrollViewContent;

  @NonNull
  public final ScrollView scrollViewPfm;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private FragmentCguPfmBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cguCheckBox, @NonNull ConstraintLayout cguFragmentPfm,
      @NonNull Button confirmButtonPfm, @NonNull ImageView conseilEpargnePicto,
      @NonNull RecyclerView pfmCguRecyclerView, @NonNull Button scrollBottomButtonPfm,
      @NonNull LinearLayout scrollViewContent, @NonNull ScrollView scrollViewPfm) {
    this.rootView = rootView;
    this.cguCheckBox = cguCheckBox;
    this.cguFragmentPfm = cguFragmentPfm;
    this.confirmButtonPfm = confirmButtonPfm;
    this.conseilEpargnePicto = conseilEpargnePicto;
    this.pfmCguRecyclerView = pfmCguRecyclerView;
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
  public static FragmentCguPfmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCguPfmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root is returned. With attachToParent true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_cgu_pfm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCguPfmBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The checkbox is looked up before the root cast, so a missing checkbox is reported even if
      // the root has the wrong type.
      id = R.id.cgu_checkBox;
      CheckBox cguCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cguCheckBox == null) {
        break missingId;
      }

      // The root is cast here, mid-sequence. A root of another type throws ClassCastException
      // before the remaining six ids are checked, and id still holds cgu_checkBox at that moment.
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
      // Returned bare: bind sets no adapter or layout manager on the RecyclerView.
      RecyclerView pfmCguRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pfmCguRecyclerView == null) {
        break missingId;
      }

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

      return new FragmentCguPfmBinding((ConstraintLayout) rootView, cguCheckBox, cguFragmentPfm,
          confirmButtonPfm, conseilEpargnePicto, pfmCguRecyclerView, scrollBottomButtonPfm,
          scrollViewContent, scrollViewPfm);
    }
    // For example, if only scroll_view_pfm is missing, the six earlier lookups pass and the error
    // names scroll_view_pfm, the last id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
