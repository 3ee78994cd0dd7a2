/*
 * Wraps one inflated layout in typed references to its title text, its nested RecyclerView and an
 * included header, whose own binding comes from LayoutContractItemPersonHeaderBinding.bind. Both
 * inflate overloads end in bind, which looks each child up by id once and stores the results in
 * final fields, so callers read views without further findViewById calls. The root LinearLayout is
 * reachable twice, through getRoot() and through contractAllContainer.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutContractReworkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contractAllContainer;

  @NonNull
  public final AppCompatTextView contratAllTitle;

  @NonNull
  public final RecyclerView listContractsItemsRv;

  /**
   * Holds the binding built from the included view rather than the view itself, so the header's
   * children are reached through this nested object.
   */
  @NonNull
  public final LayoutContractItemPersonHeaderBinding personTitleBloc;

  private LayoutContractReworkItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contractAllContainer, @NonNull AppCompatTextView contratAllTitle,
      @NonNull RecyclerView listContractsItemsRv,
      @NonNull LayoutContractItemPersonHeaderBinding personTitleBloc) {
    this.rootView = rootView;
    this.contractAllContainer = contractAllContainer;
    this.contratAllTitle = contratAllTitle;
    this.listContractsItemsRv = listContractsItemsRv;
    this.personTitleBloc = personTitleBloc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root are not applied until
   * the view is added to a container.
   */
  @NonNull
  public static LayoutContractReworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractReworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent
    // without attaching. The view is then added by hand so the call still returns the item root
    // and not the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_contract_rework_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractReworkItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the thrown error.
    int id;
    missingId: {
      // The root itself is the container, so this cast throws ClassCastException before any lookup
      // if the layout root is not a LinearLayout.
      LinearLayout contractAllContainer = (LinearLayout) rootView;

      id = R.id.contrat_all_title;
      AppCompatTextView contratAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (contratAllTitle == null) {
        break missingId;
      }

      id = R.id.list_contracts_items_rv;
      RecyclerView listContractsItemsRv = ViewBindings.findChildViewById(rootView, id);
      if (listContractsItemsRv == null) {
        break missingId;
      }

      id = R.id.person_title_bloc;
      View personTitleBloc = ViewBindings.findChildViewById(rootView, id);
      if (personTitleBloc == null) {
        break missingId;
      }
      LayoutContractItemPersonHeaderBinding binding_personTitleBloc = LayoutContractItemPersonHeaderBinding.bind(personTitleBloc);

      return new LayoutContractReworkItemBinding((LinearLayout) rootView, contractAllContainer,
          contratAllTitle, listContractsItemsRv, binding_personTitleBloc);
    }
    // getResourceName turns the failing id into a "package:id/name" string, for example ending in
    // ":id/list_contracts_items_rv" when the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
