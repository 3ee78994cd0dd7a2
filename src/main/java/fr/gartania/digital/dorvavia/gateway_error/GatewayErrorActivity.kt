/*
 * Shows the gateway error screen with its list of contact options. onCreate sets up the layout,
 * tracking and an optional circular reveal, then builds the view model through a factory and
 * observes its state. While the loader flag is set, a loader fragment is shown. Once an entity
 * arrives, the loader is hidden and the message and contact groups are bound to a vertical list.
 * Loading starts only after the observer is registered.
 */
package fr.gartania.digital.dorvavia.gateway_error

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import fr.gartania.digital.dorvavia.databinding.ActivityMaintenanceContactBinding
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.gateway_error.adapter.GatewayErrorAdapter
import fr.gartania.digital.dorvavia.legacyauthentif.LoginUtil
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class GatewayErrorActivity: AppCompatActivity() {

    private lateinit var binding: ActivityMaintenanceContactBinding
    private lateinit var viewModel: GatewayErrorViewModel
    private var gatewayErrorContactAdapter: GatewayErrorAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaintenanceContactBinding.inflate(layoutInflater)
        setContentView(binding.root)
        TrackingHelper.trackThisScreen(this@GatewayErrorActivity, "maintenance", false)
        initEnvironmentSwitch()

        val circularRevealX = intent.getIntExtra("EXTRA_CIRCULAR_REVEAL_X", 0)
        val circularRevealY = intent.getIntExtra("EXTRA_CIRCULAR_REVEAL_Y", 0)
        // Both extras default to 0 when absent, so the reveal runs only when the caller passed two
        // non-zero coordinates.
        if (circularRevealX != 0 && circularRevealY != 0) {
            LoginUtil.initRevealListener(this, circularRevealX, circularRevealY, binding.rootView)
        }
        // The factory lets the view model receive the application context as its constructor argument.
        viewModel = ViewModelProvider(
            this,
            BaseViewModelFactory {
                GatewayErrorViewModel(
                    this@GatewayErrorActivity.applicationContext
                )
            }
        ).get(GatewayErrorViewModel::class.java)

        viewModel.liveData.observe(this) {
            if (it.showLoader) {
                GatewayErrorUtil.showLoader(this)
            } else {
                // With the loader flag off and no entity, the observer changes nothing on screen.
                it.izanamieEntity?.let { entity ->
                    binding.gatewayErrorPicto.visibility = View.VISIBLE
                    GatewayErrorUtil.hideLoader(this)
                    binding.gatewayErrorMessage.text = entity.message
                    binding.gatewayErrorRecyclerview.layoutManager =
                        LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                    // A new adapter is created for each state that carries an entity, replacing
                    // the previous adapter.
                    gatewayErrorContactAdapter = GatewayErrorAdapter(
                        this@GatewayErrorActivity,
                        entity.groups
                    )
                    binding.gatewayErrorRecyclerview.adapter = gatewayErrorContactAdapter
                    gatewayErrorContactAdapter?.notifyDataSetChanged()
                }
            }
        }
        // The results of this call reach the screen only through the observer above.
        viewModel.getScreenInfos()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun initEnvironmentSwitch() {
    }
}
