/*
 * Wraps the paragraph-group row layout so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate method builds the view tree from layout_group_paragraph_item
 * and hands the root to bind. bind checks that the one required child exists and fills the final
 * fields once, so the binding never changes afterwards. The root LinearLayout also serves as
 * globalLayout, so only the RecyclerView is actually searched for.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutGroupParagraphItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout globalLayout;

  @NonNull
  public final RecyclerView paragraphRecyclerView;

  private LayoutGroupParagraphItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout globalLayout, @NonNull RecyclerView paragraphRecyclerView) {
    this.rootView = rootView;
    this.globalLayout = globalLayout;
    this.paragraphRecyclerView = paragraphRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupParagraphItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the layout
    // root's own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupParagraphItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching layout params are created; attachToRoot stays false,
    // so the returned view is always the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.layout_group_paragraph_item, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupParagraphItemBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup, so if the block is left early the exception can name the
    // exact view that was absent.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with a ClassCastException rather than the
      // missing-view error below.
      LinearLayout globalLayout = (LinearLayout) rootView;

      id = R.id.paragraph_recycler_View;
      RecyclerView paragraphRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paragraphRecyclerView == null) {
        break missingId;
      }

      return new LayoutGroupParagraphItemBinding((LinearLayout) rootView, globalLayout,
          paragraphRecyclerView);
    }
    // getResourceName gives the full package:type/entry form of the id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
