/*
 * Wraps the view tree inflated from the fragment_details_accident layout, exposing its FrameLayout
 * root and eight child views as final fields. The inflate overloads inflate the layout without
 * attaching it, optionally add it to the given parent, and then hand the root to bind. bind looks
 * up each child by resource ID in a fixed order and wraps the two included layouts in their own
 * binding classes. It then either builds the binding in one step or throws, naming the first ID it
 * could not find.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

/**
 * All fields are final, so a binding stays tied to the one inflated tree passed to bind.
 */
public final class FragmentDetailsAccidentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView blocksRecyclerView;

  @NonNull
  public final AppCompatTextView corporelInfosLabel;

  @NonNull
  public final LinearLayout corporelInfosLayout;

  /**
   * Nested binding built by LayoutAccidentDetailVignetteItemBinding.bind over the included view,
   * so that layout's children are reached through this object.
   */
  @NonNull
  public final LayoutAccidentDetailVignetteItemBinding detailsAccidentVignetteItem;

  @NonNull
  public final FrameLayout infoDetailsContainer;

  @NonNull
  public final LayoutLoaderSinistreDetailBinding loaderDetailSinistre;

  @NonNull
  public final TableLayout tableLayout1;

  @NonNull
  public final TableRow tableRow4;

  /**
   * Private: instances come only from bind, which has already checked every argument against null.
   */
  private FragmentDetailsAccidentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView blocksRecyclerView, @NonNull AppCompatTextView corporelInfosLabel,
      @NonNull LinearLayout corporelInfosLayout,
      @NonNull LayoutAccidentDetailVignetteItemBinding detailsAccidentVignetteItem,
      @NonNull FrameLayout infoDetailsContainer,
      @NonNull LayoutLoaderSinistreDetailBinding loaderDetailSinistre,
      @NonNull TableLayout tableLayout1, @NonNull TableRow tableRow4) {
    this.rootView = rootView;
    this.blocksRecyclerView = blocksRecyclerView;
    this.corporelInfosLabel = corporelInfosLabel;
    this.corporelInfosLayout = corporelInfosLayout;
    this.detailsAccidentVignetteItem = detailsAccidentVignetteItem;
    this.infoDetailsContainer = infoDetailsContainer;
    this.loaderDetailSinistre = loaderDetailSinistre;
    this.tableLayout1 = tableLayout1;
    this.tableRow4 = tableRow4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailsAccidentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no layout params from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsAccidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater returns the layout's own root
    // rather than the parent; attaching is done by addView afterwards.
    View root = inflater.inflate(R.layout.fragment_details_accident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsAccidentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break out of the labelled block the
    // exception can name the absent view.
    int id;
    // Each failed lookup breaks out of this block; reaching its end without returning means a
    // required view is missing.
    missingId: {
      id = R.id.blocks_recycler_view;
      RecyclerView blocksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (blocksRecyclerView == null) {
        break missingId;
      }

      id = R.id.corporel_infos_label;
      AppCompatTextView corporelInfosLabel = ViewBindings.findChildViewById(rootView, id);
      if (corporelInfosLabel == null) {
        break missingId;
      }

      id = R.id.corporel_infos_layout;
      LinearLayout corporelInfosLayout = ViewBindings.findChildViewById(rootView, id);
      if (corporelInfosLayout == null) {
        break missingId;
      }

      id = R.id.details_accident_vignette_item;
      // Looked up as a plain View because the included layout is wrapped by its own binding below,
      // which happens only once the null check passes.
      View detailsAccidentVignetteItem = ViewBindings.findChildViewById(rootView, id);
      if (detailsAccidentVignetteItem == null) {
        break missingId;
      }
      LayoutAccidentDetailVignetteItemBinding binding_detailsAccidentVignetteItem = LayoutAccidentDetailVignetteItemBinding.bind(detailsAccidentVignetteItem);

      id = R.id.info_details_container;
      FrameLayout infoDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoDetailsContainer == null) {
        break missingId;
      }

      id = R.id.loader_detail_sinistre;
      View loaderDetailSinistre = ViewBindings.findChildViewById(rootView, id);
      if (loaderDetailSinistre == null) {
        break missingId;
      }
      LayoutLoaderSinistreDetailBinding binding_loaderDetailSinistre = LayoutLoaderSinistreDetailBinding.bind(loaderDetailSinistre);

      id = R.id.tableLayout1;
      TableLayout tableLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout1 == null) {
        break missingId;
      }

      id = R.id.tableRow4;
      TableRow tableRow4 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow4 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentDetailsAccidentBinding((FrameLayout) rootView, blocksRecyclerView,
          corporelInfosLabel, corporelInfosLayout, binding_detailsAccidentVignetteItem,
          infoDetailsContainer, binding_loaderDetailSinistre, tableLayout1, tableRow4);
    }
    // Example: if tableRow4 is absent, id still equals R.id.tableRow4, getResourceName returns it
    // in package:id/tableRow4 form, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
