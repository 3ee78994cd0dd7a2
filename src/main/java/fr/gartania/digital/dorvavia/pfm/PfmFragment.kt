/*
 * Entry screen for the flow. Its button first logs a click, then checks for a network connection.
 * Offline, it shows a dialog with the no-network message that cannot be cancelled and has only OK.
 * Online, it logs a batch event and starts PfmActivity. Whenever the fragment is marked visible to
 * the user, it logs a screen view and a batch event.
 */
package fr.gartania.digital.dorvavia.pfm

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.utils.FragmentLoader
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker

class PfmFragment : FragmentLoader() {

    companion object {
        fun newInstance() = PfmFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pfm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val button = view.findViewById<Button>(R.id.access_button_pfm)
        button.setOnClickListener {
            TrackingHelper.trackNavigation(context, "pfm::visualiser_vos_comptes|suivant")
            // The click is tracked before this check, so it is logged even when offline.
            if (!Util.hasNetwork(activity)) {
                val builder = AlertDialog.Builder(activity, R.style.DialogTheme)
                builder.setTitle("Maif")
                builder.setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
                builder.setMessage(R.string.no_network_message)
                builder.setCancelable(false)
                builder.create().show()
            } else {
                // activity can be null if the fragment is detached, and then neither the event nor
                // the launch happens.
                activity?.let {
                    BatchTracker.batchTrackThisEvent(it, "CLIC_BudgetStart", null, null)
                }
                activity?.startActivity(Intent(activity, PfmActivity::class.java))
            }
        }
    }

    /**
     * Tracking runs on every change to visible, so each return to this fragment logs the screen
     * view and the event again.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if(isVisibleToUser) {
            TrackingHelper.trackThisScreen(activity, "pfm::visualiser_vos_comptes")
            activity?.let {
                BatchTracker.batchTrackThisEvent(it, "VIEW_PFM_onboard", null, null)
            }
        }
    }
}
