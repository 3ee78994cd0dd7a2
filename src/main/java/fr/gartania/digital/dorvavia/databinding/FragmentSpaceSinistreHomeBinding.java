/*
 * Binds the views of the fragment_space_sinistre_home layout, a FrameLayout holding a tab strip, a
 * ViewPager2, a scroll view and an included generic toolbar. inflate builds the tree, may attach
 * it, and defers to bind. bind resolves each child by id and fails on the first absent one. Unlike
 * the other bindings here, the root is kept in rootLayout, while the public rootView field is a
 * child found under the id root_view.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import fr.gartania.digital.dorvavia.R;

public final class FragmentSpaceSinistreHomeBinding implements ViewBinding {
  /**
   * The object returned by getRoot. It is the inflated root, distinct from the public rootView
   * field below.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout fragIhmGeneratorOutside;

  /**
   * A child located by R.id.root_view, not the layout root. Use getRoot() for the root.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NestedScrollView scrollViewContractsMain;

  @NonNull
  public final TabLayout suiviSinistreSlidingTabs;

  @NonNull
  public final ViewPager2 suiviSinistreViewpager;

  /**
   * Binding for the included generic toolbar, built from the view found under toolbar_contact.
   */
  @NonNull
  public final LayoutToolbarGenericBinding toolbarContact;

  private FragmentSpaceSinistreHomeBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout container, @NonNull FrameLayout fragIhmGeneratorOutside,
      @NonNull FrameLayout rootView, @NonNull NestedScrollView scrollViewContractsMain,
      @NonNull TabLayout suiviSinistreSlidingTabs, @NonNull ViewPager2 suiviSinistreViewpager,
      @NonNull LayoutToolbarGenericBinding toolbarContact) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.fragIhmGeneratorOutside = fragIhmGeneratorOutside;
    this.rootView = rootView;
    this.scrollViewContractsMain = scrollViewContractsMain;
    this.suiviSinistreSlidingTabs = suiviSinistreSlidingTabs;
    this.suiviSinistreViewpager = suiviSinistreViewpager;
    this.toolbarContact = toolbarContact;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentSpaceSinistreHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so no container shapes the root's LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpaceSinistreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so this call returns the new root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_space_sinistre_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in the order below, and id tracks the current one. If
   * suivi_sinistre_viewpager is missing, the break leaves id on it and the message names it. The
   * root is cast to FrameLayout only at construction, after all lookups pass.
   */
  @NonNull
  public static FragmentSpaceSinistreHomeBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.frag_ihm_generator_outside;
      FrameLayout fragIhmGeneratorOutside = ViewBindings.findChildViewById(rootView, id);
      if (fragIhmGeneratorOutside == null) {
        break missingId;
      }

      id = R.id.root_view;
      // The trailing underscore keeps this child apart from the rootView parameter, which is still
      // needed for the later lookups and the root cast.
      FrameLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.scroll_view_contracts_main;
      NestedScrollView scrollViewContractsMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContractsMain == null) {
        break missingId;
      }

      id = R.id.suivi_sinistre_sliding_tabs;
      TabLayout suiviSinistreSlidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (suiviSinistreSlidingTabs == null) {
        break missingId;
      }

      id = R.id.suivi_sinistre_viewpager;
      ViewPager2 suiviSinistreViewpager = ViewBindings.findChildViewById(rootView, id);
      if (suiviSinistreViewpager == null) {
        break missingId;
      }

      id = R.id.toolbar_contact;
      View toolbarContact = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContact == null) {
        break missingId;
      }
      // The toolbar's root view is wrapped in its binding, and that binding is what gets stored.
      LayoutToolbarGenericBinding binding_toolbarContact = LayoutToolbarGenericBinding.bind(toolbarContact);

      return new FragmentSpaceSinistreHomeBinding((FrameLayout) rootView, container,
          fragIhmGeneratorOutside, rootView_, scrollViewContractsMain, suiviSinistreSlidingTabs,
          suiviSinistreViewpager, binding_toolbarContact);
    }
    // id still names the view whose lookup returned null, and getResourceName renders it as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
