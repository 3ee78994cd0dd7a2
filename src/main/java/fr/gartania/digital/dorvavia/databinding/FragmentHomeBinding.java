/*
 * Collects typed references to the home layout's views: three recycler views, three text views,
 * two linear layout sections, an image, a swipe refresh container, a scroll view and an included
 * loader layout. The inflate methods produce the root and hand it to bind, which is also the entry
 * point for a root inflated elsewhere. bind resolves twelve ids in a fixed order and wraps the
 * loader view in its own binding as soon as that view is found. It builds the instance only after
 * every lookup succeeds. The first missing id ends the search with a NullPointerException carrying
 * that id's resource name.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Root view, narrowed to FrameLayout; bind casts the given view to this type, so a layout
     * whose root is anything else fails with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout documentsServicesHomeLayout;

    @NonNull
    public final RecyclerView documentsServicesView;

    @NonNull
    public final SwipeRefreshLayout homePullRefrshContainer;

    @NonNull
    public final ImageView imgPictoMesServices;

    /**
     * Holds the included loader layout's binding rather than its root view, so the loader's
     * children are reached through this object.
     */
    @NonNull
    public final LayoutLoaderBinding mainActivityLoader;

    @NonNull
    public final LinearLayout otherServicesHomeLayout;

    @NonNull
    public final RecyclerView otherServicesView;

    @NonNull
    public final NestedScrollView scrollViewMain;

    @NonNull
    public final RecyclerView servicesView;

    @NonNull
    public final TextView txtDocumentServices;

    @NonNull
    public final TextView txtOtherServices;

    @NonNull
    public final TextView txtServicesExpressTitle;

    /**
     * Private: only bind calls it, after confirming that each view is non-null.
     */
    private FragmentHomeBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout documentsServicesHomeLayout,
            @NonNull RecyclerView documentsServicesView,
            @NonNull SwipeRefreshLayout homePullRefrshContainer,
            @NonNull ImageView imgPictoMesServices,
            @NonNull LayoutLoaderBinding mainActivityLoader,
            @NonNull LinearLayout otherServicesHomeLayout,
            @NonNull RecyclerView otherServicesView,
            @NonNull NestedScrollView scrollViewMain,
            @NonNull RecyclerView servicesView,
            @NonNull TextView txtDocumentServices,
            @NonNull TextView txtOtherServices,
            @NonNull TextView txtServicesExpressTitle) {
        this.rootView = rootView;
        this.documentsServicesHomeLayout = documentsServicesHomeLayout;
        this.documentsServicesView = documentsServicesView;
        this.homePullRefrshContainer = homePullRefrshContainer;
        this.imgPictoMesServices = imgPictoMesServices;
        this.mainActivityLoader = mainActivityLoader;
        this.otherServicesHomeLayout = otherServicesHomeLayout;
        this.otherServicesView = otherServicesView;
        this.scrollViewMain = scrollViewMain;
        this.servicesView = servicesView;
        this.txtDocumentServices = txtDocumentServices;
        this.txtOtherServices = txtOtherServices;
        this.txtServicesExpressTitle = txtServicesExpressTitle;
    }

    /**
     * Returns the view given to bind, already cast to FrameLayout.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching, so the root's layout params are not
     * resolved against any container.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout's root instead of parent, which bind needs;
        // parent is used here only for layout params.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // Attaching happens after inflation and, when requested, needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Because id is reassigned before each search, a break leaves the failing id in it;
        // reaching the return inside the block means all twelve views were found.
        missingId: {
            id = R.id.documents_services_home_layout;
            // Lookups are scoped to rootView, so an id such as scroll_view_main, which the history
            // layout also uses, resolves to this layout's own view.
            LinearLayout documentsServicesHomeLayout = ViewBindings.findChildViewById(rootView, id);
            if (documentsServicesHomeLayout == null) {
                break missingId;
            }

            id = R.id.documents_services_view;
            RecyclerView documentsServicesView = ViewBindings.findChildViewById(rootView, id);
            if (documentsServicesView == null) {
                break missingId;
            }

            id = R.id.home_pull_refrsh_container;
            SwipeRefreshLayout homePullRefrshContainer = ViewBindings.findChildViewById(rootView, id);
            if (homePullRefrshContainer == null) {
                break missingId;
            }

            id = R.id.img_picto_mes_services;
            ImageView imgPictoMesServices = ViewBindings.findChildViewById(rootView, id);
            if (imgPictoMesServices == null) {
                break missingId;
            }

            id = R.id.main_activity_loader;
            View mainActivityLoader = ViewBindings.findChildViewById(rootView, id);
            if (mainActivityLoader == null) {
                break missingId;
            }
            // The loader binding is built before the remaining seven lookups; if one of those
            // later fails, this binding is dropped along with the other partial results.
            LayoutLoaderBinding binding_mainActivityLoader = LayoutLoaderBinding.bind(mainActivityLoader);

            id = R.id.other_services_home_layout;
            LinearLayout otherServicesHomeLayout = ViewBindings.findChildViewById(rootView, id);
            if (otherServicesHomeLayout == null) {
                break missingId;
            }

            id = R.id.other_services_view;
            RecyclerView otherServicesView = ViewBindings.findChildViewById(rootView, id);
            if (otherServicesView == null) {
                break missingId;
            }

            id = R.id.scroll_view_main;
            NestedScrollView scrollViewMain = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewMain == null) {
                break missingId;
            }

            id = R.id.services_view;
            RecyclerView servicesView = ViewBindings.findChildViewById(rootView, id);
            if (servicesView == null) {
                break missingId;
            }

            id = R.id.txt_document_services;
            TextView txtDocumentServices = ViewBindings.findChildViewById(rootView, id);
            if (txtDocumentServices == null) {
                break missingId;
            }

            id = R.id.txt_other_services;
            TextView txtOtherServices = ViewBindings.findChildViewById(rootView, id);
            if (txtOtherServices == null) {
                break missingId;
            }

            id = R.id.txt_services_express_title;
            TextView txtServicesExpressTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtServicesExpressTitle == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, and the loader is passed as its
            // binding, not as the raw view.
            return new FragmentHomeBinding((FrameLayout) rootView, documentsServicesHomeLayout,
                    documentsServicesView, homePullRefrshContainer, imgPictoMesServices, binding_mainActivityLoader,
                    otherServicesHomeLayout, otherServicesView, scrollViewMain, servicesView, txtDocumentServices,
                    txtOtherServices, txtServicesExpressTitle);
        }
        // Converts the failing id into its resource name; for example, a missing services_view
        // yields a name ending in id/services_view.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so it propagates out of inflate to whichever caller asked for the binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
