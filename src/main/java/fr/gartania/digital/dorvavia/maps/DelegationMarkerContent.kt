/*
 * Shows the map details panel for one delegation, with description, distance and address, plus
 * buttons for directions and for booking an appointment. newInstance packs the delegation as JSON
 * together with the tracking values into arguments; onCreate decodes them, onCreateView inflates
 * the binding, and onViewCreated fills the views and wires the buttons. Each button sends a
 * navigation tracking event only when a tracking chapter was given, and a tap on the map hides the
 * panel.
 */
package fr.gartania.digital.dorvavia.maps

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import fr.gartania.digital.dorvavia.databinding.LayoutMapsDelegationMarkerDetailsBinding
import fr.gartania.digital.dorvavia.maps.model.MapsActivityType
import fr.gartania.digital.dorvavia.model.izanami.IzanamiFeature
import fr.gartania.digital.dorvavia.utils.IzanamiFeatureManager
import fr.gartania.digital.dorvavia.utils.NumberUtils
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.webview_process.WebViewDynamicUtil

/**
 * Must be hosted by MapsActivity, because onViewCreated casts the activity to it. Build it through
 * newInstance: its values are kept in its arguments, which onCreate reads, so a panel rebuilt by
 * the system has them.
 */
class DelegationMarkerContent : Fragment() {

    /**
     * Set in onCreate from the JSON argument; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var delegation: Delegation
    var type: MapsActivityType? = null
    var trackingChapter: String? = null
    var trackingSubchapter: String? = null

    companion object {
        /**
         * Use this instead of the constructor: every value, nulls included, goes into the
         * arguments.
         */
        fun newInstance(
            delegation: Delegation,
            type: MapsActivityType?,
            trackingChapter: String?,
            trackingSubchapter: String?
        ) = DelegationMarkerContent().apply {
            // The delegation travels as a Gson JSON string and is decoded by Gson in onCreate;
            // type is read back with getSerializable.
            arguments = bundleOf(
                "delegation" to Gson().toJson(delegation),
                "type" to type,
                "trackingChapter" to trackingChapter,
                "trackingSubchapter" to trackingSubchapter
            )
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that throws.
     */
    private var _binding: LayoutMapsDelegationMarkerDetailsBinding? = null
    private val binding: LayoutMapsDelegationMarkerDetailsBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().let {
            delegation = Gson().fromJson(it.getString("delegation"), Delegation::class.java)
            // A type stored as null comes back null through the nullable cast.
            type = it.getSerializable("type") as MapsActivityType?
            trackingChapter = it.getString("trackingChapter")
            trackingSubchapter = it.getString("trackingSubchapter")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        _binding = LayoutMapsDelegationMarkerDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be collected while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            mapsDelegationDetailsDescription.apply {
                // A separator follows the description, so "Accueil" shows as "Accueil : ".
                text = delegation.descriptionSite + " : "
                gravity = Gravity.LEFT
            }
            // The distance row is made visible only for a non-null distance; otherwise it keeps
            // its layout visibility.
            delegation.distance?.let { distance ->
                mapsDelegationDetailsDistance.visibility = View.VISIBLE
                val formattedDistance = NumberUtils.formatDistance(distance)
                mapsDelegationDetailsDistance.text = "$formattedDistance KM"
                // Screen readers hear the spelled-out unit instead of the KM abbreviation.
                mapsDelegationDetailsDistance.contentDescription =
                    "$formattedDistance Kilomètres"
            }
            mapsDelegationDetailsAddress.text = delegation.adresse
            // The hours text is set, but all three hours rows stay hidden.
            mapsDelegationDetailsOpenHoursLine1Days.apply {
                visibility = View.GONE
                text = delegation.horairesOuvertureSite
            }
            mapsDelegationDetailsOpenHoursLine2Days.visibility = View.GONE
            mapsDelegationDetailsOpenHoursLine3Days.visibility = View.GONE
            mapsDelegationDetailsGotoButton.setOnClickListener {
                // Directions target the site's coordinates joined by a comma, so 45.75 and 4.85
                // give daddr=45.75,4.85.
                val intentUri = Uri.parse(
                    "http://maps.google.com/maps?daddr=" +
                            delegation.latitudeGPSEntiteGestion + "," + delegation.longitudeGPSEntiteGestion
                )
                val intent = Intent(Intent.ACTION_VIEW, intentUri)
                // Starting only when some app resolves the intent avoids
                // ActivityNotFoundException; the tap is tracked either way.
                if (intent.resolveActivity(requireActivity().packageManager) != null) {
                    startActivity(intent)
                }
                trackingChapter?.let { chapter ->
                    TrackingHelper.trackNavigation(requireContext(), "fiche|go-delegation", chapter, trackingSubchapter)
                }
            }
            mapsDelegationDetailsRdvButton.setOnClickListener {
                val delegationId = delegation.entiteGestion
                // isEmpty is true for an empty id, so no booking page opens and a local broadcast
                // goes to whatever listens for that action.
                if (TextUtils.isEmpty(delegationId)) {
                    val intent = Intent("EVENT_SNACKBAR_ID_DELEG_NULL")
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                } else {
                    val params: MutableMap<String, String> = HashMap()
                    // The feature flag picks the booking page: V2 receives the id under motifRdv,
                    // V1 under numDeleg.
                    if (IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.PRENDRE_RDV)) {
                        if (delegationId != null) {
                            params["motifRdv"] = delegationId
                            WebViewDynamicUtil.openUrlDynamicCode(
                                requireActivity(),
                                "PRENDRE_RDV_V2", params
                            )
                        }
                    } else {
                        if (delegationId != null) {
                            params["numDeleg"] = delegationId
                            WebViewDynamicUtil.openUrlDynamicCode(
                                requireActivity(),
                                "PRENDRE_RDV_V1", params
                            )
                        }
                    }
                    // Tracked after the page request, whichever version the flag chose.
                    trackingChapter?.let { chapter ->
                        TrackingHelper.trackNavigation(
                            requireContext(), "fiche|rdv-delegation", chapter, trackingSubchapter
                        )
                    }
                }
            }
        }
        (activity as MapsActivity).map?.setOnMapClickListener {
            // A map tap makes this panel's view invisible; the map holds one click listener, so
            // the panel created last replaces earlier ones, and none is set while map is null.
            MapsUtils.setVisibility(
                view,
                View.INVISIBLE,
                true
            )
        }

    }
}
