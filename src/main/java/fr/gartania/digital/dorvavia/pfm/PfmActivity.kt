/*
 * Runs a multi-step flow inside the nav host pfm_container, with a toolbar whose back button,
 * close button and progress bar the hosted fragments drive through the public update methods.
 * onCreate inflates the layout, sends the close button to a confirmation dialog, caches the
 * toolbar views and then calls checkCgu. checkCgu asks a CGUVViewModel for CGU state and, from its
 * LiveData result, leaves initPfmFragment for the CGU screen, the start-process graph or the error
 * screen. showLoader stacks a loader fragment into loader_cozy and hideLoader removes it. The
 * LiveData observer is tied to this activity and is also removed in onDestroy.
 */
package fr.gartania.digital.dorvavia.pfm

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.findNavController
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.activity.BaseActivity
import fr.gartania.digital.dorvavia.legacyauthentif.nav_controllers_screens_login.cgu_global.CGUVViewModel
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUAppCode
import fr.gartania.digital.dorvavia.utils.BaseLoaderFragment
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class PfmActivity : BaseActivity(null)
{

    /**
     * Set in onCreate and null before that, so every use goes through ?. and does nothing until
     * then.
     */
    private var pfmNavController: NavController? = null

    private var loaderFragment: BaseLoaderFragment? = null

    private var toolbarPfm: Toolbar? = null
    /**
     * Looked up inside toolbarPfm, so it stays null when the toolbar view is absent, and
     * updateToolbar then does nothing.
     */
    private var progressBarPfm: ProgressBar? = null
    /**
     * Public so hosted fragments can reach them; updateBackButton and updateCloseButton change
     * their visibility.
     */
    var backBtn: ImageButton? = null
    var closeBtn: ImageButton? = null

    private var cgusPfmViewModel: CGUVViewModel? = null

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? = super.onCreateView(name, context, attrs)

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_pfm_activity)
        pfmNavController = findNavController(R.id.pfm_container)

        // The close button opens a confirmation dialog rather than finishing at once; closeBtn
        // below is this same view.
        findViewById<ImageButton>(R.id.pfm_toolbar_close_button).setOnClickListener { showStopPopin() }

        this.toolbarPfm = this.findViewById(R.id.pfm_progress_bar_toolbar)
        this.closeBtn = this.findViewById(R.id.pfm_toolbar_close_button)
        this.backBtn = this.findViewById(R.id.pfm_toolbar_back_button)
        this.toolbarPfm?.let {
            this.progressBarPfm = it.findViewById(R.id.pfm_toolbar_progress_bar)
        }

        checkCgu()
    }

    /**
     * Up navigation goes to the nav host, and the result is whether the controller could move up.
     */
    override fun onSupportNavigateUp() = findNavController(R.id.pfm_container).navigateUp()

    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Shows a dialog that cannot be cancelled. Confirming logs a close event for three known
     * destination labels and then finishes the activity; any other label finishes it without
     * logging. Cancelling only dismisses the dialog.
     */
    fun showStopPopin()
    {
        val builder = AlertDialog.Builder(this, R.style.DialogTheme)
        builder.setTitle("Etes-vous sûr de vouloir arrêter ?")
        builder.setPositiveButton("Arrêter") { dialog, _ ->

            dialog.dismiss()
            // Matched by the destination label from the navigation graph, not by id, so renaming a
            // label in the graph silently stops the tracking.
            val currentLabel = pfmNavController?.currentDestination?.label

            if(currentLabel == "NestorUserConnectFragment")
            {
                TrackingHelper.trackNavigation(this, "pfm::activation::compte_nestor::connexion|fermer")
            } else if (currentLabel == "ConsentementCGUFragment")
            {
                TrackingHelper.trackNavigation(this, "pfm::cgu|fermer")
            } else if (currentLabel == "NestorMigrationFragment")
            {
                TrackingHelper.trackNavigation(this, "pfm::activation::compte_nestor|fermer")
            }
            this.finish()
        }
        builder.setNegativeButton("Annuler") { dialog, _ ->
            dialog.dismiss()
        }
        builder.setMessage("Vous ne pourrez pas accéder au service «\u00a0mon budget\u00a0» de l’application MAIF\n")
        // Back presses and taps outside do not dismiss the dialog, so the user must pick one of
        // the two buttons.
        builder.setCancelable(false)
        builder.create().show()
    }

    fun updateCloseButton(visible: Boolean) {
        // GONE rather than INVISIBLE, so the space the button used collapses.
        this.closeBtn?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun updateBackButton(visible: Boolean) {
        this.backBtn?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun updateVisibilityToolbar(visible: Boolean) {
        // Looks the toolbar up by id again and hides the whole bar, including both buttons and the
        // progress bar.
        val linearLayout = findViewById<View>(R.id.pfm_progress_bar_toolbar)
        linearLayout?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun updateToolbar(progressBar: PfmProgressBarEnum) {
        // For example, PfmProgressBarEnum.CGU sets the progress to 20 and ERROR sets it to 0.
        this.progressBarPfm?.progress = progressBar.value
    }

    fun showLoader()
    {
        // Each call makes a new loader fragment and overwrites the previous reference.
        loaderFragment = BaseLoaderFragment.newInstance(true)

        // Commits even after the state has been saved, and the back-stack entry "my_cozy_loader"
        // means Back can pop the loader.
        try {
            supportFragmentManager
                ?.beginTransaction()
                ?.add(R.id.loader_cozy, loaderFragment!!)
                ?.addToBackStack("my_cozy_loader")
                ?.commitAllowingStateLoss()!!
        } catch (e : Exception)
        {
            e.printStackTrace()
        }
    }

    fun hideLoader()
    {
        try {
            // Finds the most recently added fragment in loader_cozy. If there is none, the !!
            // throws, and the catch prints the error and removes nothing.
            val fragment = supportFragmentManager.findFragmentById(R.id.loader_cozy)
            supportFragmentManager
                .beginTransaction()
                .remove(fragment!!)
                .commit()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun checkCgu() {
        // ViewModelProviders keeps the same instance across configuration changes, so the factory
        // only builds a CGUVViewModel when none exists yet.
        cgusPfmViewModel = ViewModelProviders.of(this, BaseViewModelFactory {
            CGUVViewModel(
                this@PfmActivity
            )
        }).get(CGUVViewModel::class.java)

        // The observer is bound to this activity's lifecycle, so results only arrive while it is
        // at least started.
        cgusPfmViewModel?.liveData?.observe(this) {

            // Each branch navigates only if the current destination is still initPfmFragment, so a
            // result delivered again after the user moved on does not navigate twice. A result
            // with neither success nor errorApi set does nothing.
            if(it.success && it.mustBeValidated){
                    if(pfmNavController?.currentDestination?.id == R.id.initPfmFragment)
                        pfmNavController?.navigate(R.id.action_initPfmFragment_to_CGUPfmFragment)
                    hideLoader()
            } else if (it.success && !it.mustBeValidated){
                if(pfmNavController?.currentDestination?.id == R.id.initPfmFragment)
                    pfmNavController?.navigate(InitPfmFragmentDirections.actionInitPfmFragmentToPfmStartProcessNavController2())
            } else if(it.errorApi){
                hideLoader()
                if(pfmNavController?.currentDestination?.id == R.id.initPfmFragment)
                    pfmNavController?.navigate(R.id.action_initPfmFragment_to_errorScreen)
            }
        }

        // The request is sent after the observer is registered, so the result reaches the branches
        // above.
        cgusPfmViewModel?.getCGUs(CGUAppCode.APPLICATION_CODE_CGU_PFM)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes every observer this activity registered on that LiveData.
        cgusPfmViewModel?.liveData?.removeObservers(this)
    }

}
