/*
 * Base fragment for the PFM screens shown without navigation. It inflates a shared layout whose
 * toolbar holds a back button, a close button and a progress bar, and caches those views in
 * onViewCreated. Subclasses then call the update helpers to show or hide the buttons and to set
 * the progress. Every helper uses safe calls, so a call made before onViewCreated has run changes
 * nothing.
 */
package fr.gartania.digital.dorvavia.pfm.pfm_without_nav

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar

import androidx.appcompat.widget.Toolbar

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.pfm.PfmProgressBarEnum
import fr.gartania.digital.dorvavia.utils.FragmentLoader

/**
 * Argument key that newInstance writes and onCreate reads back.
 */
private const val FROM_NAV = "from_nav"

open class CommonPfmFragment : FragmentLoader() {

    private var fromNav = false
    /**
     * Public so that subclasses can attach their own click listeners; it stays null until
     * onViewCreated has run.
     */
    var backBtn: ImageButton? = null
    var closeBtn: ImageButton? = null
    private var toolbarPfm: Toolbar? = null
    private var progressBarPfm: ProgressBar? = null

    companion object {

        /**
         * Builds a bare CommonPfmFragment with the flag in its arguments. Subclasses built through
         * their own factories get no arguments, so their flag keeps its default.
         */
        @JvmStatic
        fun newInstance(fromNav: Boolean): CommonPfmFragment {
            val args = Bundle()
            args.putBoolean(FROM_NAV, fromNav)
            val fragment = CommonPfmFragment()
            fragment.arguments = args
            return fragment
        }
    }

    protected fun setFromNav(fromNav: Boolean) {
        this.fromNav = fromNav
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null when the fragment was built without newInstance, and then fromNav
        // stays false.
        arguments?.let {
            setFromNav(it.getBoolean(FROM_NAV))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_common_pfm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Toolbar
        toolbarPfm = view.findViewById(R.id.pfm_withoutnav_progress_bar_toolbar)
        closeBtn = view.findViewById(R.id.pfm_toolbar_close_button)
        backBtn = view.findViewById(R.id.pfm_toolbar_back_button)
        progressBarPfm = toolbarPfm?.findViewById(R.id.pfm_toolbar_progress_bar) // pour setter la progression

    }

    /**
     * GONE rather than INVISIBLE, so a hidden button also gives up its space in the toolbar
     * layout.
     */
    fun updateBackButton(showButton: Boolean) {
        if (showButton) {
            backBtn?.visibility = View.VISIBLE
        }else {
            backBtn?.visibility = View.GONE
        }
    }

    fun updateCloseButton(showButton: Boolean) {
        if (showButton) {
            closeBtn?.visibility = View.VISIBLE
        }else {
            closeBtn?.visibility = View.GONE
        }
    }

    /**
     * Sets the bar to the enum's value; for example, the login screen passes MIGRATION_CONNEXION.
     * Nothing happens before onViewCreated has cached the bar.
     */
    fun updateToolbar(progressBar: PfmProgressBarEnum) {
        progressBarPfm?.progress = progressBar.value
    }

    /**
     * Looks the view up again on every call by its own id instead of using the cached toolbar. It
     * does nothing when the fragment currently has no view.
     */
    fun updateVisibilityToolbar(visible: Boolean) {
        view?.findViewById<View>(R.id.pfm_progress_bar_toolbar)?.visibility = if (visible) View.VISIBLE else View.GONE
    }


}
