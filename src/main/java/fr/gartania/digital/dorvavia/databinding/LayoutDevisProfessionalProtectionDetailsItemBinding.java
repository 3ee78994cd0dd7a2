/*
 * Binds a LinearLayout-rooted layout with one image, six text views and two buttons to typed final
 * fields. Callers get an instance only through inflate or bind. Inflate creates the view tree and
 * delegates to bind. Bind checks the nine children one by one, stops at the first missing id, and
 * only then casts the root. The root view is stored twice, as the private rootView returned by
 * getRoot and as the public layoutDevisProfessionalProtectionRootView field, so both refer to the
 * same object.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutDevisProfessionalProtectionDetailsItemBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, while the public field at the end of the list holds the
   * same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView layoutDevisNaviDetailsItemImageview;

  /**
   * The month and year price ids use a personal_protection prefix while the other text ids use
   * professional_protection. The field names follow the ids, so a rename in the layout must be
   * matched here.
   */
  @NonNull
  public final TextView layoutDevisPersonalProtectionDetailsItemMonthPriceTextView;

  @NonNull
  public final TextView layoutDevisPersonalProtectionDetailsItemYearPriceTextView;

  @NonNull
  public final TextView layoutDevisProfessionalProtectionDetailsItemBeneficiaryCountTextView;

  @NonNull
  public final TextView layoutDevisProfessionalProtectionDetailsItemContractTextView;

  @NonNull
  public final TextView layoutDevisProfessionalProtectionDetailsItemDateTextView;

  @NonNull
  public final Button layoutDevisProfessionalProtectionDetailsItemDeleteButton;

  @NonNull
  public final Button layoutDevisProfessionalProtectionDetailsItemOpenButton;

  @NonNull
  public final TextView layoutDevisProfessionalProtectionDetailsItemTypeTextView;

  /**
   * Same view object as rootView, set from the root and not from a child lookup, so it can never
   * be missing.
   */
  @NonNull
  public final LinearLayout layoutDevisProfessionalProtectionRootView;

  /**
   * Private, so only bind, after checking that all nine children exist, can build an instance.
   * Every field is final and is set once here.
   */
  private LayoutDevisProfessionalProtectionDetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView layoutDevisNaviDetailsItemImageview,
      @NonNull TextView layoutDevisPersonalProtectionDetailsItemMonthPriceTextView,
      @NonNull TextView layoutDevisPersonalProtectionDetailsItemYearPriceTextView,
      @NonNull TextView layoutDevisProfessionalProtectionDetailsItemBeneficiaryCountTextView,
      @NonNull TextView layoutDevisProfessionalProtectionDetailsItemContractTextView,
      @NonNull TextView layoutDevisProfessionalProtectionDetailsItemDateTextView,
      @NonNull Button layoutDevisProfessionalProtectionDetailsItemDeleteButton,
      @NonNull Button layoutDevisProfessionalProtectionDetailsItemOpenButton,
      @NonNull TextView layoutDevisProfessionalProtectionDetailsItemTypeTextView,
      @NonNull LinearLayout layoutDevisProfessionalProtectionRootView) {
    this.rootView = rootView;
    this.layoutDevisNaviDetailsItemImageview = layoutDevisNaviDetailsItemImageview;
    this.layoutDevisPersonalProtectionDetailsItemMonthPriceTextView = layoutDevisPersonalProtectionDetailsItemMonthPriceTextView;
    this.layoutDevisPersonalProtectionDetailsItemYearPriceTextView = layoutDevisPersonalProtectionDetailsItemYearPriceTextView;
    this.layoutDevisProfessionalProtectionDetailsItemBeneficiaryCountTextView = layoutDevisProfessionalProtectionDetailsItemBeneficiaryCountTextView;
    this.layoutDevisProfessionalProtectionDetailsItemContractTextView = layoutDevisProfessionalProtectionDetailsItemContractTextView;
    this.layoutDevisProfessionalProtectionDetailsItemDateTextView = layoutDevisProfessionalProtectionDetailsItemDateTextView;
    this.layoutDevisProfessionalProtectionDetailsItemDeleteButton = layoutDevisProfessionalProtectionDetailsItemDeleteButton;
    this.layoutDevisProfessionalProtectionDetailsItemOpenButton = layoutDevisProfessionalProtectionDetailsItemOpenButton;
    this.layoutDevisProfessionalProtectionDetailsItemTypeTextView = layoutDevisProfessionalProtectionDetailsItemTypeTextView;
    this.layoutDevisProfessionalProtectionRootView = layoutDevisProfessionalProtectionRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDevisProfessionalProtectionDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are ignored until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDevisProfessionalProtectionDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root proper layout params from
    // that parent. Adding it afterwards keeps the return value the item root rather than the
    // parent. A true attach flag needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_devis_professional_protection_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDevisProfessionalProtectionDetailsItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the thrown error.
    int id;
    missingId: {
      // Lookups go top to bottom in this fixed order. If both the image and the type text view are
      // missing, the error names only the image id.
      id = R.id.layout_devis_navi_details_item_imageview;
      ImageView layoutDevisNaviDetailsItemImageview = ViewBindings.findChildViewById(rootView, id);
      if (layoutDevisNaviDetailsItemImageview == null) {
        break missingId;
      }

      id = R.id.layout_devis_personal_protection_details_item_month_price_text_view;
      TextView layoutDevisPersonalProtectionDetailsItemMonthPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutDevisPersonalProtectionDetailsItemMonthPriceTextView == null) {
        break missingId;
      }

      id = R.id.layout_devis_personal_protection_details_item_year_price_text_view;
      TextView layoutDevisPersonalProtectionDetailsItemYearPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutDevisPersonalProtectionDetailsItemYearPriceTextView == null) {
        break missingId;
      }

      id = R.id.layout_devis_professional_protection_details_item_beneficiary_count_text_view;
      TextView layoutDevisProfessionalProtectionDetailsItemBeneficiaryCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutDevisProfessionalProtectionDetailsItemBeneficiaryCountTextView == null) {
        break missingId;
      }

      id = R.id.layout_devis_professional_protection_details_item_contract_text_view;
      TextView layoutDevisProfessionalProtectionDetailsItemContractTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutDevisProfessionalProtectionDetailsItemContractTextView == null) {
        break missingId;
      }

      id = R.id.layout_devis_professional_protection_details_item_date_text_view;
      TextView layoutDevisProfessionalProtectionDetailsItemDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutDevisProfessionalProtectionDetailsItemDateTextView == null) {
        break missingId;
      }

      // The two buttons are looked up like the text views. A layout that keeps the ids but changes
      // the widget to a type that is not a Button would fail here with ClassCastException, not
      // with the missing-id error.
      id = R.id.layout_devis_professional_protection_details_item_delete_button;
      Button layoutDevisProfessionalProtectionDetailsItemDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutDevisProfessionalProtectionDetailsItemDeleteButton == null) {
        break missingId;
      }

      id = R.id.layout_devis_professional_protection_details_item_open_button;
      Button layoutDevisProfessionalProtectionDetailsItemOpenButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutDevisProfessionalProtectionDetailsItemOpenButton == null) {
        break missingId;
      }

      id = R.id.layout_devis_professional_protection_details_item_type_text_view;
      TextView layoutDevisProfessionalProtectionDetailsItemTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutDevisProfessionalProtectionDetailsItemTypeTextView == null) {
        break missingId;
      }

      // This cast runs only after all nine lookups succeed. A root of another type therefore
      // reports ClassCastException only when no child is missing.
      LinearLayout layoutDevisProfessionalProtectionRootView = (LinearLayout) rootView;

      // rootView is cast again and passed in the first position, and the same object is passed
      // again last, giving two fields that point at one view.
      return new LayoutDevisProfessionalProtectionDetailsItemBinding((LinearLayout) rootView,
          layoutDevisNaviDetailsItemImageview, layoutDevisPersonalProtectionDetailsItemMonthPriceTextView,
          layoutDevisPersonalProtectionDetailsItemYearPriceTextView, layoutDevisProfessionalProtectionDetailsItemBeneficiaryCountTextView,
          layoutDevisProfessionalProtectionDetailsItemContractTextView, layoutDevisProfessionalProtectionDetailsItemDateTextView,
          layoutDevisProfessionalProtectionDetailsItemDeleteButton, layoutDevisProfessionalProtectionDetailsItemOpenButton,
          layoutDevisProfessionalProtectionDetailsItemTypeTextView, layoutDevisProfessionalProtectionRootView);
    }
    // getResourceName gives the full "package:id/entry" name. A missing delete button is reported
    // with an entry ending in "layout_devis_professional_protection_details_item_delete_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
