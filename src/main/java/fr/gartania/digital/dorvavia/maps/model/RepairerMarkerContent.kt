/*
 * Shows one repairer's details in a panel over the map and sets up its buttons according to the
 * map mode. newInstance puts the repairer, the mode and three tracking labels into the fragment
 * arguments. onCreate unpacks them into fields and casts the host to MapsActivity. onViewCreated
 * then fills the text views and chooses between two button setups. In BEV_REPAIRER mode the
 * website button is relabelled to hand the repairer back to the activity; otherwise the website,
 * call and directions buttons open other apps and report tracking events. A map tap listener set
 * on the activity's map hides the panel.
 */
package fr.gartania.digital.dorvavia.maps.model

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.maps.MapsActivity
import fr.gartania.digital.dorvavia.maps.MapsActivityType
import fr.gartania.digital.dorvavia.maps.MapsUtils
import fr.gartania.digital.dorvavia.model.Repairer
import fr.gartania.digital.dorvavia.my_account_screens.theme.ThemeHelper
import fr.gartania.digital.dorvavia.utils.NumberUtils
import fr.gartania.digital.dorvavia.utils.StringUtils
import fr.gartania.digital.dorvavia.utils.Util

class RepairerMarkerContent : Fragment() {

    /**
     * Tracking labels may be null and are only passed on to MapsUtils.trackNavigation. The call
     * event sends the chapter with the sub-subchapter, and the directions event sends the chapter
     * with the subchapter.
     */
    private var trackingChapter: String? = null
    private var trackingSubchapter: String? = null
    private var trackingSubSubchapter: String? = null

    /**
     * These lateinit fields are set only in onCreate, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var type: MapsActivityType
    private lateinit var mActivity: MapsActivity
    private lateinit var repairer: Repairer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().let {
            // Throws if the arguments lack "repairer", so the fragment must be built through
            // newInstance or given the same keys.
            repairer = it.getParcelable("repairer")!!
            // A missing "type" entry makes this cast throw, because the target type is non-null.
            type = it.getSerializable("type") as MapsActivityType
            trackingChapter = it.getString("trackingChapter")
            trackingSubchapter = it.getString("trackingSubchapter")
            trackingSubSubchapter = it.getString("trackingSubSubchapter")
        }
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // MapsActivity.
        mActivity = requireActivity() as MapsActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_maps_repairer_marker_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The icon starts hidden, and only the BEV_REPAIRER branch below shows it again.
        requireView().findViewById<ImageView>(R.id.maps_repairer_details_ico).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.maps_repairer_details_familly).text =
            repairer.famillyTag
        requireView().findViewById<TextView>(R.id.maps_repairer_details_name).text =
            repairer.name

        requireView().findViewById<TextView>(R.id.maps_repairer_details_distance).visibility =
            View.VISIBLE
        val distance = repairer.distance
        // The same formatted value feeds both the visible text and the content description, so
        // screen readers hear the full unit word instead of the abbreviation.
        val formatedDistance = NumberUtils.formatDistance(distance);
        requireView().findViewById<TextView>(R.id.maps_repairer_details_distance).text =
            formatedDistance + " KM"
        requireView().findViewById<TextView>(R.id.maps_repairer_details_distance).contentDescription =
            formatedDistance + " Kilomètres"

        requireView().findViewById<TextView>(R.id.maps_repairer_details_address).text =
            repairer.address

        // BEV_REPAIRER mode hides the call and directions buttons and shows the icon. Every other
        // mode keeps those buttons and wires them to external apps.
        if (type == MapsActivityType.BEV_REPAIRER) {
            requireView().findViewById<Button>(R.id.maps_repairer_details_call_button).visibility =
                View.GONE
            requireView().findViewById<Button>(R.id.maps_repairer_details_goto_button).visibility =
                View.GONE
            requireView().findViewById<ImageView>(R.id.maps_repairer_details_ico).visibility =
                View.VISIBLE
            // INVISIBLE rather than GONE keeps the separator's space in the layout.
            requireView().findViewById<View>(R.id.view_separator).visibility = View.INVISIBLE
            // Picks the dark or light variant of the icon from the activity's theme state.
            if (ThemeHelper.hasDarkMode(mActivity)) {
                requireView().findViewById<ImageView>(R.id.maps_repairer_details_ico)
                    .setImageDrawable(mActivity.getDrawable(R.drawable.picto_reparateur_pare_brise_actif_dark))
            } else {
                requireView().findViewById<ImageView>(R.id.maps_repairer_details_ico)
                    .setImageDrawable(mActivity.getDrawable(R.drawable.picto_reparateur_pare_brise_actif))
            }

            // In this mode the website button is reused to select the repairer
            val websiteButton =
                requireView().findViewById<Button>(R.id.btn_mas_reparer_details_website)
            websiteButton.text = mActivity.getString(R.string.maps_select_button_label)
            websiteButton.setOnClickListener {
                mActivity.onSelectedRepairer(repairer)
            }
        } else {
            // A null or empty websiteUrl hides the button entirely.
            if (repairer.websiteUrl != null && repairer.websiteUrl.isNotEmpty()) {
                val websiteButton =
                    requireView().findViewById<Button>(R.id.btn_mas_reparer_details_website)
                websiteButton.visibility = View.VISIBLE
                websiteButton.setOnClickListener {
                    // Parsing and launching are wrapped in a try block, so a URL no app can open
                    // is only printed and does not crash the screen.
                    try {
                        val url = Uri.parse(StringUtils.cleanUrl(repairer.websiteUrl));
                        val intentSite = Intent(Intent.ACTION_VIEW)
                        intentSite.data = url;
                        it.context.startActivity(intentSite);

                    } catch (e: Exception) {
                        e.printStackTrace();
                    }
                }
            } else {
                requireView().findViewById<Button>(R.id.btn_mas_reparer_details_website).visibility =
                    View.GONE
            }

            requireView().findViewById<Button>(R.id.maps_repairer_details_call_button)
                .setOnClickListener {
                    // The call is tracked before the dialer starts, with the "call" action label.
                    MapsUtils.trackNavigation(
                        mActivity,
                        repairer,
                        "call",
                        trackingChapter,
                        trackingSubSubchapter
                    )
                    Util.startCall(mActivity, this.repairer.phone)
                }

            requireView().findViewById<Button>(R.id.maps_repairer_details_goto_button)
                .setOnClickListener {
                    // Builds a directions link with the repairer as destination. For example,
                    // latitude 48.85 and longitude 2.35 give "...daddr=48.85,2.35".
                    val url =
                        Uri.parse("http://maps.google.com/maps?daddr=" + repairer.latitude + "," + repairer.longitude);
                    val intentSite = Intent(Intent.ACTION_VIEW)
                    intentSite.data = url;
                    startActivity(intentSite);
                    // Tracking for "go" runs after the directions intent is started.
                    MapsUtils.trackNavigation(
                        mActivity,
                        repairer,
                        "go",
                        trackingChapter,
                        trackingSubchapter
                    )
                }
        }

        // Tapping the map hides the details panel
        mActivity.map?.setOnMapClickListener {
            // Hides the view passed to onViewCreated, not the result of requireView(), so the
            // panel captured when the listener was set is the one hidden.
            MapsUtils.setVisibility(
                view,
                View.INVISIBLE,
                true
            )
            // Only in BEV_REPAIRER mode, a "bottomSheetComp" result with show=true is posted for
            // whichever listener is registered under that key.
            if (type == MapsActivityType.BEV_REPAIRER) {
                setFragmentResult("bottomSheetComp", bundleOf("show" to true))
            }
        }
    }

    companion object {
        fun newInstance(
            activity: MapsActivity,
            type: MapsActivityType,
            repairer: Repairer,
            trackingChapter: String?,
            trackingSubchapter: String?,
            trackingSubSubchapter: String?
        ): RepairerMarkerContent {
            // onViewCreated reads repairer, mActivity and type, which are lateinit. The values go in
            // the arguments, which onCreate reads, and mActivity is the hosting activity, so a
            // fragment rebuilt by the system with the no-arg constructor has them too.
            val fragment = RepairerMarkerContent()
            // The keys and value kinds must match what onCreate reads: repairer is read back as a
            // Parcelable and type as a Serializable.
            fragment.arguments = bundleOf(
                "repairer" to repairer,
                "type" to type,
                "trackingChapter" to trackingChapter,
                "trackingSubchapter" to trackingSubchapter,
                "trackingSubSubchapter" to trackingSubSubchapter
            )
            return fragment
        }
    }
}
