/*
 * Screen whose toolbar back button finishes the activity and whose optional call button passes a
 * fixed number to Util.startCall; onCreate inflates the binding before wiring both.
 */
package fr.gartania.digital.dorvavia.applink

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import fr.gartania.digital.dorvavia.databinding.ActivityBlockedDeeplinkBinding
import fr.gartania.digital.dorvavia.utils.Util

open class BlockedDeeplinkActivity: AppCompatActivity() {

    private lateinit var binding: ActivityBlockedDeeplinkBinding

    private fun initToolBar() {
        binding.apply {
            toolbarBlockedDeeplink.btnToolbarGenericBack.setOnClickListener {
                finish()
            }
            // callButton is nullable in the generated binding, so the listener is set only when
            // the inflated layout contains that view.
            callButton?.setOnClickListener {
                Util.startCall(
                    this@BlockedDeeplinkActivity,
                    "01 02 03 04 05"
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBlockedDeeplinkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolBar()
    }
}
