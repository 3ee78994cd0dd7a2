/*
 * Binds the framgent_nestor_migration_pfm layout to typed fields. inflate builds the view tree,
 * and bind casts the root, finds six descendants by ID in a fixed order, and passes them to the
 * private constructor. Lookups stop at the first absent ID, which is then reported by resource
 * name in a NullPointerException, so a returned binding always has every field set.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FramgentNestorMigrationPfmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This aliases the private root: bind assigns it by casting rootView, not by searching for an
   * ID.
   */
  @NonNull
  public final ConstraintLayout cguFragmentPfm;

  @NonNull
  public final ImageView conseilEpargnePicto;

  @NonNull
  public final TextView fragmentTitle;

  /**
   * The two buttons are separate required lookups, so a tree that has one but not the other still
   * fails the whole bind.
   */
  @NonNull
  public final Button nestorMigrationNewUserBtn;

  @NonNull
  public final Button nestorMigrationNotConcernedBtn;

  @NonNull
  public final LinearLayout scrollViewContent;

  @NonNull
  public final ScrollView scrollViewMigrationNestorPfm;

  private FramgentNestorMigrationPfmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cguFragmentPfm, @NonNull ImageView conseilEpargnePicto,
      @NonNull TextView fragmentTitle, @NonNull Button nestorMigrationNewUserBtn,
      @NonNull Button nestorMigrationNotConcernedBtn, @NonNull LinearLayout scrollViewContent,
      @NonNull ScrollView scrollViewMigrationNestorPfm) {
    this.rootView = rootView;
    this.cguFragmentPfm = cguFragmentPfm;
    this.conseilEpargnePicto = conseilEpargnePicto;
    this.fragmentTitle = fragmentTitle;
    this.nestorMigrationNewUserBtn = nestorMigrationNewUserBtn;
    this.nestorMigrationNotConcernedBtn = nestorMigrationNotConcernedBtn;
    this.scrollViewContent = scrollViewContent;
    this.scrollViewMigrationNestorPfm = scrollViewMigrationNestorPfm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramgentNestorMigrationPfmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramgentNestorMigrationPfmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent only for layout params. addView below attaches it on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.framgent_nestor_migration_pfm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramgentNestorMigrationPfmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast is taken before any lookup and outside the ID checks. A root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      ConstraintLayout cguFragmentPfm = (ConstraintLayout) rootView;

      id = R.id.conseil_epargne_picto;
      ImageView conseilEpargnePicto = ViewBindings.findChildViewById(rootView, id);
      if (conseilEpargnePicto == null) {
        break missingId;
      }

      id = R.id.fragment_title;
      TextView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      id = R.id.nestor_migration_new_user_btn;
      Button nestorMigrationNewUserBtn = ViewBindings.findChildViewById(rootView, id);
      if (nestorMigrationNewUserBtn == null) {
        break missingId;
      }

      id = R.id.nestor_migration_not_concerned_btn;
      Button nestorMigrationNotConcernedBtn = ViewBindings.findChildViewById(rootView, id);
      if (nestorMigrationNotConcernedBtn == null) {
        break missingId;
      }

      id = R.id.scroll_view_content;
      LinearLayout scrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContent == null) {
        break missingId;
      }

      id = R.id.scroll_view_migration_nestor_pfm;
      ScrollView scrollViewMigrationNestorPfm = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewMigrationNestorPfm == null) {
        break missingId;
      }

      return new FramgentNestorMigrationPfmBinding((ConstraintLayout) rootView, cguFragmentPfm,
          conseilEpargnePicto, fragmentTitle, nestorMigrationNewUserBtn,
          nestorMigrationNotConcernedBtn, scrollViewContent, scrollViewMigrationNestorPfm);
    }
    // Example: if nestor_migration_not_concerned_btn is missing, the first three lookups succeed
    // and id is left at that button's ID. Its resource name then ends the exception message, and
    // the last two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
