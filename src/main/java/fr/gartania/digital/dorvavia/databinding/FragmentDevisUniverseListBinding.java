/*
 * Binds the fragment_devis_universe_list layout: a ConstraintLayout root holding a
 * SwipeRefreshLayout, a RecyclerView, a toolbar include and several ConstraintLayout, image and
 * text views. inflate produces a detached tree, optionally adds it to the parent, and passes it to
 * bind. bind looks up twelve children by ID in field order and stops at the first absent one,
 * throwing with its resource name. The root is stored twice: as rootView_, returned by getRoot,
 * and as the public rootView field.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class FragmentDevisUniverseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout btCallback;

  @NonNull
  public final ConstraintLayout containerDevisNotVisible;

  @NonNull
  public final ConstraintLayout containerNoData;

  @NonNull
  public final AppCompatImageView iconNoData;

  @NonNull
  public final AppCompatTextView needAssistanceItemTitle;

  @NonNull
  public final AppCompatImageView needAssistanceMainIcon;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the layout root, identical to what getRoot returns; bind fills it from the root cast
   * rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LayoutToolbarGenericBinding toolbar;

  @NonNull
  public final CustomTextView txtDevisDoesntAppearInList;

  @NonNull
  public final AppCompatTextView txtNoData;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View underline;

  private FragmentDevisUniverseListBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout btCallback, @NonNull ConstraintLayout containerDevisNotVisible,
      @NonNull ConstraintLayout containerNoData, @NonNull AppCompatImageView iconNoData,
      @NonNull AppCompatTextView needAssistanceItemTitle,
      @NonNull AppCompatImageView needAssistanceMainIcon, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull LayoutToolbarGenericBinding toolbar,
      @NonNull CustomTextView txtDevisDoesntAppearInList, @NonNull AppCompatTextView txtNoData,
      @NonNull View underline) {
    this.rootView_ = rootView_;
    this.btCallback = btCallback;
    this.containerDevisNotVisible = containerDevisNotVisible;
    this.containerNoData = containerNoData;
    this.iconNoData = iconNoData;
    this.needAssistanceItemTitle = needAssistanceItemTitle;
    this.needAssistanceMainIcon = needAssistanceMainIcon;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.txtDevisDoesntAppearInList = txtDevisDoesntAppearInList;
    this.txtNoData = txtNoData;
    this.underline = underline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns rootView_, which bind sets to the same object as rootView.
    return rootView_;
  }

  @NonNull
  public static FragmentDevisUniverseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevisUniverseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind gets the ConstraintLayout root; attaching, if
    // requested, is done by addView.
    View root = inflater.inflate(R.layout.fragment_devis_universe_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevisUniverseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_callback;
      ConstraintLayout btCallback = ViewBindings.findChildViewById(rootView, id);
      if (btCallback == null) {
        break missingId;
      }

      id = R.id.container_devis_not_visible;
      ConstraintLayout containerDevisNotVisible = ViewBindings.findChildViewById(rootView, id);
      if (containerDevisNotVisible == null) {
        break missingId;
      }

      id = R.id.container_no_data;
      ConstraintLayout containerNoData = ViewBindings.findChildViewById(rootView, id);
      if (containerNoData == null) {
        break missingId;
      }

      id = R.id.icon_no_data;
      AppCompatImageView iconNoData = ViewBindings.findChildViewById(rootView, id);
      if (iconNoData == null) {
        break missingId;
      }

      id = R.id.need_assistance_item_title;
      AppCompatTextView needAssistanceItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (needAssistanceItemTitle == null) {
        break missingId;
      }

      id = R.id.need_assistance_main_icon;
      AppCompatImageView needAssistanceMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (needAssistanceMainIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Placed where rootView falls in field order; it needs no null check and does not update id,
      // so a later failure still reports the right ID.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped only after its null check, giving typed fields for its
      // children.
      LayoutToolbarGenericBinding binding_toolbar = LayoutToolbarGenericBinding.bind(toolbar);

      id = R.id.txt_devis_doesnt_appear_in_list;
      CustomTextView txtDevisDoesntAppearInList = ViewBindings.findChildViewById(rootView, id);
      if (txtDevisDoesntAppearInList == null) {
        break missingId;
      }

      id = R.id.txt_no_data;
      AppCompatTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // The first argument and root are the same object cast twice; they become rootView_ and
      // rootView.
      return new FragmentDevisUniverseListBinding((ConstraintLayout) rootView, btCallback,
          containerDevisNotVisible, containerNoData, iconNoData, needAssistanceItemTitle,
          needAssistanceMainIcon, recyclerView, root, swipeRefreshLayout, binding_toolbar,
          txtDevisDoesntAppearInList, txtNoData, underline);
    }
    // Example: if txt_no_data is absent, the ten earlier lookups have succeeded, id equals
    // R.id.txt_no_data, and the message ends with that entry's package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
