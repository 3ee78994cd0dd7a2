/*
 * Binds the framgent_nestor_migration_pfm_withoutnav layout, including an embedded
 * toolbar-with-progress-bar layout, to typed fields. inflate builds the tree and calls bind, which
 * casts the root and looks up each child by ID in a fixed order. bind wraps the include in a
 * LayoutPfmWithoutnavToolbarProgressBarBinding before calling the private constructor. Any absent
 * ID stops the lookups and is reported by resource name in a NullPointerException, so a returned
 * binding has all eight public fields set.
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

public final class FramgentNestorMigrationPfmWithoutnavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This aliases the root: bind fills it by casting rootView, so it and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout cguFragmentPfm;

  @NonNull
  public final ImageView conseilEpargnePicto;

  @NonNull
  public final TextView fragmentTitle;

  @NonNull
  public final Button nestorMigrationNewUserBtn;

  @NonNull
  public final Button nestorMigrationNotConcernedBtn;

  /**
   * A nested binding for the included toolbar layout, so callers reach its inner views through
   * this object rather than through a plain View.
   */
  @NonNull
  public final LayoutPfmWithoutnavToolbarProgressBarBinding pfmWithoutnavProgressBarToolbar;

  @NonNull
  public final LinearLayout scrollViewContent;

  @NonNull
  public final ScrollView scrollViewMigrationNestorPfm;

  private FramgentNestorMigrationPfmWithoutnavBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cguFragmentPfm, @NonNull ImageView conseilEpargnePicto,
      @NonNull TextView fragmentTitle, @NonNull Button nestorMigrationNewUserBtn,
      @NonNull Button nestorMigrationNotConcernedBtn,
      @NonNull LayoutPfmWithoutnavToolbarProgressBarBinding pfmWithoutnavProgressBarToolbar,
      @NonNull LinearLayout scrollViewContent, @NonNull ScrollView scrollViewMigrationNestorPfm) {
    this.rootView = rootView;
    this.cguFragmentPfm = cguFragmentPfm;
    this.conseilEpargnePicto = conseilEpargnePicto;
    this.fragmentTitle = fragmentTitle;
    this.nestorMigrationNewUserBtn = nestorMigrationNewUserBtn;
    this.nestorMigrationNotConcernedBtn = nestorMigrationNotConcernedBtn;
    this.pfmWithoutnavProgressBarToolbar = pfmWithoutnavProgressBarToolbar;
    this.scrollViewContent = scrollViewContent;
    this.scrollViewMigrationNestorPfm = scrollViewMigrationNestorPfm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramgentNestorMigrationPfmWithoutnavBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramgentNestorMigrationPfmWithoutnavBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params while the inflater is told not to
    // attach it. The conditional addView does that, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.framgent_nestor_migration_pfm_withoutnav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramgentNestorMigrationPfmWithoutnavBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, which the code after the block turns into
    // a readable resource name.
    int id;
    missingId: {
      // Taken by cast before any lookup, so a root of another type throws ClassCastException
      // before any missing-view check runs.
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

      // The include is found as a plain View, because only its ID is known here. If it is absent,
      // the toolbar's ID is what gets reported.
      id = R.id.pfm_withoutnav_progress_bar_toolbar;
      View pfmWithoutnavProgressBarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pfmWithoutnavProgressBarToolbar == null) {
        break missingId;
      }
      // Wrapped right after the check so the constructor receives the nested binding. Whatever
      // LayoutPfmWithoutnavToolbarProgressBarBinding.bind throws propagates out of this method
      // uncaught.
      LayoutPfmWithoutnavToolbarProgressBarBinding binding_pfmWithoutnavProgressBarToolbar = LayoutPfmWithoutnavToolbarProgressBarBinding.bind(pfmWithoutnavProgressBarToolbar);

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

      return new FramgentNestorMigrationPfmWithoutnavBinding((ConstraintLayout) rootView,
          cguFragmentPfm, conseilEpargnePicto, fragmentTitle, nestorMigrationNewUserBtn,
          nestorMigrationNotConcernedBtn, binding_pfmWithoutnavProgressBarToolbar, scrollViewContent,
          scrollViewMigrationNestorPfm);
    }
    // Example: if scroll_view_content is missing, every earlier lookup and the toolbar wrap
    // succeed, id stays at scroll_view_content, and the last lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
