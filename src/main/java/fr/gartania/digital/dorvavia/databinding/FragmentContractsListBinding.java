/*
 * Turns an inflated fragment_contracts_list view tree into one object holding typed references to
 * its required children. Either inflate overload creates the views and delegates to bind, and bind
 * can also take a root inflated elsewhere. Lookups run in a fixed order and stop at the first
 * required id that is absent, which is reported by resource name in a NullPointerException.
 * Otherwise the constructor stores every reference once and the instance never changes them.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

/**
 * Created only by bind, through the private constructor.
 */
public final class FragmentContractsListBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; unlike the children, it is not looked up but cast
   * from the view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout contractListPullRefrshContainer;

  @NonNull
  public final ImageView contractPicto;

  @NonNull
  public final LinearLayout layoutBlocInfoAdherentBloque;

  @NonNull
  public final LinearLayout layoutBlocInfoSocRadie;

  @NonNull
  public final LinearLayout layoutContractAdherent;

  @NonNull
  public final RecyclerView listContractsRv;

  @NonNull
  public final NestedScrollView scrollViewContractsMain;

  private FragmentContractsListBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout contractListPullRefrshContainer,
      @NonNull ImageView contractPicto, @NonNull LinearLayout layoutBlocInfoAdherentBloque,
      @NonNull LinearLayout layoutBlocInfoSocRadie, @NonNull LinearLayout layoutContractAdherent,
      @NonNull RecyclerView listContractsRv, @NonNull NestedScrollView scrollViewContractsMain) {
    this.rootView = rootView;
    this.contractListPullRefrshContainer = contractListPullRefrshContainer;
    this.contractPicto = contractPicto;
    this.layoutBlocInfoAdherentBloque = layoutBlocInfoAdherentBloque;
    this.layoutBlocInfoSocRadie = layoutBlocInfoSocRadie;
    this.layoutContractAdherent = layoutContractAdherent;
    this.listContractsRv = listContractsRv;
    this.scrollViewContractsMain = scrollViewContractsMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so root is the layout's own view and not parent; a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_contracts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractsListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // id keeps its last value when the block is left by break. If contract_picto is missing, id is
    // R.id.contract_picto when the message is built, and later children such as list_contracts_rv
    // are never searched.
    missingId: {
      id = R.id.contract_list_pull_refrsh_container;
      SwipeRefreshLayout contractListPullRefrshContainer = ViewBindings.findChildViewById(rootView, id);
      if (contractListPullRefrshContainer == null) {
        break missingId;
      }

      id = R.id.contract_picto;
      ImageView contractPicto = ViewBindings.findChildViewById(rootView, id);
      if (contractPicto == null) {
        break missingId;
      }

      id = R.id.layout_bloc_info_adherent_bloque;
      LinearLayout layoutBlocInfoAdherentBloque = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlocInfoAdherentBloque == null) {
        break missingId;
      }

      id = R.id.layout_bloc_info_soc_radie;
      LinearLayout layoutBlocInfoSocRadie = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlocInfoSocRadie == null) {
        break missingId;
      }

      id = R.id.layout_contract_adherent;
      LinearLayout layoutContractAdherent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContractAdherent == null) {
        break missingId;
      }

      id = R.id.list_contracts_rv;
      RecyclerView listContractsRv = ViewBindings.findChildViewById(rootView, id);
      if (listContractsRv == null) {
        break missingId;
      }

      id = R.id.scroll_view_contracts_main;
      NestedScrollView scrollViewContractsMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContractsMain == null) {
        break missingId;
      }

      // The cast to FrameLayout is the only check on the root's type, and it throws
      // ClassCastException for any other kind of root.
      return new FragmentContractsListBinding((FrameLayout) rootView,
          contractListPullRefrshContainer, contractPicto, layoutBlocInfoAdherentBloque,
          layoutBlocInfoSocRadie, layoutContractAdherent, listContractsRv, scrollViewContractsMain);
    }
    // Turns the numeric id into its full resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
