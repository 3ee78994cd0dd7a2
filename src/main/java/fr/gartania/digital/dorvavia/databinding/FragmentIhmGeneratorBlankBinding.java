/*
 * Gives typed access to a layout holding a sections recycler view, a frame container, a progress
 * bar and an included toolbar. Inflation and binding of an existing root both finish in bind,
 * which resolves the four ids in order and wraps the toolbar view in its own binding. It
 * constructs the object only when all four are present. The first absent id stops binding with a
 * NullPointerException naming that resource.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentIhmGeneratorBlankBinding implements ViewBinding {
    /**
     * Root of the layout; the cast in bind requires it to be a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView generatorIhmSectionsRecyclerView;

    /**
     * A FrameLayout child distinct from the root, found through its own id.
     */
    @NonNull
    public final FrameLayout ihmGeneratorFragContainer;

    @NonNull
    public final ProgressBar progressBarIhmGenerator;

    /**
     * Binding of the included toolbar, built from the view found under toolbar_ihm_generator.
     */
    @NonNull
    public final LayoutToolbarGenericBinding toolbarIhmGenerator;

    /**
     * Reached only from bind, once every lookup has returned a view.
     */
    private FragmentIhmGeneratorBlankBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView generatorIhmSectionsRecyclerView,
            @NonNull FrameLayout ihmGeneratorFragContainer,
            @NonNull ProgressBar progressBarIhmGenerator,
            @NonNull LayoutToolbarGenericBinding toolbarIhmGenerator) {
        this.rootView = rootView;
        this.generatorIhmSectionsRecyclerView = generatorIhmSectionsRecyclerView;
        this.ihmGeneratorFragContainer = ihmGeneratorFragContainer;
        this.progressBarIhmGenerator = progressBarIhmGenerator;
        this.toolbarIhmGenerator = toolbarIhmGenerator;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching: the result is a detached view tree.
     */
    @NonNull
    public static FragmentIhmGeneratorBlankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIhmGeneratorBlankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate with attachToRoot false returns the inflated root, which bind expects; parent
        // only contributes layout params.
        View root = inflater.inflate(R.layout.fragment_ihm_generator_blank, parent, false);
        // True requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIhmGeneratorBlankBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id always holds the id currently being searched, so a break reports that id; passing all
        // four checks leads to the return.
        missingId: {
            id = R.id.generator_ihm_sections_recycler_view;
            // findChildViewById yields null when nothing below rootView carries the id, and the
            // following check turns that into a break.
            RecyclerView generatorIhmSectionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (generatorIhmSectionsRecyclerView == null) {
                break missingId;
            }

            id = R.id.ihm_generator_frag_container;
            FrameLayout ihmGeneratorFragContainer = ViewBindings.findChildViewById(rootView, id);
            if (ihmGeneratorFragContainer == null) {
                break missingId;
            }

            id = R.id.progress_bar_ihm_generator;
            ProgressBar progressBarIhmGenerator = ViewBindings.findChildViewById(rootView, id);
            if (progressBarIhmGenerator == null) {
                break missingId;
            }

            id = R.id.toolbar_ihm_generator;
            View toolbarIhmGenerator = ViewBindings.findChildViewById(rootView, id);
            if (toolbarIhmGenerator == null) {
                break missingId;
            }
            // Runs only after the toolbar view is confirmed non-null, and is the last step before
            // construction.
            LayoutToolbarGenericBinding binding_toolbarIhmGenerator = LayoutToolbarGenericBinding.bind(toolbarIhmGenerator);

            // The cast to FrameLayout happens only here, after every lookup has passed.
            return new FragmentIhmGeneratorBlankBinding((FrameLayout) rootView,
                    generatorIhmSectionsRecyclerView, ihmGeneratorFragContainer, progressBarIhmGenerator,
                    binding_toolbarIhmGenerator);
        }
        // For example, a missing progress bar gives a resource name ending in
        // id/progress_bar_ihm_generator.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
