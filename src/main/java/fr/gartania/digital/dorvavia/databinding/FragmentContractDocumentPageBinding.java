/*
 * Binds a layout that consists only of a RecyclerView at its root. bind casts that root and keeps
 * it under both the root field and the document list field. The inflate overloads build the tree
 * first and then call bind.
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

public final class FragmentContractDocumentPageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView contractDocumentListItems;

  private FragmentContractDocumentPageBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView contractDocumentListItems) {
    this.rootView = rootView;
    this.contractDocumentListItems = contractDocumentListItems;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractDocumentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractDocumentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contract_document_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractDocumentPageBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop null at runtime. This explicit check throws
    // NullPointerException with the message "rootView" before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findChildViewById call is made, because the list is the root itself. A non-RecyclerView
    // root throws ClassCastException here.
    RecyclerView contractDocumentListItems = (RecyclerView) rootView;

    return new FragmentContractDocumentPageBinding((RecyclerView) rootView,
        contractDocumentListItems);
  }
}
