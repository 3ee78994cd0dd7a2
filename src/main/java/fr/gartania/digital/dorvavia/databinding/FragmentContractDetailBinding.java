/*
 * Binds a layout whose root view is itself a RecyclerView, so no child lookup is needed. bind
 * casts the root and stores that same object as both the root and the list reference. Both inflate
 * overloads create the tree and delegate to bind.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import fr.gartania.digital.dorvavia.R;

public final class FragmentContractDetailBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView contractDetailListItems;

  private FragmentContractDetailBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView contractDetailListItems) {
    this.rootView = rootView;
    this.contractDetailListItems = contractDetailListItems;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contract_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractDetailBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with a
    // NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and the list are one instance. A root of another class fails here with
    // ClassCastException.
    RecyclerView contractDetailListItems = (RecyclerView) rootView;

    return new FragmentContractDetailBinding((RecyclerView) rootView, contractDetailListItems);
  }
}
