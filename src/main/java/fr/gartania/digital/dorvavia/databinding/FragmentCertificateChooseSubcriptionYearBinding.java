/*
 * Binds the views of the fragment_certificate_choose_subcription_year layout to typed fields. The
 * layout has two SelectedItem choices, a title and an included toolbar. inflate builds the tree
 * and passes it to bind. bind checks each required child in a fixed order and either returns an
 * instance holding all of them or throws for the first absent id.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.components.SelectedItem;
import fr.gartania.digital.dorvavia.R;

public final class FragmentCertificateChooseSubcriptionYearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * SelectedItem is stored as the view itself, unlike toolbar, which is wrapped in a nested
   * binding.
   */
  @NonNull
  public final SelectedItem btCurrentYear;

  @NonNull
  public final SelectedItem btLastYear;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Nested binding of the included toolbar layout, reached through its own fields.
   */
  @NonNull
  public final LayoutToolbarGenericBinding toolbar;

  private FragmentCertificateChooseSubcriptionYearBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectedItem btCurrentYear, @NonNull SelectedItem btLastYear,
      @NonNull AppCompatTextView title, @NonNull LayoutToolbarGenericBinding toolbar) {
    this.rootView = rootView;
    this.btCurrentYear = btCurrentYear;
    this.btLastYear = btLastYear;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificateChooseSubcriptionYearBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root stays detached and the caller must place it in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificateChooseSubcriptionYearBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only provides the root's layout
    // params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_certificate_choose_subcription_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificateChooseSubcriptionYearBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Four lookups run in order: bt_current_year, bt_last_year, title, then toolbar. If only
    // bt_last_year is missing, id holds R.id.bt_last_year at the break, and that name is reported.
    missingId: {
      id = R.id.bt_current_year;
      SelectedItem btCurrentYear = ViewBindings.findChildViewById(rootView, id);
      if (btCurrentYear == null) {
        break missingId;
      }

      id = R.id.bt_last_year;
      SelectedItem btLastYear = ViewBindings.findChildViewById(rootView, id);
      if (btLastYear == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarGenericBinding binding_toolbar = LayoutToolbarGenericBinding.bind(toolbar);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new FragmentCertificateChooseSubcriptionYearBinding((ConstraintLayout) rootView,
          btCurrentYear, btLastYear, title, binding_toolbar);
    }
    // Converts the id kept at the break into its package:id/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
