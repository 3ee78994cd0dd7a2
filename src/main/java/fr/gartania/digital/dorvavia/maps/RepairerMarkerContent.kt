/*
 * onCreate reads the values stored by newInstance. onViewCreated fills the detail layout and wires
 * the buttons according to type. Selecting delegates to MapsUtils.onSelectedRepairer, which ends
 * the hosting activity. Call and route actions report through MapsUtils.trackNavigation. The panel
 * also puts a click listener on the host MapsActivity's map; a map tap slides the panel out and,
 * in BEV_REPAIRER mode, posts a "bottomSheetComp" fragment result. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package fr.gartania.digital.dorvavia.maps

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.backmobile.auxiliaire.models.AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity
import fr.gartania.digital.dorvavia.databinding.LayoutMapsRepairerMarkerDetailsBinding
import fr.gartania.digital.dorvavia.maps.model.MapsActivityType
import fr.gartania.digital.dorvavia.my_account_screens.theme.ThemeHelper
import fr.gartania.digital.dorvavia.utils.ActivitiesManagerConfig
import fr.gartania.digital.dorvavia.utils.StringUtils
import fr.gartania.digital.dorvavia.utils.Util

/**
 * Detail panel for one repairer tapped on the map. In BEV_REPAIRER mode it selects the repairer;
 * otherwise it offers website, call and route actions. Build it through newInstance: its values
 * are kept in its arguments, which onCreate reads, so a panel rebuilt by the system has them.
 */
class RepairerMarkerContent : Fragment() {

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var repairer: AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity
    /**
     * A null type takes the website, call and route branch in onViewCreated.
     */
    var type: MapsActivityType? = null
    var trackingChapter: String? = null
    var trackingSubchapter: String? = null
    /**
     * The call button tracks with this value and the route button tracks with trackingSubchapter.
     */
    var trackingSubSubchapter: String? = null

    companion object {
        fun newInstance(
            repairer: AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity,
            type: MapsActivityType?,
            trackingChapter: String?,
            trackingSubchapter: String?,
            trackingSubSubchapter: String?
        ) = RepairerMarkerContent().apply {
            // These keys must match the ones onCreate reads back.
            arguments = bundleOf(
                "repairer" to repairer,
                "type" to type,
                "trackingChapter" to trackingChapter,
                "trackingSubchapter" to trackingSubchapter,
                "trackingSubSubchapter" to trackingSubSubchapter
            )
        }
    }

    private var _binding: LayoutMapsRepairerMarkerDetailsBinding? = null
    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Holds the host activity's map as read in onViewCreated.
     */
    private var map: Any? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when the panel was created without
        // newInstance.
        requireArguments().let {
            repairer = it.getSerializable("repairer") as AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity
            // A null type stored by newInstance comes back as null.
            type = it.getSerializable("type") as MapsActivityType?
            trackingChapter = it.getString("trackingChapter")
            trackingSubchapter = it.getString("trackingSubchapter")
            trackingSubSubchapter = it.getString("trackingSubSubchapter")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutMapsRepairerMarkerDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if(repairer == null) parentFragmentManager.popBackStack()

        // Hidden by default; only the BEV_REPAIRER branch shows it.
        binding.mapsRepairerDetailsIco.visibility=View.GONE
        binding.mapsRepairerDetailsFamily.text = repairer.libelleFamille
        binding.mapsRepairerDetailsName.text = repairer.nom
        // Screen readers get the spelled-out unit instead of "KM".
        binding.mapsRepairerDetailsDistance.text = repairer.distanceFormatee + " KM"
        binding.mapsRepairerDetailsDistance.contentDescription = repairer.distanceFormatee + " Kilomètres"
        binding.mapsRepairerDetailsAddress.text = repairer.address

        // In this mode the website button is reused as the select button, and the call and route
        // buttons are hidden.
        if (type == MapsActivityType.BEV_REPAIRER) {
            binding.mapsRepairerDetailsCallButton.visibility = View.GONE
            binding.mapsRepairerDetailsGotoButton.visibility = View.GONE
            binding.mapsRepairerDetailsIco.visibility = View.VISIBLE
            // The dark-theme variant of the icon is picked when dark mode is on.
            if(ThemeHelper.hasDarkMode(requireContext())){
                binding.mapsRepairerDetailsIco.setImageDrawable(requireActivity().getDrawable(R.drawable.picto_reparateur_pare_brise_actif_dark))
            } else {
                binding.mapsRepairerDetailsIco.setImageDrawable(requireActivity().getDrawable(R.drawable.picto_reparateur_pare_brise_actif))
            }
            binding.btnMasReparerDetailsWebsite.text = requireActivity().getString(R.string.maps_select_button_label)
            binding.btnMasReparerDetailsWebsite.setOnClickListener{
                MapsUtils.onSelectedRepairer(requireActivity(), repairer)
            }
        } else {
            val urlSite = repairer.urlSite
            // The button is shown only when urlSite is non-null. The URL is passed through
            // StringUtils.cleanUrl, and any exception from parsing or launching is printed and
            // dropped.
            if (urlSite != null) {
                val visitSite = binding.btnMasReparerDetailsWebsite
                visitSite.visibility = View.VISIBLE
                visitSite.setOnClickListener {
                    try {
                        val url = StringUtils.cleanUrl(repairer.urlSite!!)
                        val uri = Uri.parse(url)
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = uri
                        visitSite.context.startActivity(intent)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            } else {
                binding.btnMasReparerDetailsWebsite.visibility = View.GONE
            }
            // Tracking is sent before the call starts.
            binding.mapsRepairerDetailsCallButton.setOnClickListener {
                MapsUtils.trackNavigation(
                    requireContext(),
                    repairer,
                    "call",
                    trackingChapter,
                    trackingSubSubchapter
                )
                val tel = repairer.telephone
                Util.startCall(requireContext(), tel)
            }
            binding.mapsRepairerDetailsGotoButton.setOnClickListener {
                val uri = Uri.parse(
                    ActivitiesManagerConfig.getUrlQueryForRepair(repairer.position.latitude, repairer.position.longitude)
                )
                val intentmap = Intent(Intent.ACTION_VIEW, uri)
                // The route intent starts only if some app can handle it, while tracking is sent
                // either way.
                if (intentmap.resolveActivity(requireActivity().packageManager) != null) {
                    startActivity(intentmap)
                }
                MapsUtils.trackNavigation(
                    requireContext(),
                    repairer,
                    "go",
                    trackingChapter,
                    trackingSubchapter
                )
            }
        }

        // The cast throws ClassCastException if the host is not a MapsActivity; a null map leaves
        // map taps unhandled.
        val map = (requireActivity() as MapsActivity).map
        this.map = map
        if (map != null) {
            map.setOnMapClickListener {
                showBevRepairBottomSheet(view)
            }
        }
    }

    /**
     * Slides the given view out as INVISIBLE with animation. In BEV_REPAIRER mode it posts
     * show=true under "bottomSheetComp" through the parent fragment manager for any registered
     * listener.
     */
    fun showBevRepairBottomSheet(view: View) {
        MapsUtils.setVisibility(view, View.INVISIBLE, true)
        if (type == MapsActivityType.BEV_REPAIRER) {
            setFragmentResult(
                "bottomSheetComp",
                bundleOf("show" to true)
            )
        }
    }
}
