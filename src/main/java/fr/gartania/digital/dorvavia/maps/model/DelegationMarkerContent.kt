/*
 * Shows one delegation's details in a panel over the map: description, an optional distance, the
 * address, a single opening-hours line and two buttons. newInstance packs the delegation, type and
 * tracking labels into the fragment arguments. onCreate unpacks them and casts the host to
 * MapsActivity, so the fragment must be attached to that activity. onViewCreated then fills the
 * inflated layout and wires the buttons. The directions button opens a maps URL built from the
 * delegation's coordinates. The appointment button either opens an offline web view, whose code
 * and parameter name depend on a feature flag, or broadcasts a local event when the id is empty.
 */
package fr.gartania.digital.dorvavia.maps.model

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.maps.MapsActivity
import fr.gartania.digital.dorvavia.maps.MapsActivityType
import fr.gartania.digital.dorvavia.maps.MapsUtils
import fr.gartania.digital.dorvavia.model.Delegation
import fr.gartania.digital.dorvavia.model.izanami.IzanamiFeature
import fr.gartania.digital.dorvavia.utils.IzanamiFeatureManager
import fr.gartania.digital.dorvavia.utils.NumberUtils
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.webview_process.WebViewBuilder
import fr.gartania.digital.dorvavia.webview_process.WebViewDynamicUtil

/**
 * Details panel for one delegation marker. Build it only through newInstance: it keeps the values
 * in the arguments, which onCreate reads back into the lateinit fields with the hosting activity,
 * so a fragment rebuilt by the system with the no-arg constructor has them too.
 */
class DelegationMarkerContent : Fragment() {

    /**
     * Tracking labels read from the arguments; when trackingChapter is null, neither button logs
     * navigation.
     */
    private var trackingChapter: String? = null
    private var trackingSubchapter: String? = null
    private var trackingSubSubchapter: String? = null


    /**
     * These are set in onCreate, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var delegation: Delegation
    private lateinit var mActivity: MapsActivity
    private lateinit var type: MapsActivityType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().let {
            // Non-null casts: if the arguments lack these keys or hold other types, this line
            // throws, which is why newInstance must build the fragment.
            delegation = it.getSerializable("delegation") as Delegation
            type = it.getSerializable("type") as MapsActivityType
            trackingChapter = it.getString("trackingChapter")
            trackingSubchapter = it.getString("trackingSubchapter")
            trackingSubSubchapter = it.getString("trackingSubSubchapter")
        }
        // Throws ClassCastException if the hosting activity is not a MapsActivity.
        mActivity = requireActivity() as MapsActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.layout_maps_delegation_marker_details,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The description is followed by a colon, so "Paris" is shown as "Paris : ".
        requireView().findViewById<TextView>(R.id.maps_delegation_details_description).text =
            delegation.description + " : "

        requireView().findViewById<TextView>(R.id.maps_delegation_details_description).gravity =
            Gravity.LEFT

        // When a distance is present, it is shown with a "KM" suffix and a spoken "Kilomètres"
        // label. When it is absent, the view is made INVISIBLE, not GONE, so it keeps its space in
        // the layout.
        if (delegation.distance != null) {
            requireView().findViewById<TextView>(R.id.maps_delegation_details_distance).visibility =
                View.VISIBLE
            val distance: String = delegation.distance
            val formatedDistance = NumberUtils.formatDistance(distance)
            requireView().findViewById<TextView>(R.id.maps_delegation_details_distance).text =
                "$formatedDistance KM"
            requireView().findViewById<TextView>(R.id.maps_delegation_details_distance).contentDescription =
                "$formatedDistance Kilomètres"
        } else {
            requireView().findViewById<TextView>(R.id.maps_delegation_details_distance).visibility =
                View.INVISIBLE
        }
        requireView().findViewById<TextView>(R.id.maps_delegation_details_address).text =
            delegation.address
        requireView().findViewById<TextView>(R.id.maps_delegation_details_open_hours_line1_days).visibility =
            View.GONE
        requireView().findViewById<TextView>(R.id.maps_delegation_details_open_hours_line1_hours).text =
            delegation.openHoursHoursLine1

        requireView().findViewById<LinearLayout>(R.id.maps_delegation_details_open_hours_line2).visibility =
            View.GONE
        requireView().findViewById<LinearLayout>(R.id.maps_delegation_details_open_hours_line3).visibility =
            View.GONE

        requireView().findViewById<Button>(R.id.maps_delegation_details_goto_button)
            .setOnClickListener {
                // Destination-only directions URL: latitude 48.85 and longitude 2.35 give
                // daddr=48.85,2.35, opened with a generic VIEW intent.
                val uri = Uri.parse("http://maps.google.com/maps?daddr=${delegation.latitude},${delegation.longitude}")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
                // Navigation is logged only when a chapter was supplied; the subchapter may be
                // null.
                trackingChapter?.let { chapter ->
                    TrackingHelper.trackNavigation(
                        mActivity, "fiche|go-delegation", chapter,
                        trackingSubchapter
                    )
                }
            }

        requireView().findViewById<Button>(R.id.maps_delegation_details_rdv_button)
            .setOnClickListener {
                val idDelegation: String = delegation.id
                // TextUtils.isEmpty is true for "", so an empty id sends a local broadcast instead
                // of opening any web view.
                if (TextUtils.isEmpty(idDelegation)) {
                    val i = Intent("EVENT_SNACKBAR_ID_DELEG_NULL")
                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(i)
                }
                else {
                    val params = HashMap<String, String>()
                    // With the flag on, code PRENDRE_RDV_V2 receives the id under motifRdv; with
                    // it off, PRENDRE_RDV_V1 receives it under numDeleg. The other arguments are
                    // the same in both branches.
                    if(IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.PRENDRE_RDV)){
                        params["motifRdv"] = idDelegation
                        WebViewDynamicUtil.openUrlDynamicCode(mActivity, true, "PRENDRE_RDV_V2", params, WebViewBuilder.Webview_Type.OFFLINE)
                    }
                    else{
                        params["numDeleg"] = idDelegation
                        WebViewDynamicUtil.openUrlDynamicCode(
                            mActivity,
                            true,
                            "PRENDRE_RDV_V1",
                            params,
                            WebViewBuilder.Webview_Type.OFFLINE
                        )
                    }

                    // This runs only after a web view was opened, so an empty id is never tracked.
                    trackingChapter?.let { chapter ->
                        TrackingHelper.trackNavigation(
                            mActivity,
                            "fiche|rdv-delegation",
                            chapter,
                            trackingSubchapter
                        )
                    }
                }
            }


        // Hide the details panel when the map is tapped
        val map = mActivity.map
        // Set on every view creation, so the most recently created panel handles map taps. A null
        // map skips this, and the panel then cannot be hidden by tapping the map.
        map?.setOnMapClickListener {
            MapsUtils.setVisibility(view, View.INVISIBLE, true)
        }
    }

    companion object {
        /**
         * Delegation and type go into the Bundle as Serializable values, which is how onCreate
         * reads them back; null tracking labels are stored as null.
         */
        fun newInstance(
            activity: MapsActivity,
            type: MapsActivityType,
            delegation: Delegation,
            trackingChapter: String?,
            trackingSubchapter: String?,
            trackingSubSubchapter: String?
        ): DelegationMarkerContent {
            val mDelegationMarkerContent = DelegationMarkerContent()
            mDelegationMarkerContent.arguments = bundleOf(
                "delegation" to delegation,
                "type" to type,
                "trackingChapter" to trackingChapter,
                "trackingSubchapter" to trackingSubchapter,
                "trackingSubSubchapter" to trackingSubSubchapter
            )

            return mDelegationMarkerContent
        }
    }
}
