/*
 * Shows the screen for an unavailable service or API error during double authentication, tracks it
 * once per view creation and lets the user close it. The from_contact argument, read in onCreate,
 * decides whether a NavController is looked up and whether close finishes the activity or goes
 * back.
 */
package fr.gartania.digital.dorvavia.authentif.double_authent

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class EchecIndispoErrorsVerifyFragment : Fragment() {

    var navController: NavController? = null
    private var fromContact: Boolean = false

    companion object {
        /**
         * Writes the same from_contact key that onCreate reads back.
         */
        @JvmStatic
        fun newInstance(fromContact: Boolean) =
            EchecIndispoErrorsVerifyFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("from_contact", fromContact)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            fromContact = it.getBoolean("from_contact")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_echec_indispo_errors, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!fromContact) navController =
            Navigation.findNavController(view)

        initToolBar()

        // Unlike the confirmation failure screen, this one is tracked unconditionally, with a
        // tracking name that needs no contact type; indicators are code number then attempt
        // number.
        val list = arrayListOf(
            SharedDoubleAuth.numeroCodeTracking.toString(),
            SharedDoubleAuth.numeroTentativeTracking.toString()
        )
        TrackingHelper.trackScreenWithIndicatorsList(
            context,
            TrackingConstant.getTrackingDoubleAuthCodeErrorApi(),
            list
        )
    }

    private fun initToolBar() {
        view?.findViewById<ImageButton>(R.id.btn_toolbar_double_auth_close)!!.setOnClickListener {
            val parentActivity = activity
            // The result is set to canceled first; in the contact flow onBackPressed then goes
            // back instead of finishing the activity.
            parentActivity?.setResult(Activity.RESULT_CANCELED)

            if (!fromContact) {
                parentActivity?.finish()
            } else {
                parentActivity?.onBackPressed()
            }
        }
    }
}
