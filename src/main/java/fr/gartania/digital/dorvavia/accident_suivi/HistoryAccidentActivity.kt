/*
 * Shows the archived accidents screen. onCreate inflates the view binding, caches its views, wires
 * the back button and title, then calls refreshData. refreshData gets a SuiviSinistreViewModel
 * through a factory, observes its liveData and asks it for the full list. Each emitted state
 * either swaps an error fragment into the error container (empty list or API error) or, on
 * success, passes the archived accidents to fillAccidentsList. showError and fillAccidentsList
 * flip the error container and the RecyclerView in opposite directions, and a tapped row opens
 * MyAccidentDetailPagerActivity.
 */
package fr.gartania.digital.dorvavia.accident_suivi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.accident_suivi.repository_view_mocels.SuiviSinitreSharedDatas
import fr.gartania.digital.dorvavia.activity.BaseActivity
import fr.gartania.digital.dorvavia.databinding.FragmentHistoryAccidentBinding
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.model.accident.Accident
import fr.gartania.digital.dorvavia.sinistre_space_home.AccidentListItemAdapter
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker

class HistoryAccidentActivity :
    BaseActivity(R.layout.fragment_history_accident), AccidentListItemAdapter.AccidentClickItemListener {

    lateinit var toolbarGeneric: Toolbar
    var txtTitle: TextView? = null
    var btnBack: ImageButton? = null
    var textStaticInfo: LinearLayout? = null
    var archivedAccidentsList: RecyclerView? = null
    var errorHistoryContainer: FrameLayout? = null
    var progressBarRefresh: ProgressBar? = null
    private var sinistreViewModel: SuiviSinistreViewModel? = null
    private var _binding: FragmentHistoryAccidentBinding? = null
    /**
     * Throws a NullPointerException if read before onCreate assigns _binding, so initBinding and
     * every view access must come after inflation.
     */
    val binding: FragmentHistoryAccidentBinding
        get() = _binding!!
    private var accidentsAdapter: AccidentListItemAdapter? = null

    /**
     * Pops the back stack first, then broadcasts the NOTIFYHIDESINISTER action with a "from"
     * extra; any exception is printed and swallowed.
     */
    fun backToPreviousAttestation() {
        try {
            onBackPressed()
            val updateSinisterIntent = Intent("fr.gartania.digital.dorvavia.NOTIFYHIDESINISTER")
            updateSinisterIntent.putExtra("from", "MyAccidentFragment")
            sendBroadcast(updateSinisterIntent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null or empty list shows the UNAVAILABLE_SINISTRE error instead of rows; the static info
     * text becomes visible in both cases.
     */
    fun fillAccidentsList(accidentListe: ArrayList<Accident>? = null) {
        textStaticInfo?.visibility = View.VISIBLE
        if (accidentListe == null || accidentListe.isEmpty()) {
            showError(
                ErrorSuiviScreenFragment.newInstance(
                    ErrorSuiviScreenBuilder.Error_Suivi_Type.UNAVAILABLE_SINISTRE,
                    null
                )
            )
        } else {

            errorHistoryContainer?.visibility = View.GONE
            archivedAccidentsList?.visibility = View.VISIBLE
            // A new adapter is built on every call and replaces any previous one.
            accidentsAdapter = AccidentListItemAdapter(this, accidentListe, this)
            val llm = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            // The !! throws if initBinding has not run yet.
            archivedAccidentsList!!.layoutManager = llm
            archivedAccidentsList!!.setHasFixedSize(true)
            archivedAccidentsList!!.isNestedScrollingEnabled = false
            archivedAccidentsList!!.adapter = accidentsAdapter
            accidentsAdapter!!.notifyDataSetChanged()
        }
    }

    fun initBinding() {
        toolbarGeneric = binding.toolbarHistory.genericToolbar
        txtTitle = binding.toolbarHistory.toolbarGenericTitle
        btnBack = binding.toolbarHistory.btnToolbarGenericBack
        archivedAccidentsList = binding.listArchivedAccidents
        errorHistoryContainer = binding.historyErrorContainer
        progressBarRefresh = binding.progressBarHistoryAccidents
        textStaticInfo = binding.archivedAccidentsVisibleTxt
    }

    /**
     * Sends one batch event and two navigation tracking calls before opening the detail screen.
     */
    override fun onAccidentclickItemListener(item: Accident, position: Int) {
        BatchTracker.batchTrackThisEvent(
            this@HistoryAccidentActivity,
            "CLIC_Services_sinistre_consult", null, null, null
        )
        Log.d("TAG", "on item accident clik: ")
        TrackingHelper.trackNavigation(this, "declarationsuividesinistre|suivre-sinistre")
        TrackingHelper.trackNavigation(
            this,
            "suividesinistre",
            "suivi|consultation-document"
        )
        val intent = Intent(
            this,
            MyAccidentDetailPagerActivity::class.java
        )
        // The detail screen receives the tapped Accident under the key "accident".
        intent.putExtra("accident", item)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation must precede setContentView and initBinding, because the binding getter throws
        // while _binding is null; this root replaces the content set from the constructor layout.
        _binding = FragmentHistoryAccidentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initBinding()
        btnBack?.setOnClickListener { backToPreviousAttestation() }
        txtTitle?.setText(getString(R.string.historic_sinistre_title))
        // Runs last so every cached view exists before observer callbacks touch it.
        refreshData()
    }

    fun refreshData() {
        // Stays hidden until a successful fillAccidentsList call shows it again.
        textStaticInfo?.visibility = View.GONE
        TrackingHelper.trackThisScreen(this@HistoryAccidentActivity, "suividesinistre::historique")

        val factory: ViewModelProvider.Factory =
            BaseViewModelFactory { SuiviSinistreViewModel(this@HistoryAccidentActivity.applicationContext) }
        // ViewModelProvider reuses the instance already held for this activity, so the factory
        // only runs when none exists.
        sinistreViewModel = ViewModelProvider(this, factory).get(SuiviSinistreViewModel::class.java)
        // The flags are checked independently. If sdsEmptyList and sdsApiError are both true,
        // showError runs twice and the ERROR_LIST fragment wins. sdsApiError takes precedence over
        // sdsApiSucces. The progress bar is hidden only in those two branches, not for an empty
        // list alone.
        sinistreViewModel?.liveData?.observe(this, { state ->
            if (state.sdsEmptyList) {
                val errorHistoryFragment =
                    ErrorSuiviScreenFragment.newInstance(
                        ErrorSuiviScreenBuilder.Error_Suivi_Type.UNAVAILABLE_SINISTRE,
                        null
                    )
                showError(errorHistoryFragment)
            }

            if (state.sdsApiError) {
                val errorHistoryFragment =
                    ErrorSuiviScreenFragment.newInstance(
                        ErrorSuiviScreenBuilder.Error_Suivi_Type.ERROR_LIST,
                        "01 99 00 00 00"
                    )
                showError(errorHistoryFragment)
                progressBarRefresh?.visibility = View.GONE
            } else if (state.sdsApiSucces) {
                // The list is read from the SuiviSinitreSharedDatas holder rather than from the
                // state, so it must be filled there before the success flag is emitted.
                val mySinistersCompletes = SuiviSinitreSharedDatas.archivedSinistres
                fillAccidentsList(mySinistersCompletes)
                progressBarRefresh?.visibility = View.GONE
            }
        })
        // Called after observe so that the states this request produces reach the observer.
        sinistreViewModel?.getAllSinistresList()
    }

    /**
     * Shows the error container and hides the list before replacing the fragment in
     * all_accidents_error_container. commitAllowingStateLoss lets the replace run even after state
     * is saved, but the change is then lost on restore. Exceptions are printed and swallowed.
     */
    fun showError(fragme: Fragment) {
        errorHistoryContainer?.visibility = View.VISIBLE
        archivedAccidentsList?.visibility = View.GONE
        try {
            val fragmentManager = supportFragmentManager
            val mFragmentTransaction = fragmentManager.beginTransaction()
            mFragmentTransaction.replace(
                R.id.all_accidents_error_container,
                fragme
            ).commitAllowingStateLoss()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        fun newInstance(): HistoryAccidentActivity {
            return HistoryAccidentActivity()
        }
    }
}
