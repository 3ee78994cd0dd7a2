/*
 * Binds the fragment_my_account_acces_code layout: a FrameLayout root holding a RecyclerView, a
 * NestedScrollView, an ImageView and a toolbar child wrapped in LayoutToolbarGenericBinding. Both
 * inflate overloads end in bind, which checks the four ids in field order. It builds the object
 * only when every lookup succeeds, so all public fields are non-null.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentMyAccountAccesCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView myaccountSecurityAccesRecyclerV;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView signalerProblemePicto;

  /**
   * Holds the binding that LayoutToolbarGenericBinding.bind returned for the found toolbar view,
   * not the view itself.
   */
  @NonNull
  public final LayoutToolbarGenericBinding toolbarMyAccountAccesCode;

  private FragmentMyAccountAccesCodeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView myaccountSecurityAccesRecyclerV,
      @NonNull NestedScrollView scrollView, @NonNull ImageView signalerProblemePicto,
      @NonNull LayoutToolbarGenericBinding toolbarMyAccountAccesCode) {
    this.rootView = rootView;
    this.myaccountSecurityAccesRecyclerV = myaccountSecurityAccesRecyclerV;
    this.scrollView = scrollView;
    this.signalerProblemePicto = signalerProblemePicto;
    this.toolbarMyAccountAccesCode = toolbarMyAccountAccesCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountAccesCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountAccesCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters for that parent, while
    // attaching is left to the addView below. That call fails with a NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_my_account_acces_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountAccesCodeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.myaccount_security_acces_recyclerV;
      RecyclerView myaccountSecurityAccesRecyclerV = ViewBindings.findChildViewById(rootView, id);
      if (myaccountSecurityAccesRecyclerV == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.signaler_probleme_picto;
      ImageView signalerProblemePicto = ViewBindings.findChildViewById(rootView, id);
      if (signalerProblemePicto == null) {
        break missingId;
      }

      id = R.id.toolbar_my_account_acces_code;
      // Fetched as a plain View; only its presence is checked before
      // LayoutToolbarGenericBinding.bind wraps it.
      View toolbarMyAccountAccesCode = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMyAccountAccesCode == null) {
        break missingId;
      }
      LayoutToolbarGenericBinding bindingToolbarMyAccountAccesCode = LayoutToolbarGenericBinding.bind(toolbarMyAccountAccesCode);

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentMyAccountAccesCodeBinding((FrameLayout) rootView,
          myaccountSecurityAccesRecyclerV, scrollView, signalerProblemePicto,
          bindingToolbarMyAccountAccesCode);
    }
    // For example, if the RecyclerView and scroll view exist but signaler_probleme_picto does not,
    // id holds R.id.signaler_probleme_picto here and the toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
