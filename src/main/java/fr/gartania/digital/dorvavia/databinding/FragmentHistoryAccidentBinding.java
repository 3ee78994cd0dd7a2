/*
 * Holds typed references to the views of the accident history layout, so callers reach them
 * without repeated id lookups. Callers either inflate the layout through one of the inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up each required child by id in a fixed order and wraps the toolbar view in its own binding
 * class. Only then does it build the instance through the private constructor. The first view that
 * is absent aborts binding with a NullPointerException naming its resource, so a layout where only
 * some views are found never yields an instance.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentHistoryAccidentBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed through getRoot; bind casts the view
     * it receives to LinearLayout to fill it, so the layout root must be that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout allAccidentsErrorContainer;

    @NonNull
    public final LinearLayout archivedAccidentsVisibleTxt;

    @NonNull
    public final ImageView attestationCommandeAdapteeEndSuccessPictoClock;

    @NonNull
    public final View contractDetailsDocumentSeparator;

    @NonNull
    public final FrameLayout historyErrorContainer;

    @NonNull
    public final RecyclerView listArchivedAccidents;

    @NonNull
    public final ProgressBar progressBarHistoryAccidents;

    @NonNull
    public final NestedScrollView scrollViewMain;

    /**
     * Binding of the included toolbar layout rather than a raw view; bind builds it with
     * LayoutToolbarGenericBinding.bind from the view found under toolbar_history.
     */
    @NonNull
    public final LayoutToolbarGenericBinding toolbarHistory;

    /**
     * Private so that instances come only from bind, which passes views it has already checked for
     * null; the constructor just stores them.
     */
    private FragmentHistoryAccidentBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout allAccidentsErrorContainer,
            @NonNull LinearLayout archivedAccidentsVisibleTxt,
            @NonNull ImageView attestationCommandeAdapteeEndSuccessPictoClock,
            @NonNull View contractDetailsDocumentSeparator,
            @NonNull FrameLayout historyErrorContainer,
            @NonNull RecyclerView listArchivedAccidents,
            @NonNull ProgressBar progressBarHistoryAccidents,
            @NonNull NestedScrollView scrollViewMain,
            @NonNull LayoutToolbarGenericBinding toolbarHistory) {
        this.rootView = rootView;
        this.allAccidentsErrorContainer = allAccidentsErrorContainer;
        this.archivedAccidentsVisibleTxt = archivedAccidentsVisibleTxt;
        this.attestationCommandeAdapteeEndSuccessPictoClock = attestationCommandeAdapteeEndSuccessPictoClock;
        this.contractDetailsDocumentSeparator = contractDetailsDocumentSeparator;
        this.historyErrorContainer = historyErrorContainer;
        this.listArchivedAccidents = listArchivedAccidents;
        this.progressBarHistoryAccidents = progressBarHistoryAccidents;
        this.scrollViewMain = scrollViewMain;
        this.toolbarHistory = toolbarHistory;
    }

    /**
     * Returns the same view that was passed to bind, narrowed to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout params from the layout file are not resolved
     * against any container, and nothing is attached.
     */
    @NonNull
    public static FragmentHistoryAccidentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHistoryAccidentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so inflate returns the layout's own root instead of
        // parent; parent still supplies layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_history_accident, parent, false);
        // A true attachToParent needs a non-null parent, otherwise addView is called on null and
        // throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so a layout that lacks any required id fails at inflate
        // time.
        return bind(root);
    }

    @NonNull
    public static FragmentHistoryAccidentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each step writes its id before searching, so after a break id holds the one that failed;
        // reaching the return inside the block means all nine lookups succeeded.
        missingId: {
            id = R.id.all_accidents_error_container;
            // findChildViewById searches below rootView and returns null rather than throwing when
            // the id is absent, which is why the null checks serve as the failure signal.
            FrameLayout allAccidentsErrorContainer = ViewBindings.findChildViewById(rootView, id);
            if (allAccidentsErrorContainer == null) {
                break missingId;
            }

            id = R.id.archived_accidents_visible_txt;
            LinearLayout archivedAccidentsVisibleTxt = ViewBindings.findChildViewById(rootView, id);
            if (archivedAccidentsVisibleTxt == null) {
                break missingId;
            }

            id = R.id.attestation_commande_adaptee_end_success_picto_clock;
            ImageView attestationCommandeAdapteeEndSuccessPictoClock = ViewBindings.findChildViewById(rootView, id);
            if (attestationCommandeAdapteeEndSuccessPictoClock == null) {
                break missingId;
            }

            id = R.id.contract_details_document_separator;
            View contractDetailsDocumentSeparator = ViewBindings.findChildViewById(rootView, id);
            if (contractDetailsDocumentSeparator == null) {
                break missingId;
            }

            id = R.id.history_error_container;
            FrameLayout historyErrorContainer = ViewBindings.findChildViewById(rootView, id);
            if (historyErrorContainer == null) {
                break missingId;
            }

            id = R.id.list_archived_accidents;
            RecyclerView listArchivedAccidents = ViewBindings.findChildViewById(rootView, id);
            if (listArchivedAccidents == null) {
                break missingId;
            }

            id = R.id.progress_bar_history_accidents;
            ProgressBar progressBarHistoryAccidents = ViewBindings.findChildViewById(rootView, id);
            if (progressBarHistoryAccidents == null) {
                break missingId;
            }

            id = R.id.scroll_view_main;
            NestedScrollView scrollViewMain = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewMain == null) {
                break missingId;
            }

            id = R.id.toolbar_history;
            View toolbarHistory = ViewBindings.findChildViewById(rootView, id);
            if (toolbarHistory == null) {
                break missingId;
            }
            // The toolbar is bound only once its view is known to exist, and its bind receives the
            // found view, not rootView.
            LayoutToolbarGenericBinding binding_toolbarHistory = LayoutToolbarGenericBinding.bind(toolbarHistory);

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here, after every lookup has passed.
            return new FragmentHistoryAccidentBinding((LinearLayout) rootView, allAccidentsErrorContainer,
                    archivedAccidentsVisibleTxt, attestationCommandeAdapteeEndSuccessPictoClock,
                    contractDetailsDocumentSeparator, historyErrorContainer, listArchivedAccidents,
                    progressBarHistoryAccidents, scrollViewMain, binding_toolbarHistory);
        }
        // getResourceName turns the numeric id into its full resource name; for example, a missing
        // toolbar reports a name ending in id/toolbar_history, so the message shows which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers need no try block, and the failure surfaces from inflate as well
        // as from bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
