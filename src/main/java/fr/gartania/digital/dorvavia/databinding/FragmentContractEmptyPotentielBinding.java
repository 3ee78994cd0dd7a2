/*
 * Typed references for a FrameLayout-rooted layout holding an image, a LinearLayout container and
 * a title text. inflate creates the tree and passes its root to bind. bind finds the three
 * children by id in a fixed order and builds the instance only when all of them exist; otherwise
 * the first missing id is reported through a NullPointerException.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentContractEmptyPotentielBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView conseilEpargnePicto;

  /**
   * Typed as a LinearLayout container rather than a button widget. A view of another class under
   * contract_potentien_devis_btn makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout contractPotentienDevisBtn;

  @NonNull
  public final TextView txtMyInfoTitle;

  private FragmentContractEmptyPotentielBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView conseilEpargnePicto, @NonNull LinearLayout contractPotentienDevisBtn,
      @NonNull TextView txtMyInfoTitle) {
    this.rootView = rootView;
    this.conseilEpargnePicto = conseilEpargnePicto;
    this.contractPotentienDevisBtn = contractPotentienDevisBtn;
    this.txtMyInfoTitle = txtMyInfoTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractEmptyPotentielBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractEmptyPotentielBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, since attachToRoot is false. Attaching is done
    // separately below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contract_empty_potentiel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractEmptyPotentielBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If conseil_epargne_picto is found but contract_potentien_devis_btn is not, the block is
      // left with id set to R.id.contract_potentien_devis_btn, and txt_my_info_title is never
      // looked up.
      id = R.id.conseil_epargne_picto;
      ImageView conseilEpargnePicto = ViewBindings.findChildViewById(rootView, id);
      if (conseilEpargnePicto == null) {
        break missingId;
      }

      id = R.id.contract_potentien_devis_btn;
      LinearLayout contractPotentienDevisBtn = ViewBindings.findChildViewById(rootView, id);
      if (contractPotentienDevisBtn == null) {
        break missingId;
      }

      id = R.id.txt_my_info_title;
      TextView txtMyInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMyInfoTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three children are found. A wrong root
      // class therefore surfaces as ClassCastException, not as a missing-id error.
      return new FragmentContractEmptyPotentielBinding((FrameLayout) rootView, conseilEpargnePicto,
          contractPotentienDevisBtn, txtMyInfoTitle);
    }
    // Turns the numeric id left by the break into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
