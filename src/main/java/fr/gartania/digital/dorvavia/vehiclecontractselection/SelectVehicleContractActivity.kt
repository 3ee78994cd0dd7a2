/*
 * Shows the user's vehicle contracts in a list, lets them pick one, and passes the chosen contract
 * to a listener supplied by the caller. The caller builds the launching Intent with newInstance.
 * This stores the listener in a static companion field rather than in the Intent, and can add a
 * plate-number filter list as an extra. onCreate loads the vehicle contracts, filters them by
 * plate when that extra is present, and wraps each in an unselected VehicleContractSelectViewModel
 * for the adapter. A row tap in the adapter records the contract and enables the validate button.
 * Tapping the validate button calls the listener and closes the screen.
 */
package fr.gartania.digital.dorvavia.vehiclecontractselection

import jalnelix.maif.com.models.maif_models.MaifContract
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.OffOnBaseActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.ActivitySelectVehicleContractBinding
import fr.gartania.digital.dorvavia.model.vehiclecontractselection.VehicleContractSelectViewModel
import fr.gartania.digital.dorvavia.utils.AppData
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

/**
 * onCreate filters only when this key is present in the extras; an empty list under the key still
 * takes the filtering branch and shows no rows.
 */
private const val VEHICLES_FILTER_NUMBER_PLATE_LIST_EXTRA_KEY =
    "fr.gartania.digital.dorvavia.vehiclecontractselection.SelectVehicleContractActivity.VEHICLES_PLATE_NUMBER_LIST_KEY"

/**
 * The validate button is shown fully opaque when enabled and dimmed to 0.3 when disabled.
 */
private const val VALIDATION_BUTTON_ENABLED_ALPHA = 1f

private const val VALIDATION_BUTTON_DISABLED_ALPHA  = 0.3f

class SelectVehicleContractActivity : OffOnBaseActivity() {

    private lateinit var binding: ActivitySelectVehicleContractBinding
    /**
     * Assigned in onCreate before initRecyclerView reads it; because it is lateinit, reading it
     * earlier would throw.
     */
    private lateinit var vehicleContractList: List<MaifContract>
    /**
     * Stays null until a row is tapped, and the validate handler calls the listener only when it
     * is non-null.
     */
    private var selectedVehicleContract: MaifContract? = null

    companion object {

        /**
         * Static, so it outlives any single activity instance, and each newInstance call replaces
         * the listener stored by the one before.
         */
        lateinit var selectVehicleContractActivityListener: SelectVehicleContractActivityListener

        /**
         * Checks initialization through the property reference, because reading an unset lateinit
         * field throws.
         */
        private fun isListenerSet() = ::selectVehicleContractActivityListener.isInitialized

        /**
         * Sets no extra, so onCreate takes the unfiltered branch and lists every vehicle contract.
         */
        fun newInstance(
            context: Context,
            selectVehicleContractActivityListener: SelectVehicleContractActivityListener
        ): Intent {
            SelectVehicleContractActivity.selectVehicleContractActivityListener =
                selectVehicleContractActivityListener
            return Intent(context, SelectVehicleContractActivity::class.java)
        }

        /**
         * The plate list goes into the Intent as an ArrayList<String> extra, which onCreate reads
         * back with getStringArrayList.
         */
        fun newInstance(
            context: Context,
            vehicleNumberPlateFilterList: java.util.ArrayList<String>,
            selectVehicleContractActivityListener: SelectVehicleContractActivityListener
        ): Intent {
            SelectVehicleContractActivity.selectVehicleContractActivityListener =
                selectVehicleContractActivityListener
            val vehicleContractFilterIntent =
                Intent(context, SelectVehicleContractActivity::class.java)
            vehicleContractFilterIntent.putExtra(
                VEHICLES_FILTER_NUMBER_PLATE_LIST_EXTRA_KEY,
                vehicleNumberPlateFilterList
            )
            return vehicleContractFilterIntent
        }
    }

    private fun initToolbar() {
        binding.activityVehicleContractSelectToolbar.btnToolbarGenericBack.setOnClickListener {
            finish()
        }
        binding.activityVehicleContractSelectToolbar.toolbarGenericTitle.text =
            getText(R.string.depannage_toolbar_title)
    }

    private fun initRecyclerView() {
        // Every row starts unselected; only the adapter's click handler sets isSelected to true.
        val vehicleContractSelectList = mutableListOf<VehicleContractSelectViewModel>()
        vehicleContractList.forEach {

            vehicleContractSelectList.add(
                VehicleContractSelectViewModel(
                    it,
                    false
                )
            )
        }

        val selectVehicleContractListAdapter =
            SelectVehicleContractListAdapter(
                vehicleContractSelectList,
                this,
                object : SelectVehicleContractAdapterListener {
                    // Runs on every row tap, so a later tap replaces the earlier choice before
                    // validation.
                    override fun onVehicleContractSelected(selectedContract: MaifContract) {
                        this@SelectVehicleContractActivity.selectedVehicleContract =
                            selectedContract
                        updateValidationButton(true)
                    }
                }
            )

        binding.activityVehicleContractSelectVehicleRecyclerview.apply {
            layoutManager = LinearLayoutManager(
                this@SelectVehicleContractActivity,
                RecyclerView.VERTICAL,
                false
            )
            setHasFixedSize(true)
            // Turns off nested scrolling for the list, so it does not hand scroll gestures to a
            // scrolling parent.
            isNestedScrollingEnabled = false
            adapter = selectVehicleContractListAdapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TrackingHelper.trackThisScreen(
            this,
            "depannagegeolocalise::selection-vehicule"
        )
        binding = ActivitySelectVehicleContractBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar()
        initListeners()

        // Runs before the list is built, so the button stays dimmed and disabled until the adapter
        // reports a selection.
        updateValidationButton(false)

        // Only an Intent built by the filtering newInstance has this key; any other launch falls
        // through to the unfiltered else branch.
        if (intent.extras != null && intent.extras!!.containsKey(
                VEHICLES_FILTER_NUMBER_PLATE_LIST_EXTRA_KEY
            )
        ) {
            val vehicleNumberPlateFilterList =
                intent.extras?.getStringArrayList(VEHICLES_FILTER_NUMBER_PLATE_LIST_EXTRA_KEY)

            vehicleContractList = Util.getVehicleContracts(AppData.getInstance().contracts)

            val allVehicleContracts = vehicleContractList

            val filteredVehicleContracts: MutableList<MaifContract> = java.util.ArrayList()

            // Keep only the contracts whose plate is in the requested list
            allVehicleContracts.forEach { contract ->
                val currentContractPlate = contract.risque.immatriculation
                // Contracts with a null plate are always dropped here, and contains uses exact
                // string equality; for example, plates "AB-1" and "CD-2" filtered by ["CD-2"]
                // leave one row.
                if (currentContractPlate != null && vehicleNumberPlateFilterList?.contains(
                        currentContractPlate
                    )!!
                ) {
                    filteredVehicleContracts.add(
                        contract
                    )
                }
            }

            vehicleContractList = filteredVehicleContracts
            initRecyclerView()

        } else {
            // With no filter extra, every contract returned by Util.getVehicleContracts is listed.
            vehicleContractList = Util.getVehicleContracts(AppData.getInstance().contracts)
            initRecyclerView()
        }

    }

    private fun initListeners() {
        binding.activityVehicleContractSelectVehicleValidateButton.setOnClickListener {
            // finish() runs either way; the listener is called only if a row was chosen and a
            // newInstance set it in this process (not after the system recreated the process).
            if (selectedVehicleContract != null && isListenerSet()) {
                selectVehicleContractActivityListener.onVehicleContractSelected(
                    selectedVehicleContract!!
                )
            }
            finish()
        }
    }

    /**
     * Alpha and isEnabled are changed together, so a dimmed button never accepts clicks and a
     * fully opaque one always does.
     */
    private fun updateValidationButton(enabled: Boolean) {
        if (enabled) {
            binding.activityVehicleContractSelectVehicleValidateButton.alpha =
                VALIDATION_BUTTON_ENABLED_ALPHA
        } else {
            binding.activityVehicleContractSelectVehicleValidateButton.alpha =
                VALIDATION_BUTTON_DISABLED_ALPHA
        }
        binding.activityVehicleContractSelectVehicleValidateButton.isEnabled = enabled
    }
}
