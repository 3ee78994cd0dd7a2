/*
 * Holds typed references to fourteen views of a screen rooted in a LinearLayoutCompat: custom text
 * views, clickable containers, a list, tabs with a pager, a pull-to-refresh container, a button,
 * images, a scroll view and an included toolbar section. The one-argument inflate delegates to the
 * three-argument form, which inflates the layout and hands the root to bind. bind resolves each
 * child by id in a fixed order and passes them all to the private constructor. The first child not
 * found ends binding with a NullPointerException naming its resource id, so an instance with some
 * views unset is never returned.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class FragmentContractAllDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It comes from casting the view given to bind, so a root that is not a
   * LinearLayoutCompat fails with ClassCastException when the instance is built.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as the app's CustomTextView. If the view under cancellation_button is of another class,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomTextView cancellationButton;

  @NonNull
  public final ConstraintLayout consultFaqs;

  @NonNull
  public final RecyclerView contractDetailCardRv;

  @NonNull
  public final TabLayout contractDetailTabLayout;

  @NonNull
  public final ViewPager2 contractDetailViewPager;

  @NonNull
  public final SwipeRefreshLayout contractDetailsPullRefrshContainer;

  @NonNull
  public final Button contractPlanningActivateDayBtn;

  @NonNull
  public final ImageView faqArrow;

  @NonNull
  public final ImageView faqPicto;

  @NonNull
  public final ConstraintLayout recallButton;

  @NonNull
  public final ImageView recallUsItemPicto;

  @NonNull
  public final NestedScrollView scrollview;

  /**
   * Nested binding for the included toolbar section, created by LayoutToolbarGenericBinding.bind
   * on the view found under the toolbar id.
   */
  @NonNull
  public final LayoutToolbarGenericBinding toolbar;

  @NonNull
  public final CustomTextView txtDescription1;

  /**
   * Private, so instances come only from bind after every child has been found. Arguments follow
   * the field order, with the toolbar as its nested binding.
   */
  private FragmentContractAllDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomTextView cancellationButton, @NonNull ConstraintLayout consultFaqs,
      @NonNull RecyclerView contractDetailCardRv, @NonNull TabLayout contractDetailTabLayout,
      @NonNull ViewPager2 contractDetailViewPager,
      @NonNull SwipeRefreshLayout contractDetailsPullRefrshContainer,
      @NonNull Button contractPlanningActivateDayBtn, @NonNull ImageView faqArrow,
      @NonNull ImageView faqPicto, @NonNull ConstraintLayout recallButton,
      @NonNull ImageView recallUsItemPicto, @NonNull NestedScrollView scrollview,
      @NonNull LayoutToolbarGenericBinding toolbar, @NonNull CustomTextView txtDescription1) {
    this.rootView = rootView;
    this.cancellationButton = cancellationButton;
    this.consultFaqs = consultFaqs;
    this.contractDetailCardRv = contractDetailCardRv;
    this.contractDetailTabLayout = contractDetailTabLayout;
    this.contractDetailViewPager = contractDetailViewPager;
    this.contractDetailsPullRefrshContainer = contractDetailsPullRefrshContainer;
    this.contractPlanningActivateDayBtn = contractPlanningActivateDayBtn;
    this.faqArrow = faqArrow;
    this.faqPicto = faqPicto;
    this.recallButton = recallButton;
    this.recallUsItemPicto = recallUsItemPicto;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
    this.txtDescription1 = txtDescription1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractAllDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractAllDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by addView below. The parent still
    // lets the root's layout params be built. attachToParent true requires a non-null parent, or
    // addView fails.
    View root = inflater.inflate(R.layout.fragment_contract_all_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractAllDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order. For example, if cancellation_button and consult_faqs exist but
      // contract_detail_card_rv does not, id stays at R.id.contract_detail_card_rv, no later view
      // is searched, and the exception names that id.
      id = R.id.cancellation_button;
      CustomTextView cancellationButton = ViewBindings.findChildViewById(rootView, id);
      if (cancellationButton == null) {
        break missingId;
      }

      id = R.id.consult_faqs;
      ConstraintLayout consultFaqs = ViewBindings.findChildViewById(rootView, id);
      if (consultFaqs == null) {
        break missingId;
      }

      id = R.id.contract_detail_card_rv;
      RecyclerView contractDetailCardRv = ViewBindings.findChildViewById(rootView, id);
      if (contractDetailCardRv == null) {
        break missingId;
      }

      id = R.id.contract_detail_tab_layout;
      TabLayout contractDetailTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractDetailTabLayout == null) {
        break missingId;
      }

      id = R.id.contract_detail_view_pager;
      ViewPager2 contractDetailViewPager = ViewBindings.findChildViewById(rootView, id);
      if (contractDetailViewPager == null) {
        break missingId;
      }

      id = R.id.contract_details_pull_refrsh_container;
      SwipeRefreshLayout contractDetailsPullRefrshContainer = ViewBindings.findChildViewById(rootView, id);
      if (contractDetailsPullRefrshContainer == null) {
        break missingId;
      }

      id = R.id.contract_planning_activate_day_btn;
      Button contractPlanningActivateDayBtn = ViewBindings.findChildViewById(rootView, id);
      if (contractPlanningActivateDayBtn == null) {
        break missingId;
      }

      id = R.id.faq_arrow;
      ImageView faqArrow = ViewBindings.findChildViewById(rootView, id);
      if (faqArrow == null) {
        break missingId;
      }

      id = R.id.faq_picto;
      ImageView faqPicto = ViewBindings.findChildViewById(rootView, id);
      if (faqPicto == null) {
        break missingId;
      }

      id = R.id.recall_button;
      ConstraintLayout recallButton = ViewBindings.findChildViewById(rootView, id);
      if (recallButton == null) {
        break missingId;
      }

      id = R.id.recall_us_item_picto;
      ImageView recallUsItemPicto = ViewBindings.findChildViewById(rootView, id);
      if (recallUsItemPicto == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before txt_description_1 is checked. If txt_description_1 is
      // missing, the nested binding already made is simply dropped when the exception is thrown.
      // An exception raised inside the nested bind propagates out of this method unchanged.
      LayoutToolbarGenericBinding binding_toolbar = LayoutToolbarGenericBinding.bind(toolbar);

      id = R.id.txt_description_1;
      CustomTextView txtDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription1 == null) {
        break missingId;
      }

      // The root is cast only at this point, after every lookup has succeeded. A wrong root class
      // therefore shows up as ClassCastException, not as a missing id.
      return new FragmentContractAllDetailBinding((LinearLayoutCompat) rootView, cancellationButton,
          consultFaqs, contractDetailCardRv, contractDetailTabLayout, contractDetailViewPager,
          contractDetailsPullRefrshContainer, contractPlanningActivateDayBtn, faqArrow, faqPicto,
          recallButton, recallUsItemPicto, scrollview, binding_toolbar, txtDescription1);
    }
    // getResourceName gives the full package:type/entry name of the id left by the break. It
    // throws Resources.NotFoundException if the id matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
