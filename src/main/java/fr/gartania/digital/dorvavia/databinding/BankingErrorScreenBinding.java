/*
 * Wraps the banking_error_screen layout and exposes a title image, title text, a NestedScrollView
 * and the included edit toolbar. Both inflate overloads end in bind, which resolves the four views
 * under the LinearLayout root in order and throws an exception naming the first one that is
 * absent. Only a complete set reaches the private constructor, so no public field is ever null.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class BankingErrorScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView layoutTitlePicto;

  @NonNull
  public final CustomTextView layoutTitleTitle;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds a LayoutToolbarEditBinding for the included toolbar, not the LayoutToolbarGenericBinding
   * that the other screens' toolbar includes use.
   */
  @NonNull
  public final LayoutToolbarEditBinding toolbarMyAccountInfocontact;

  private BankingErrorScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView layoutTitlePicto, @NonNull CustomTextView layoutTitleTitle,
      @NonNull NestedScrollView scrollView, @NonNull LayoutToolbarEditBinding toolbarMyAccountInfocontact) {
    this.rootView = rootView;
    this.layoutTitlePicto = layoutTitlePicto;
    this.layoutTitleTitle = layoutTitleTitle;
    this.scrollView = scrollView;
    this.toolbarMyAccountInfocontact = toolbarMyAccountInfocontact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankingErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankingErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params, and a true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.banking_error_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankingErrorScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_title_picto;
      ImageView layoutTitlePicto = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitlePicto == null) {
        break missingId;
      }

      id = R.id.layout_title_title;
      CustomTextView layoutTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleTitle == null) {
        break missingId;
      }

      // Matched by the camel-case id scrollView, and a view with that id that is not a
      // NestedScrollView throws ClassCastException on assignment.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar_my_account_infocontact;
      View toolbarMyAccountInfocontact = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMyAccountInfocontact == null) {
        break missingId;
      }
      // Wraps the include so that the toolbar's children are reached through its own binding.
      LayoutToolbarEditBinding binding_toolbarMyAccountInfocontact = LayoutToolbarEditBinding.bind(toolbarMyAccountInfocontact);

      // The cast requires a LinearLayout root, and any other root class throws ClassCastException.
      return new BankingErrorScreenBinding((LinearLayout) rootView, layoutTitlePicto,
          layoutTitleTitle, scrollView, binding_toolbarMyAccountInfocontact);
    }
    // Turns the id recorded at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
