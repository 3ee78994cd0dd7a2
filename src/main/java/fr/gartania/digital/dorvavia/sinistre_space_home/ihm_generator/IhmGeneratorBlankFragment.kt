/*
 * Shows a screen built from a serialized view configuration. onCreate reads that configuration and
 * a toolbar flag from the arguments, and onCreateView binds the views, sets up the toolbar and
 * fills a vertical list with the configuration's sections. Button clicks in those sections go to
 * the listener built by initListeners. Deeplinks either add a call-us fragment, launch BevActivity
 * for a result, or fetch another configured screen through IhmGeneratorBuilder and stack it in the
 * outer container; web-view and PDF links open their URL. When BevActivity comes back cancelled,
 * the back stack is popped back to its first entry.
 */
package fr.gartania.digital.dorvavia.sinistre_space_home.ihm_generator

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV1ConfigurationVueResponseEntity
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV1ConfigurationVueResponseSectionBoutonEntity
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV1ConfigurationVueResponseSectionBoutonLienTypeEntity
import fr.gartania.digital.dorvavia.bev.BevActivity
import fr.gartania.digital.dorvavia.bev.models.Sinistre
import fr.gartania.digital.dorvavia.databinding.FragmentIhmGeneratorBlankBinding
import fr.gartania.digital.dorvavia.sinistre_space_home.CallUsFragmentOtherAccident
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.webview_process.WebViewDynamicUtil

/**
 * Bundle keys written by newInstance and read back in onCreate, so the two must stay identical.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_SHOW_TOOLBAR = "show_toolbar"

class IhmGeneratorBlankFragment(val listener: IhmGeneratorButtonsAdapter.IhmButtonItemClickListener? = null) : Fragment() {

    private var data: IhmVueV1ConfigurationVueResponseEntity? = null
    /**
     * Null until onCreate runs; initToolbar treats null the same as false.
     */
    private var showToolbar: Boolean? = null
    private lateinit var _binding: FragmentIhmGeneratorBlankBinding
    private var ihmButtonsList: RecyclerView? = null
    private var ihmButtonsAdapter: IhmGeneratorSectionsAdapter? = null
    private var toolbar: Toolbar? = null
    private var titleToolbar: TextView? = null
    private var backBtnToolbar: ImageButton? = null
    /**
     * Assigned in initBinding, so it is null until onCreateView has run.
     */
    var progressBarRefresh: ProgressBar? = null
    /**
     * Registered in init because AndroidX requires registerForActivityResult to be called before
     * the fragment reaches the CREATED state.
     */
    var bevActivityLauncher: ActivityResultLauncher<Intent>


    init {
        // A cancelled declaration goes back to the start of the stack
        bevActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
                object : ActivityResultCallback<ActivityResult> {
                    override fun onActivityResult(result: ActivityResult) {
                        // Only a cancelled result is handled; any other result code leaves the
                        // back stack as it is.
                        if (result.resultCode == Activity.RESULT_CANCELED) {
                            // Index 1 keeps entry 0 and pops everything above it, so the user
                            // lands on the first screen that was stacked.
                            popBackStackAtStart(1)
                        }
                    }
                })
    }

    /**
     * Keeps what follows the first slash after "declare/" or, failing that, "view/". For
     * ".../declare/broken-glass", the first substring is "declare/broken-glass" and the result is
     * "broken-glass". Everything after that slash is kept, so "view/a/b" gives "a/b".
     */
    private fun extractObjectIdFromDeeplink(deeplink: String): String {

        val result =
            if (deeplink.contains("declare/")) deeplink.substring(deeplink.indexOf("declare/"), deeplink.length)
            else deeplink.substring(deeplink.indexOf("view/"), deeplink.length)
        return result.substring(result.indexOf("/")+1, result.length)
    }

    /**
     * Fetches the configuration for objectId, using label as the error screen's title with the
     * toolbar shown. The success and error fragments are added the same way, on top of
     * frag_ihm_generator_outside and with a back stack entry, so Back removes either one.
     */
    private fun fetchDeclaGenratorDetailButton(label: String, objectId: String) {
        IhmGeneratorBuilder.openIhmBuilderV1(activity as AppCompatActivity, objectId, label, true, object : IhmGeneratorBuilder.IhmGeneratorCallback {
            override fun fragmentGenerated(fragment: Fragment) {
                // commitAllowingStateLoss lets the commit go through even when the network reply
                // arrives after the activity saved its state; that transaction may then be lost on
                // restore.
                activity?.supportFragmentManager
                    ?.beginTransaction()
                    ?.setCustomAnimations(R.anim.fade_in_fast, R.anim.fade_out_fast)
                    ?.add(R.id.frag_ihm_generator_outside, fragment)
                    ?.addToBackStack(null)
                    ?.commitAllowingStateLoss()
            }

            override fun fragmentGeneratedError(fragment: Fragment) {
                activity?.supportFragmentManager
                    ?.beginTransaction()
                    ?.setCustomAnimations(R.anim.fade_in_fast, R.anim.fade_out_fast)
                    ?.add(R.id.frag_ihm_generator_outside, fragment)
                    ?.addToBackStack(null)
                    ?.commitAllowingStateLoss()
            }
        })
    }

    /**
     * Depends on initBinding having set ihmButtonsList. The adapter is built only when data and
     * its sections are both non-null, and its clicks go to the listener from initListeners.
     */
    private fun fillSections() {

        ihmButtonsAdapter =
            data?.sections?.let { IhmGeneratorSectionsAdapter(requireContext(), it, initListeners()) }

        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        ihmButtonsList!!.layoutManager = layoutManager
        ihmButtonsList?.setHasFixedSize(true)
        // Turns off the list's own nested scrolling, so an enclosing scrolling parent drives
        // scrolling instead.
        ihmButtonsList?.isNestedScrollingEnabled = false
        ihmButtonsList?.adapter = ihmButtonsAdapter
        ihmButtonsAdapter!!.notifyDataSetChanged()
    }

    /**
     * Must run before initToolbar and fillSections, which read the fields set here.
     */
    private fun initBinding() {
        ihmButtonsList = _binding.generatorIhmSectionsRecyclerView

        toolbar = _binding.toolbarIhmGenerator.genericToolbar
        titleToolbar = _binding.toolbarIhmGenerator.toolbarGenericTitle
        backBtnToolbar = _binding.toolbarIhmGenerator.btnToolbarGenericBack

        progressBarRefresh = _binding.progressBarIhmGenerator
    }

    private fun initToolbar() {
        // When the flag is false, nothing is changed, so the toolbar keeps the visibility from its
        // layout.
        if (showToolbar == true) {
            toolbar?.visibility = View.VISIBLE
            titleToolbar?.text = data?.label
            backBtnToolbar?.setOnClickListener {
                // Sends Back through the dispatcher, so the activity's normal back handling,
                // including popping this fragment's back stack entry, applies.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The typed getSerializable overload exists only from API 33 (TIRAMISU).
            data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_PARAM1, IhmVueV1ConfigurationVueResponseEntity::class.java)
            } else {
                // Use this for devices running an API < 33
                it.getSerializable(ARG_PARAM1) as? IhmVueV1ConfigurationVueResponseEntity
            }

            // getBoolean returns false when the key is missing.
            showToolbar = it.getBoolean(ARG_SHOW_TOOLBAR)
        }
    }

    /**
     * The order matters: views are bound first, then the toolbar and the list use them.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentIhmGeneratorBlankBinding.inflate(inflater, container, false)
        initBinding()
        initToolbar()
        fillSections()

        return _binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(data: IhmVueV1ConfigurationVueResponseEntity, showToolbar: Boolean, callback: IhmGeneratorButtonsAdapter.IhmButtonItemClickListener? = null) =
            IhmGeneratorBlankFragment(callback).apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, data)
                    putBoolean(ARG_SHOW_TOOLBAR, showToolbar)
                }
            }
    }


    /**
     * For example, with 3 entries and entryIndex 1, entry 1 is popped inclusively along with entry
     * 2, leaving only entry 0. With 1 entry, the count is at most the index and nothing is popped.
     * popBackStackImmediate applies the pop synchronously.
     */
    fun popBackStackAtStart(entryIndex: Int) {
        if (requireActivity().supportFragmentManager.backStackEntryCount <= entryIndex ) {
            return
        }

        val backStackEntry: FragmentManager.BackStackEntry =
            requireActivity().supportFragmentManager.getBackStackEntryAt(entryIndex)
        requireActivity().supportFragmentManager.popBackStackImmediate(backStackEntry.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    private fun initListeners(): IhmGeneratorButtonsAdapter.IhmButtonItemClickListener {
        return object : IhmGeneratorButtonsAdapter.IhmButtonItemClickListener {
            override fun onClick(bouton: IhmVueV1ConfigurationVueResponseSectionBoutonEntity) {
                // Link types other than deeplink, web view and PDF fall through to the empty
                // branch and do nothing.
                when (bouton.lien.type) {
                    IhmVueV1ConfigurationVueResponseSectionBoutonLienTypeEntity.dEEPLINK -> {
                        val objectId = extractObjectIdFromDeeplink(bouton.lien.url)
                        // "other-sinister" and "broken-glass" get local handling; any other id is
                        // treated as the id of a configured screen and fetched, with the button
                        // label as its title.
                        if (objectId == "other-sinister") {
                            TrackingHelper.trackNavigation(
                                activity,
                                "declarationsuividesinistre|declarer-autresinistre"
                            )
                            // Any exception from the transaction is caught and printed, so the
                            // click does not crash the app.
                            try {
                                activity?.supportFragmentManager
                                    ?.beginTransaction()
                                    ?.setCustomAnimations(R.anim.fade_in_fast, R.anim.fade_out_fast)
                                    ?.add(
                                        R.id.frag_ihm_generator_outside,
                                        CallUsFragmentOtherAccident.newInstance("APPDIF01DCLAUT")
                                    )
                                    ?.addToBackStack("FRAG_CALL_US_STACK")
                                    ?.commitAllowingStateLoss()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else if (objectId == "broken-glass") {
                            TrackingHelper.trackNavigation(
                                activity,
                                "declarationsuividesinistre|declarer-bris-de-glace-automoto"
                            )
                            // Runs before every launch of BevActivity. The result goes to the
                            // launcher registered in init.
                            Sinistre.resetSinistre()
                            val intent = Intent(activity, BevActivity::class.java)
                            bevActivityLauncher.launch(intent)
                        } else fetchDeclaGenratorDetailButton(bouton.label, objectId)
                    }
                    // Both link types are handed to the same URL opener.
                    IhmVueV1ConfigurationVueResponseSectionBoutonLienTypeEntity.wEBVIEW, IhmVueV1ConfigurationVueResponseSectionBoutonLienTypeEntity.pDF -> {
                        WebViewDynamicUtil.openUrlDynamicCode(activity, bouton.lien.url)
                    }
                    else -> {}
                }
            }
        }
    }
}
