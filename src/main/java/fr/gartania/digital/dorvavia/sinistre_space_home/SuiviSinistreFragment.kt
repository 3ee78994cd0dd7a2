/*
 * Lists the user's in-progress claims and falls back to SuiviSinistreErrorFragment when there are
 * none or when loading fails. onCreateView caches views from the binding, and every onResume calls
 * refreshData. refreshData obtains the SuiviSinistreViewModel, re-subscribes to its LiveData, and
 * either shows the unavailable screen when offline or starts the load with the progress bar shown.
 * Each emitted state goes either to showError, which hides the list and loads a child screen into
 * the error container, or to fillAccidentsList and fillArchivedView, which read the lists kept in
 * SuiviSinitreSharedDatas. Clicking a row opens the detail activity with the Accident as an extra.
 */
package fr.gartania.digital.dorvavia.sinistre_space_home

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.accident_suivi.HistoryAccidentActivity
import fr.gartania.digital.dorvavia.accident_suivi.MyAccidentDetailPagerActivity
import fr.gartania.digital.dorvavia.accident_suivi.SDSViewModelState
import fr.gartania.digital.dorvavia.accident_suivi.SuiviSinistreViewModel
import fr.gartania.digital.dorvavia.accident_suivi.repository_view_mocels.SuiviSinitreSharedDatas
import fr.gartania.digital.dorvavia.databinding.FragmentSuiviSinistreBinding
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.model.accident.Accident
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker

class SuiviSinistreFragment : Fragment() ,AccidentListItemAdapter.AccidentClickItemListener {
    var accidentsList: RecyclerView? = null
    var errorAllContainer: FrameLayout? = null
    var progressBarRefresh: ProgressBar? = null
    var accidentsAdapter: AccidentListItemAdapter? = null
    /**
     * Fetched again on every refreshData; ViewModelProvider returns the same instance while this
     * fragment's store lives, so the factory lambda only runs when none exists yet.
     */
    private var sinistreViewModel: SuiviSinistreViewModel ?= null
    private var historyBtn: AppCompatTextView? = null

    /**
     * Null until onCreateView; initAccidentsList reads the cached view fields above from it.
     */
    private var _binding: FragmentSuiviSinistreBinding?=null

    private fun fillArchivedView() {
        if (SuiviSinitreSharedDatas.archivedSinistres?.isNotEmpty() == true) {
            historyBtn?.visibility = View.VISIBLE
        }
        historyBtn?.setOnClickListener {
            startActivity(Intent(activity, HistoryAccidentActivity::class.java))
        }
    }

    fun fillAccidentsList(accidentListe: ArrayList<Accident>?=null) {
        progressBarRefresh?.visibility = View.GONE
        // A null or empty list takes the same path as an empty state from the ViewModel and swaps
        // the EMPTY screen into the container.
        if (accidentListe == null || accidentListe.isEmpty()){
            showError(SuiviSinistreErrorFragment.newInstance(ERROR_SINISTRE_TYPE.EMPTY))
        }else{
            errorAllContainer?.visibility = View.GONE
            accidentsList?.visibility = View.VISIBLE
            // A new adapter is built on each call instead of updating the old one, so every
            // refresh rebinds the whole list.
            accidentsAdapter = AccidentListItemAdapter(requireContext() ,accidentListe ,this)
            val linearLayoutManager = LinearLayoutManager(requireContext() ,LinearLayoutManager.VERTICAL ,false)
            // Relies on initAccidentsList having already set this view from the binding in
            // onCreateView.
            accidentsList!!.layoutManager = linearLayoutManager
            accidentsList!!.setHasFixedSize(true)
            accidentsList!!.isNestedScrollingEnabled = false
            accidentsList!!.adapter = accidentsAdapter
            accidentsAdapter!!.notifyDataSetChanged()
            TrackingHelper.trackThisScreen(activity, "suividesinistre::liste")
        }
    }

    fun initAccidentsList() {
        accidentsList = _binding?.listAllSinistreRv
        errorAllContainer = _binding?.allAccidentsErrorContainer
        progressBarRefresh = _binding?.progressBarAllAccidents
        historyBtn = _binding?.btnAccidentsHistory
    }

    /**
     * Sends the Batch event only while an activity is attached, then logs two navigation tags
     * before opening the detail pager with the clicked Accident under the "accident" key; position
     * is not used.
     */
    override fun onAccidentclickItemListener(item: Accident ,position: Int) {
        activity?.let {
            BatchTracker.batchTrackThisEvent(it, "CLIC_Services_sinistre_consult", null, null, null)
        }
        Log.d("TAG", "on item accident clik: ")
        TrackingHelper.trackNavigation(activity, "declarationsuividesinistre|suivre-sinistre")
        TrackingHelper.trackNavigation(activity, "suividesinistre", "suivi|consultation-document")
        val intent = Intent(activity ,MyAccidentDetailPagerActivity::class.java)
        intent.putExtra("accident" ,item)
        startActivity(intent)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment SuiviSinistreFragment.
         */
        @JvmStatic
        fun newInstance() =
                SuiviSinistreFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentSuiviSinistreBinding.inflate(inflater ,container ,false)
        initAccidentsList()
        return _binding?.root
    }


    /**
     * Runs each time the fragment becomes visible, including on return from the detail or history
     * activity, so the list is reloaded every time.
     */
    override fun onResume() {
        super.onResume()
        TrackingHelper.trackNavigation(activity, "declarationsuividesinistre|suivre-sinistre")
        refreshData()
    }

    fun refreshData() {
        val viewModelFactory = BaseViewModelFactory { SuiviSinistreViewModel(requireContext()) }
        sinistreViewModel = ViewModelProvider(this ,viewModelFactory).get(SuiviSinistreViewModel::class.java)
        // Removing earlier observers first keeps repeated onResume calls from stacking observers
        // that would all react to the same state.
        sinistreViewModel?.liveData?.removeObservers(this)
        sinistreViewModel?.liveData?.observe(this ,Observer<SDSViewModelState> {
            // The flags are checked in order: an empty list wins over an API error, which wins
            // over success. A state with none of the flags set changes nothing on screen.
            if (it.sdsEmptyList) {
                val emptyFragment = SuiviSinistreErrorFragment.newInstance(ERROR_SINISTRE_TYPE.EMPTY)
                showError(emptyFragment)
                TrackingHelper.trackThisScreen(activity, "suividesinistre::aucun-sinistre")
            } else if (it.sdsApiError) {
                val errorFragment = SuiviSinistreErrorFragment.newInstance(ERROR_SINISTRE_TYPE.UNAVAILABLE)
                showError(errorFragment)
            } else if (it.sdsApiSucces) {
                fillAccidentsList(SuiviSinitreSharedDatas.inProgressSinistres)
                fillArchivedView()
            }
        })
        // With no network the unavailable screen is shown at once and no request is made.
        // Otherwise the progress bar stays visible until a state arrives and fillAccidentsList or
        // showError hides it.
        if (!Util.hasNetwork(activity)) {
            val errorFragment = SuiviSinistreErrorFragment.newInstance(ERROR_SINISTRE_TYPE.UNAVAILABLE)
            showError(errorFragment)
        } else {
            progressBarRefresh?.visibility = View.VISIBLE
            sinistreViewModel?.getAllSinistresList()
        }
    }

    /**
     * Shows the container and hides the list and spinner, then swaps in the given fragment through
     * the activity's fragment manager. A failed commit is printed, not rethrown.
     */
    fun showError(fragme: Fragment) {
        errorAllContainer?.visibility = View.VISIBLE
        accidentsList?.visibility = View.GONE
        progressBarRefresh?.visibility = View.GONE
        try {
            activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.all_accidents_error_container ,fragme)?.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
