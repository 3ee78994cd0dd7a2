/*
 * Lets the user choose a repairer for a broken-glass claim from the list passed in the fragment
 * arguments, and moves on to the next screen. onViewCreated wraps each received Repairer in a
 * BevRepairViewModel, appends one extra row, and hands the list to RepairerAdapter with a listener
 * that records the chosen repairer. validateFormAction then reads that choice. With a repairer, it
 * stores it on the Sinistre singleton, may send an email, and opens the end screen. With no
 * repairer, it opens the circumstances form. The toolbar and system back actions either navigate
 * inside the graph or finish the host activity with a result code.
 */
package fr.gartania.digital.dorvavia.bev

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.bev.models.Sinistre
import fr.gartania.digital.dorvavia.databinding.FragmentBrokenGlassSelectRepairerFormBinding
import fr.gartania.digital.dorvavia.maps.Repairer
import fr.gartania.digital.dorvavia.model.BevRepairViewModel
import fr.gartania.digital.dorvavia.model.OnBevRepairSelect
import fr.gartania.digital.dorvavia.utils.MaifFetcher
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

import okhttp3.ResponseBody

import repositories.MaifPersonDataInstance

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BrokenGlassSelectRepairerFormFragment : Fragment(), BrokenGlassFormChildListener {

    /**
     * Set from activity in onViewCreated, or earlier by newInstance; onResume runs after
     * onViewCreated, so tracking receives it once the view exists.
     */
    var mActivity: FragmentActivity? = null
    var recyclerView: RecyclerView? = null

    private var _binding: FragmentBrokenGlassSelectRepairerFormBinding? = null
    /**
     * Holds the raw list read from the "repairersList" argument; the adapter works on the wrapped
     * copy built in onViewCreated.
     */
    private var repairers: ArrayList<Repairer>? = null
    private var repairersAdapter: RepairerAdapter? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the !! on the cleared backing field.
     */
    private val binding get() = _binding!!

    // UI
    private var back: ImageButton? = null
    private var close: ImageButton? = null
    private var validateButton: Button? = null
    private var title: TextView? = null
    private var navController: NavController? = null
    private var action: NavDirections? = null

    // List
    private var selectedRepairer: Repairer? = null

    /**
     * Called to do initial creation of a fragment. This is called after onAttach(Activity) and before onCreateView(LayoutInflater, ViewGroup, Bundle).
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tied to this fragment's lifecycle; the system back press closes the whole host activity
        // with RESULT_OK instead of popping the navigation stack, unlike the toolbar back button
        // below.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (activity != null) {
                    activity!!.setResult(Activity.RESULT_OK)
                    activity!!.finish()
                }
            }
        })
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentBrokenGlassSelectRepairerFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Called when the view previously created by onCreateView(LayoutInflater, ViewGroup, Bundle) has been detached from the fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment, which can outlive its view, does not keep
        // it alive.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        TrackingHelper.trackThisScreen(
            this.mActivity,
            "declarationdesinistre::auto-moto::bev::reparateurpersomulti"
        )
    }

    /**
     * Called immediately after onCreateView(LayoutInflater, ViewGroup, Bundle) has returned, but before any saved state has been restored in to the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the view to be attached, so it is looked up here rather than in onCreate; every
        // navigation in this class goes through it.
        navController = Navigation.findNavController(view)
        mActivity = activity
        recyclerView = view.findViewById(R.id.broken_glass_form_repairers_recyclerview)
        val layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.setHasFixedSize(true)
        recyclerView?.addItemDecoration(DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL))
        recyclerView?.isNestedScrollingEnabled = true

        back = view.findViewById(R.id.btn_toolbar_generic_back)
        close = view.findViewById(R.id.btn_toolbar_generic_close)
        val toolbarTitle = view.findViewById<TextView>(R.id.toolbar_generic_title)
        validateButton = view.findViewById(R.id.broken_glass_form_validate_button)
        title = view.findViewById(R.id.broken_glass_form_title)

        toolbarTitle.setText(R.string.bris_glace)
        // Makes the generic toolbar's close button visible; its click handler is set at the end of
        // this method.
        binding.let { it.layoutToolbarGenericId.btnToolbarGenericClose.visibility = View.VISIBLE }

        // This local list shadows the repairers field. Each received Repairer becomes a row built
        // with both flags false.
        val repairers: ArrayList<BevRepairViewModel> = ArrayList()
        val args = requireArguments()
        // The list is read from the arguments again, replacing any value newInstance stored; a
        // missing key makes the forEach below throw on the !!.
        this.repairers = args.getParcelableArrayList("repairersList")
        this.repairers!!.forEach { element
            ->
            repairers.add(BevRepairViewModel(element, false, false))
        }
        // An empty Repairer is appended after the received ones, so the list always has one more
        // row than there are repairers.
        repairers.add(BevRepairViewModel(Repairer(), false, true))

        val listener: OnBevRepairSelect = object :
            OnBevRepairSelect {
            // Only the position is reported. Rows whose lastItem is not false give a null
            // selection, which validateFormAction sends to the circumstances form instead of
            // saving a repairer.
            override fun onItemSelect(position: Int) {
                recyclerView?.scrollToPosition(position)
                //On casse ici le fonctionnement générique de l'adapter, l'objectif serait de récupérer l'objet séléctionné ici et non la position..
                selectedRepairer = if((repairers[position].lastItem == false)) repairers[position].repairer else null
            }
        }

        // The adapter and the listener share the same local list, so positions reported by the
        // adapter index directly into it.
        repairersAdapter = RepairerAdapter(repairers, listener)
        recyclerView?.adapter = repairersAdapter
        BevUtils.setButton(validateButton)
        // Starts disabled; nothing in this class re-enables it.
        BevUtils.enableValidateButton(validateButton!!, false)

        // The count excludes the appended row: for 3 received repairers the list holds 4 rows and
        // the plural is chosen for 3.
        title?.text = resources.getQuantityString(R.plurals.broken_glass_form_title_repairer_list, repairers.size - 1)

        validateButton?.setOnClickListener {
            validateFormAction()
        }

        // Goes back to the repairer info form through the graph action instead of finishing the
        // activity.
        back?.setOnClickListener {
            action = BrokenGlassSelectRepairerFormFragmentDirections.actionBrokenGlassSelectRepairerFormFragmentToBrokenGlassInfoRepairerFormFragment()
            navController!!.navigate(action!!)
        }

        // Closing reports RESULT_CANCELED, whereas the system back press reports RESULT_OK.
        close?.setOnClickListener {
            requireActivity().setResult(Activity.RESULT_CANCELED)
            requireActivity().finish()
        }
    }

    /**
     * Called by the validate button; also part of BrokenGlassFormChildListener.
     */
    override fun validateFormAction() {
        // A null selection, either nothing picked or the extra row, skips saving and goes to the
        // circumstances form.
        if (selectedRepairer != null) {
            Sinistre.getInstance().setRepairer(selectedRepairer)
            val vehicle = Sinistre.getInstance().vehicle
            val person = MaifPersonDataInstance.getPerson()
            // A missing person, missing contact details or missing email all become an empty
            // string, which skips the network call.
            val email = person?.coordonnees?.email ?: ""
            //On envoie l'email au réparateur , on passe à l'écran de fin après le call quoi qu'il se passe (on ne fait l'appel que si l'email est renseigné)
            if (TextUtils.isEmpty(email)) {
                action =
                    BrokenGlassSelectRepairerFormFragmentDirections.actionBrokenGlassSelectRepairerFormFragmentToRepairerEndScreen()
                navController!!.navigate(action!!)
            } else
                MaifFetcher(requireActivity()).sendEmailSinistreReparateurPart(selectedRepairer!!, vehicle?.risque?.numeroRisqueContrat!!, object :
                    Callback<ResponseBody> {
                    // Any HTTP response, successful or not, leads to the end screen; the body is
                    // not read.
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        action =
                            BrokenGlassSelectRepairerFormFragmentDirections.actionBrokenGlassSelectRepairerFormFragmentToRepairerEndScreen()
                        navController!!.navigate(action!!)
                    }

                    // A network failure also leads to the end screen, so the flow never stops on
                    // the email step.
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        action =
                            BrokenGlassSelectRepairerFormFragmentDirections.actionBrokenGlassSelectRepairerFormFragmentToRepairerEndScreen()
                        navController!!.navigate(action!!)
                    }
                })
        } else {
            action =
                BrokenGlassSelectRepairerFormFragmentDirections.actionBrokenGlassSelectRepairerFormFragmentToBrokenGlassCircumstancesFormFragment()
            navController!!.navigate(action!!)
        }
    }

    companion object {
        /**
         * Stores the activity and, when a bundle is given, its "repairersList" on the instance
         * directly. It does not call setArguments, and onViewCreated reads the list from
         * requireArguments.
         */
        fun newInstance(context: FragmentActivity, data: Bundle?): BrokenGlassSelectRepairerFormFragment {
            val fragment = BrokenGlassSelectRepairerFormFragment()
            fragment.mActivity = context
            if (data != null) {
                fragment.repairers = data.getParcelableArrayList("repairersList")
            }
            return fragment
        }
    }
}
