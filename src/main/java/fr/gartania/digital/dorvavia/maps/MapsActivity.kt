/*
 * Shows a map of repairers or delegations around the device's location and lets the user open
 * details for one of them. onCreate reads the screen type, tracking labels and an amount from the
 * intent, then builds the view model and the binding. fetchData gets a location fix and asks the
 * view model for data at that point. onMapReady styles the map and observes the view model's live
 * data to draw one marker per result, keeping each marker mapped to its entity so a marker tap can
 * open a detail fragment. Bottom sheets carry the BEV_REPAIRER info panel or the user's own
 * delegation, and the search bar and list fragment call back through showLocationForSeach and
 * showListListener.
 */
package fr.gartania.digital.dorvavia.maps

import jalnelix.maif.com.repositories.maif_member.MaifSocietaireDataInstance

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import fr.gartania.digital.dorvavia.OffOnBaseActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.backmobile.auxiliaire.models.AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity
import fr.gartania.digital.dorvavia.databinding.MapsActivityLayoutBinding
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.maps.model.ListFragment
import fr.gartania.digital.dorvavia.maps.model.MapsActivityType
import fr.gartania.digital.dorvavia.maps.model.SearchBarFragment
import fr.gartania.digital.dorvavia.maps.model.ShowListCallback
import fr.gartania.digital.dorvavia.model.izanami.IzanamiFeature
import fr.gartania.digital.dorvavia.my_account_screens.theme.ThemeHelper
import fr.gartania.digital.dorvavia.services.CurrentLocationService
import fr.gartania.digital.dorvavia.services.GoogleMapsService
import fr.gartania.digital.dorvavia.utils.IzanamiFeatureManager
import fr.gartania.digital.dorvavia.utils.RequestCode
import fr.gartania.digital.dorvavia.utils.ResultCode
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.webview_process.WebViewDynamicUtil

import java.text.DecimalFormat
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Serves as the map callback through onMapReady and as the list callback through showListListener;
 * the fields below are shared between lifecycle callbacks, click listeners and several live-data
 * observers.
 */
class MapsActivity : OffOnBaseActivity(), OnMapReadyCallback, ShowListCallback {
    private lateinit var binding: MapsActivityLayoutBinding
    lateinit var mapFragment: SupportMapFragment
    /**
     * Used after a location fix, after a search and when the own-delegation sheet expands; marker
     * taps zoom in closer, to MARKER_CLICK_DEFAULT_ZOOM.
     */
    val SEARCH_DEFAULT_ZOOM = 12.5f
    private val MARKER_CLICK_DEFAULT_ZOOM = 14f
    /**
     * Filled in onCreate with three scopes, in the order ALL, REPAIRER, GLAZING.
     */
    lateinit var filters: Array<Repairer.RepairerInterventionScope>
    var inputMethodManager: InputMethodManager? = null
    private var trackingChapter: String? = null
    private var trackingSubchapter: String? = null
    private var trackingSubSubchapter: String? = null
    /**
     * Starts as an empty string but is overwritten by the TRACKING_SCREEN extra whenever the
     * intent has extras; a screen is tracked only when the value is non-null.
     */
    private var trackingScreen: String? = ""
    var type: MapsActivityType? = null
    lateinit var currentLocationServices: CurrentLocationService
    /**
     * Passed to each repairer's getMarkerDrawableId, so repairer icons are chosen for the glazing
     * scope unless this value is changed.
     */
    var selectedFilter = Repairer.RepairerInterventionScope.GLAZING.id
    /**
     * Last fix stored by fetchData; stays null until the first location callback.
     */
    var coordinates: LatLng? = null
    /**
     * Lets the marker click listener find the entity behind a tapped marker; the marker observer
     * adds entries and nothing here removes them.
     */
    var allRepairerMarker = hashMapOf<Marker, AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity>()
    var allDelegationMarker = hashMapOf<Marker, Delegation>()
    /**
     * Amount from the franchise extra, read only for BEV_REPAIRER and held in hundredths:
     * initBevBottomSheet divides it by 100 before showing it.
     */
    var montantBrisGlace = 0
    /**
     * Compared with a tapped delegation so that only taps on other delegations collapse the
     * own-delegation sheet.
     */
    private var myDelegation: Delegation? = null
    private var myDelegObserverAdded = false
    /**
     * Kept so initMydelegBottomSheet can remove the previous callback before it adds a new one.
     */
    private var myDelegBottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    /**
     * Assigned only for BEV_REPAIRER, or for DELEGATION when MapsUtils.hasADelegation() holds; it
     * must be assigned before expandCollapseSheet, collapseIfExpandedSheet or
     * initMydelegBottomSheet run.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    lateinit var mapsService: GoogleMapsService
    lateinit var viewModel: MapsActivityViewModel
    lateinit var mActivity: FragmentActivity
    /**
     * Null until onMapReady, so camera moves and the my-location layer requested before then have
     * no effect.
     */
    var map: GoogleMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When extras exist, TYPE must hold a MapsActivityType for the cast to succeed; without
        // extras, type stays null.
        if (intent.extras != null) {
            type = intent.getSerializableExtra("TYPE") as MapsActivityType
            if (type == MapsActivityType.BEV_REPAIRER) {
                montantBrisGlace = intent.getIntExtra("franchise", 0)
            }
            trackingScreen = intent.getStringExtra("TRACKING_SCREEN")
            trackingChapter = intent.getStringExtra("TRACKING_CHAPTER")
            trackingSubchapter = intent.getStringExtra("TRACKING_SUBCHAPTER")
            trackingSubSubchapter = intent.getStringExtra("TRACKING_SUBSUBCHAPTER")
            trackingScreen?.let { TrackingHelper.trackThisScreen(this, it) }
        }

        // The factory builds the view model around this activity; it exists before any observer
        // below is registered on mapsLiveData.
        viewModel = ViewModelProvider(
            this,
            BaseViewModelFactory { MapsActivityViewModel(this) }).get(MapsActivityViewModel::class.java)

        binding = MapsActivityLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The inflated layout must contain a SupportMapFragment with the gms_map id, and
        // mapFragment is needed later by initToolbarAndServices.
        mapFragment = supportFragmentManager.findFragmentById(R.id.gms_map) as SupportMapFragment

        filters = arrayOf(
            Repairer.RepairerInterventionScope.ALL,
            Repairer.RepairerInterventionScope.REPAIRER,
            Repairer.RepairerInterventionScope.GLAZING
        )
        inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val activity = this
        mActivity = this
        // Acts only on a bottomSheetComp result whose show flag is true. It brings back the panel
        // that showListListener hides: the info panel for BEV_REPAIRER, or the delegation sheet
        // for DELEGATION when the user has a delegation. Other types are only logged.
        supportFragmentManager.setFragmentResultListener("bottomSheetComp", this) { requestKey, result ->
            if (requestKey == "bottomSheetComp") {
                if (result.getBoolean("show")) {
                    when (type) {
                        MapsActivityType.BEV_REPAIRER -> {
                            MapsUtils.setVisibility(binding.bevRepairerInfos, View.VISIBLE, true)
                        }
                        MapsActivityType.DELEGATION -> {
                            if (MapsUtils.hasADelegation()) {
                                MapsUtils.setVisibility(binding.coordBottomSheet, View.VISIBLE, true)
                            } else {
                                MapsUtils.setVisibility(binding.coordBottomSheet, View.GONE, false)
                            }
                        }
                        else -> {
                            Log.d(
                                "WHEN", "Not exhaustived ${MapsActivity::class.java} onCreate WHEN: $type"
                            )
                        }
                    }
                }
            }
        }

        mapsService = GoogleMapsService(this)

        // The dialog only informs the user; setup carries on without a network.
        if (!Util.hasNetwork(this) && !isFinishing) {
            val builder = AlertDialog.Builder(this, R.style.DialogTheme)
            builder.setTitle("Mutualia")
            builder.setMessage(R.string.no_network_message)
            builder.setPositiveButton("OK") { dialog, id ->
                dialog.dismiss()
            }
            val dialog = builder.create()
            dialog.show()
        }

        binding.navBar.navBarBackButton.setOnClickListener {
            activity.onBackPressed()
        }

        // Does not wait for the user; the answer comes back through onActivityResult.
        if (!locationServiceIsEnabled()) {
            requestToEnableLocationService()
        }

        // Must be created before fetchData, which reads this lateinit field.
        currentLocationServices = CurrentLocationService(this)
        // The location callback may run before onMapReady sets map; in that case the camera move
        // does nothing, which is why onMapReady calls fetchData again.
        fetchData()

        initToolbarAndServices()
        if (type == MapsActivityType.BEV_REPAIRER) {
            // The behaviour is assigned first because initBevBottomSheet adds a callback to it.
            bottomSheetBehavior = BottomSheetBehavior.from(binding.layoutBevInfos.mapsBevInfoDetails)
            initBevBottomSheet()
        }
        if (type == MapsActivityType.DELEGATION) {
            if (MapsUtils.hasADelegation()) {
                bottomSheetBehavior = BottomSheetBehavior.from(binding.layoutMaps.mapsDelegationDetailsSheet)
                MapsUtils.setVisibility(binding.coordBottomSheet, View.VISIBLE, true)
                // Fills the own-delegation sheet once the view model emits a non-null
                // myDelegation; initMydelegBottomSheet swaps its callback, so a repeated emission
                // does not stack callbacks.
                viewModel.mapsLiveData.observe(this, object : Observer<MapsActivityViewModel.MapsNeededObject> {
                    override fun onChanged(value: MapsActivityViewModel.MapsNeededObject) {
                        value.myDelegation?.let {
                            initMydelegBottomSheet(value.myDelegation)
                            myDelegation = value.myDelegation
                        }
                    }
                })
            } else {
                MapsUtils.setVisibility(binding.coordBottomSheet, View.GONE, true)
                // Without an own-delegation sheet, the selected-delegation panel gets all its
                // margins set to zero.
                val layoutParams = binding.coordDelegSelectedItem.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(0, 0, 0, 0)
                binding.coordDelegSelectedItem.layoutParams = layoutParams
            }
        }
    }

    /**
     * The title depends on the type read in onCreate. The permission request and the Play services
     * check come before getMapAsync, which later calls onMapReady.
     */
    fun initToolbarAndServices() {
        setToolbarTitle()
        requestLocalisationPermission()
        checkPlayService()
        mapFragment.getMapAsync(this)
    }

    /**
     * Asks CurrentLocationService for a fix. On each fix it turns on the my-location layer if both
     * permissions are held, animates the camera there, stores the coordinates and requests data
     * for the type: repairers for every type except DELEGATION, or the user's delegations plus
     * nearby ones for DELEGATION. It is called from onCreate, onMapReady, onActivityResult and
     * onRequestPermissionsResult, so the same request can be sent several times.
     */
    private fun fetchData() {
        val activity = this
        currentLocationServices.getCurrentLocation { lat, lng ->
            if (checkLocationPermission()) {
                map?.isMyLocationEnabled = true
            }
            activity.moveCameraToCoordinates(LatLng(lat, lng), SEARCH_DEFAULT_ZOOM)
            coordinates = LatLng(lat, lng)
            when (type) {
                MapsActivityType.BEV_REPAIRER, MapsActivityType.REPAIRER -> {
                    // The two trailing arguments are passed as empty strings.
                    viewModel.getRepairer(activity, lat, lng, "", "")
                }
                MapsActivityType.DELEGATION -> {
                    if (MapsUtils.hasADelegation()) {
                        // getMyDelegations runs only when a societaire is available.
                        MaifSocietaireDataInstance.getSocietaire()?.let { viewModel.getMyDelegations(it) }
                        // Only the first run of fetchData registers this observer, and
                        // initMydelegBottomSheet replaces its previous sheet callback.
                        if (!myDelegObserverAdded) {
                            myDelegObserverAdded = true
                            viewModel.mapsLiveData.observe(this, object : Observer<MapsActivityViewModel.MapsNeededObject> {
                                override fun onChanged(value: MapsActivityViewModel.MapsNeededObject) {
                                    if (value.myDelegation != null) {
                                        initMydelegBottomSheet(value.myDelegation)
                                        myDelegation = value.myDelegation
                                    }
                                }
                            })
                        }
                    }
                    // Nearby delegations are requested whether or not the user has a delegation of
                    // their own.
                    viewModel.getDelegationsForCoordinates(lat, lng)
                }

                else -> {
                    viewModel.getRepairer(activity, lat, lng, "", "")
                }
            }
        }
    }

    /**
     * Does nothing when the map is not ready yet or when coordinates is null; otherwise it
     * animates the camera rather than jumping.
     */
    fun moveCameraToCoordinates(coordinates: LatLng?, zoom: Float) {
        map?.let {
            if (coordinates != null) {
                it.animateCamera(CameraUpdateFactory.newLatLngZoom(coordinates, zoom))
            }
        }

    }

    fun closeMaps() {
        // Returns BEV_MAPS_CLOSE_OK to the caller before closing.
        setResult(ResultCode.BEV_MAPS_CLOSE_OK.value)
        finish()
    }

    /**
     * Check whether Google Play services are available on the device.
     *
     * @return true if google play services are available.
     */
    private fun checkGoogleAvailableService(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(this)
        return status == ConnectionResult.SUCCESS
    }

    private fun checkPlayService() {
        // If Play services are not available, a blocking dialog is shown that leaves the screen
        // whichever button is pressed.
        if (!checkGoogleAvailableService()) {
            requestGooglePlayServicesUpdate()
        }
    }

    /**
     * Set the title of the toolbar.
     */
    private fun setToolbarTitle() {
        // Requires type to be one of the four listed values; for any other value, including null,
        // resId stays null and the !! raises a NullPointerException.
        val resId = when (type) {
            MapsActivityType.BEV_REPAIRER -> R.string.broken_glass_map_nav_bar_repairer
            MapsActivityType.REPAIRER -> R.string.find_repairer
            MapsActivityType.GLAZING -> R.string.find_glazing
            MapsActivityType.DELEGATION -> R.string.find_delegation
            else -> null
        }
        binding.navBar.navBarTitle.setText(resId!!)
    }

    /**
     * Prompt user to enable his location service.
     */
    private fun requestToEnableLocationService() {
        // Uses the platform dialog builder rather than the appcompat one. The dialog cannot be
        // cancelled, and its negative button only dismisses it.
        val builder = android.app.AlertDialog.Builder(this, R.style.DialogTheme)
        builder.setTitle(R.string.maps_enable_gps_popup_title)
        builder.setMessage(R.string.maps_enable_gps_popup_message)

        builder.setPositiveButton(R.string.maps_enable_gps_popup_ok) { _, _ ->
            startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), CurrentLocationService.REQUEST_TO_ENABLE_LOCATION_SERVICE)
        }

        builder.setNegativeButton(R.string.maps_enable_gps_popup_nok) { dialog, _ -> }

        builder.setCancelable(false)
        builder.show()
    }

    /**
     * Fetches again only after a return from location settings with both permissions granted and
     * GPS on. Any other result, including other request codes or GPS still off, shows the
     * enable-location prompt again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == CurrentLocationService.REQUEST_TO_ENABLE_LOCATION_SERVICE && checkLocationPermission() && locationServiceIsEnabled()) {
            fetchData()
            return
        }

        requestToEnableLocationService()
    }

    /**
     * Ask GooglePlay to update it's services if needed.
     */
    private fun requestGooglePlayServicesUpdate() {
        // Not cancellable, and both buttons end with onBackPressed, so the user leaves the map
        // either way.
        val builder = AlertDialog.Builder(this, R.style.DialogTheme)
        builder.setTitle(R.string.maps_update_googleplayservices_popup_title)
        builder.setMessage(R.string.maps_update_googleplayservices_popup_message)

        builder.setPositiveButton(R.string.maps_update_googleplayservices_popup_ok) { _, _ ->
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse("GOOGLE_PLAY_SERVICE")
                )
            )
            this.onBackPressed()
        }

        builder.setNegativeButton(R.string.maps_update_googleplayservices_popup_nok) { dialog, _ ->
            this.onBackPressed()
        }

        builder.setCancelable(false)
        builder.show()
    }


    /**
     * Prompt user to grant location permissions.
     */
    fun requestLocalisationPermission() {
        if (!this.checkLocationPermission()) {
            // Asks for fine and coarse location together; the answer arrives in
            // onRequestPermissionsResult under BEV_MAPS_REQ_CODE.
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
                ), RequestCode.BEV_MAPS_REQ_CODE.value
            )
        }
    }

    fun checkLocationPermission(): Boolean {
        // Returns true only when both fine and coarse location are granted; either one missing
        // gives false.
        return ContextCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Fetches again whenever the first requested permission is fine location, whatever the
        // grant result; fetchData's own permission check decides whether the my-location layer is
        // enabled.
        if (permissions.isNotEmpty() && permissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
            fetchData()
        }
    }

    /**
     * Check whether the Android device is allowed to access to geolocation provider or not.
     *
     * @return `true` if geolocation is enabled, return `false` if not. if an exception is encountered, return `false`.
     */
    private fun locationServiceIsEnabled(): Boolean {
        try {
            val locationManager: LocationManager = getSystemService(LOCATION_SERVICE) as LocationManager
            // Checks only the GPS provider, so a device with only network location enabled counts
            // as disabled.
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception) {
            ex.message?.let { Log.w("MUTUALIA", it) }
        }
        return false
    }


    override fun onMapReady(googleMap: GoogleMap) {
        // map is set before fetchData so that the camera move in the location callback can take
        // effect.
        map = googleMap
        if (map != null) {
            fetchData()
            // Applies the night style in dark mode; a null style leaves the default look.
            map?.setMapStyle(getMapStyleOptions(this))
            val uiSettings = map!!.uiSettings
            uiSettings.isMapToolbarEnabled = false
            uiSettings.isZoomControlsEnabled = false
            // Each emission draws markers for the current type and adds them to the lookup maps;
            // existing markers are not removed first.
            viewModel.mapsLiveData.observe(this, object : Observer<MapsActivityViewModel.MapsNeededObject> {
                override fun onChanged(value: MapsActivityViewModel.MapsNeededObject) {
                    // Draw delegation or repairer markers depending on the type.
                    if (type == MapsActivityType.DELEGATION) {
                        // Works on a copy so that myDelegation can be appended without changing
                        // value.delegations; the user's delegation then gets a marker like the
                        // others.
                        val delegationsMarker = mutableListOf<Delegation>()
                        delegationsMarker.addAll(value.delegations)
                        if (value.myDelegation != null) {
                            myDelegation = value.myDelegation
                            initMydelegBottomSheet(value.myDelegation)
                            delegationsMarker.add(value.myDelegation)
                        }
                        delegationsMarker.forEach { delegation ->
                            val markerOptions = delegation.coordinates?.let {
                                MarkerOptions().position(it)
                                    .icon(markerIconForDelegation(delegation, false, this@MapsActivity))
                                    .draggable(false)
                            }
                            allDelegationMarker[map!!.addMarker(
                                markerOptions!!.position(
                                    LatLng(
                                        delegation.latitudeGPSEntiteGestion,
                                        delegation.longitudeGPSEntiteGestion
                                    )
                                ).title(delegation.descriptionSite)
                            )!!] = delegation
                        }
                        return
                    } else {
                        // BEV_REPAIRER draws only the glazingOnly list; every other non-delegation
                        // type draws the full data list. Each repairer needs non-null coordinates
                        // for its marker to be built.
                        val data = if (type == MapsActivityType.BEV_REPAIRER) value.glazingOnly else value.data
                        data.forEach { repairer ->
                            val markerOptions = repairer.coordinates?.let {
                                MarkerOptions().position(it).icon(
                                    markerIconForRepairer(
                                        repairer, false, this@MapsActivity
                                    )
                                ).draggable(false)
                            }
                            allRepairerMarker[map!!.addMarker(
                                markerOptions!!.title(repairer.nom)
                            )!!] = repairer
                        }
                        return
                    }
                }
            })

            val activity = this
            // Returns true to consume the tap, so the map's default marker behaviour does not run
            // and the detail fragment takes its place. Repairer taps hide the BEV info panel, log
            // every stored address to Crashlytics and open the repairer detail.
            map!!.setOnMarkerClickListener { marker ->
                if (type != MapsActivityType.DELEGATION) {
                    if (activity.allRepairerMarker[marker] != null) {
                        if (activity.type == MapsActivityType.BEV_REPAIRER) {
                            activity.binding.bevRepairerInfos.visibility = View.GONE
                        }
                        for (entry in activity.allRepairerMarker.entries) {
                            Firebase.crashlytics.log("allRepairerMarker.entries - state : " + entry.value.address
                            )
                        }
                        activity.allRepairerMarker[marker]?.let {

                            Firebase.crashlytics.log("allRepairerMarker - state : " + it.address)
                            activity.initSelectedItemDesign(it)
                        }
                    }
                } else {
                    if (activity.allDelegationMarker[marker] != null) {
                        if (MapsUtils.hasADelegation()) {
                            // Compares with != (equals). Tapping any delegation other than the
                            // user's own collapses the own-delegation sheet, which is assigned
                            // whenever hasADelegation() holds.
                            if (activity.allDelegationMarker[marker] != myDelegation) {
                                activity.collapseIfExpandedSheet()
                            }
                        }
                    }
                    activity.allDelegationMarker[marker]?.let {
                        activity.initSelectedItemDesignDelegation(it)
                    }
                }
                true
            }

            // A tap on an empty part of the map clears focus from the search field and hides its
            // filter.
            map?.setOnMapClickListener {
                val searchBarFrag =
                    (binding.mapsSearchField.getFragment() as SearchBarFragment)
                searchBarFrag.unfocus(inputMethodManager)
                searchBarFrag.hideFilter()
            }
        }
    }

    fun markerIconForRepairer(
        data: AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity, big: Boolean, context: Context?
    ): BitmapDescriptor? {
        // The drawable depends on the big flag and on selectedFilter, so changing the filter
        // changes the icons of markers drawn afterwards.
        return BitmapDescriptorFactory.fromResource(data.getMarkerDrawableId(big, selectedFilter, context))
    }

    fun markerIconForDelegation(
        data: Delegation, big: Boolean, context: Context?
    ): BitmapDescriptor? {
        // Returns null when context is null or when the delegation gives no drawable id.
        val res = if (context != null) {
            data.getMarkerDrawableId(big, context)
        } else null

        if (res != null) {
            return BitmapDescriptorFactory.fromResource(res)
        }
        return null
    }

    private fun getMapStyleOptions(context: Context): MapStyleOptions? {
        val hasDarkMode = ThemeHelper.hasDarkMode(context)
        return if (hasDarkMode) {
            MapStyleOptions.loadRawResourceStyle(context, R.raw.mapstyle_night)
        } else {
            null
        }
    }

    /**
     * Collapse Bottom Sheet if expanded.
     */
    fun collapseIfExpandedSheet() {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Replaces the fragment in maps_list_layout_selected_item with the repairer's detail, using
     * slide animations. commitAllowingStateLoss lets the commit go through even after the activity
     * has saved its state. The camera then zooms to the repairer at MARKER_CLICK_DEFAULT_ZOOM when
     * its coordinates are known.
     */
    fun initSelectedItemDesign(repairer: AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity) {
        val markerCont =
            RepairerMarkerContent.newInstance(repairer, type, trackingChapter, trackingSubchapter, trackingSubSubchapter)

        supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
            .replace(R.id.maps_list_layout_selected_item, markerCont).commitAllowingStateLoss()
        MapsUtils.setVisibility(binding.mapsListLayoutSelectedItem, View.VISIBLE, true)
        val coordinates = repairer.coordinates
        coordinates?.let { it1 -> moveCameraToCoordinates(it1, MARKER_CLICK_DEFAULT_ZOOM) }
    }


    /**
     * Same steps as initSelectedItemDesign, but into coord_deleg_selected_item and with no
     * sub-subchapter tracking label.
     */
    fun initSelectedItemDesignDelegation(delegation: Delegation) {

        val markerCont =
            DelegationMarkerContent.newInstance(delegation, type, trackingChapter, trackingSubchapter)

        supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
            .replace(R.id.coord_deleg_selected_item, markerCont).commitAllowingStateLoss()
        MapsUtils.setVisibility(binding.coordDelegSelectedItem, View.VISIBLE, true)
        moveCameraToCoordinates(delegation.coordinates, MARKER_CLICK_DEFAULT_ZOOM)
    }

    /**
     * A list fragment is built only when type is non-null, and it is added to the back stack as
     * map_list so that Back returns to the map. All four map panels are hidden; a bottomSheetComp
     * result with show set to true brings the relevant one back.
     */
    override fun showListListener() {
        val listFragment = type?.let { ListFragment.newInstance(this.viewModel, it, true) }
        listFragment?.let {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_up, R.anim.slide_out_right, R.anim.slide_up, R.anim.slide_down
                )
                .replace(
                    R.id.container,
                    it
                ).addToBackStack("map_list").commitAllowingStateLoss()
        }
        (binding.mapsSearchField.getFragment() as SearchBarFragment).unfocus(
            inputMethodManager
        )
        MapsUtils.setVisibility(binding.mapsListLayoutSelectedItem, View.GONE, true)
        MapsUtils.setVisibility(binding.coordDelegSelectedItem, View.GONE, true)
        MapsUtils.setVisibility(binding.coordBottomSheet, View.GONE, true)
        MapsUtils.setVisibility(binding.bevRepairerInfos, View.GONE, true)
    }

    fun showLocationForSeach(search: String) {
        // Geocoding runs on the Default dispatcher, and nothing happens when it returns no
        // location.
        lifecycleScope.launch(Dispatchers.Default) {
            val location = mapsService.getLocationForSearch(search)
            // get the latitude and longitude from the address
            location?.let {
                if (type == MapsActivityType.DELEGATION) {
                    // Makes the same delegation requests as fetchData but registers no observer,
                    // so the sheet relies on observers that already exist.
                    MaifSocietaireDataInstance.getSocietaire()?.let { viewModel.getMyDelegations(it) }
                    viewModel.getDelegationsForCoordinates(location.latitude, location.longitude)
                } else {
                    viewModel.getRepairer(this@MapsActivity, location.latitude, location.longitude, "", "")
                    Firebase.crashlytics.log("LATITUDE - state : ${location.latitude}")
                    Firebase.crashlytics.log("LONGITUDE - state : ${location.longitude}")
                }
                // The camera move is posted to the main thread, because the map must be used from
                // it.
                launch(Dispatchers.Main) {
                    moveCameraToCoordinates(location, SEARCH_DEFAULT_ZOOM)
                }
            }
        }
    }

    /**
     * Selects the glazing filter in the view model and formats the amount with "#.##": 12345
     * becomes 123.45 and 5000 becomes 50, with the decimal separator taken from the default
     * locale.
     */
    fun initBevBottomSheet() {
        binding.bevRepairerInfos.visibility = View.VISIBLE
        viewModel.setDataByFilter(Repairer.RepairerInterventionScope.GLAZING.id)
        val formattedFranchise = DecimalFormat("#.##").format(montantBrisGlace.toDouble() / 100)
        binding.layoutBevInfos.mapsPartnersFranchiseTxt.text =
            mActivity.getString(R.string.broken_glass_partner_franchise, formattedFranchise)

        binding.layoutBevInfos.mapsBevRepairerSelectAnother.setOnClickListener {
            // Returns BEV_MAPS_SELECT_ANOTHER_REPAIRER_RESULT_OK so the caller can offer another
            // choice.
            setResult(ResultCode.BEV_MAPS_SELECT_ANOTHER_REPAIRER_RESULT_OK.value, null)
            finish()
        }
        // Both overrides are empty, so this callback does nothing.
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        binding.layoutBevInfos.mapsBevInfoDetails.setOnClickListener {
            expandCollapseSheet()
        }
    }

    private fun expandCollapseSheet() {
        // Any state other than expanded, such as collapsed or dragging, is switched to expanded.
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Called from up to three observers, so it first removes the previous callback; only the
     * latest callback, which captures the latest delegation, stays attached.
     */
    fun initMydelegBottomSheet(delegation: Delegation) {
        myDelegBottomSheetCallback?.let { bottomSheetBehavior.removeBottomSheetCallback(it) }
        val callback = object : BottomSheetBehavior.BottomSheetCallback() {
            // Remembers the last slide offset; for example, going from 0.2 to 0.5 counts as
            // sliding up, and going from 0.5 to 0.3 does not.
            var oldOffSet = 0f
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        // Once the sheet is fully open, the selected-delegation panel is hidden
                        // and the camera centres on the user's delegation.
                        MapsUtils.setVisibility(binding.coordDelegSelectedItem, View.GONE, true)
                        delegation.coordinates?.let { moveCameraToCoordinates(it, SEARCH_DEFAULT_ZOOM) }
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        val layoutParams = LinearLayout.LayoutParams(
                            binding.layoutMaps.separatorLine.width,
                            binding.layoutMaps.separatorLine.height,
                        )
                        // Margins are in pixels: the separator gets a top margin of 50 when the
                        // sheet is collapsed and 0 while it slides up. These LinearLayout params
                        // assume the separator's parent is a LinearLayout.
                        layoutParams.setMargins(15, 50, 15, 0)
                        binding.layoutMaps.separatorLine.layoutParams = layoutParams
                    }
                    else -> {}
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                val isSlidingUp = oldOffSet < slideOffset
                oldOffSet = slideOffset
                if (isSlidingUp) {
                    val layoutParams = LinearLayout.LayoutParams(
                        binding.layoutMaps.separatorLine.width,
                        binding.layoutMaps.separatorLine.height,
                    )
                    layoutParams.setMargins(15, 0, 15, 0)
                    binding.layoutMaps.separatorLine.layoutParams = layoutParams
                }
            }
        }
        myDelegBottomSheetCallback = callback
        bottomSheetBehavior.addBottomSheetCallback(callback)
        binding.layoutMaps.mapsDelegationDetailsSheet.setOnClickListener {
            expandCollapseSheet()
        }
        // Opening hours are shown on the first line only; the days label and the other two lines
        // are hidden.
        binding.layoutMaps.mapsMyDelegationDetailsAddress.text = delegation.adresse
        binding.layoutMaps.mapsMyDelegationDetailsOpenHoursLine1Days.visibility = View.GONE
        binding.layoutMaps.mapsMyDelegationDetailsOpenHoursLine1Hours.text = delegation.horairesOuvertureSite
        binding.layoutMaps.mapsMyDelegationDetailsOpenHoursLine2.visibility = View.GONE
        binding.layoutMaps.mapsMyDelegationDetailsOpenHoursLine3.visibility = View.GONE
        val latGPSEntiteGestion = delegation.latitudeGPSEntiteGestion
        val lngGPSEntiteGestion = delegation.longitudeGPSEntiteGestion
        binding.layoutMaps.mapsMyDelegationDetailsGotoButton.setOnClickListener {
            // Builds a directions URI with the delegation's management-entity coordinates as the
            // destination.
            val uri = "http://maps.google.com/maps?daddr=$latGPSEntiteGestion,$lngGPSEntiteGestion"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            // The intent is started only if some app can handle it; the tracking call below runs
            // either way.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
            // Tracking
            trackingChapter?.let {
                TrackingHelper.trackNavigation(this, "fiche|go-delegation", it, trackingSubchapter)
            }
        }
        binding.layoutMaps.mapsMyDelegationDetailsRdvButton.setOnClickListener {
            val delegationId = delegation.entiteGestion
            // A null or empty entiteGestion sends EVENT_SNACKBAR_ID_DELEG_NULL locally and skips
            // both the booking and the tracking call.
            if (TextUtils.isEmpty(delegationId)) {
                LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(Intent("EVENT_SNACKBAR_ID_DELEG_NULL"))
                return@setOnClickListener
            }
            val params: MutableMap<String, String> = HashMap()
            // The PRENDRE_RDV feature flag decides between PRENDRE_RDV_V2 with the motifRdv
            // parameter and PRENDRE_RDV_V1 with numDeleg; both receive the same delegation id.
            if (IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.PRENDRE_RDV)) {
                if (delegationId != null) {
                    params["motifRdv"] = delegationId
                    WebViewDynamicUtil.openUrlDynamicCode(this, "PRENDRE_RDV_V2", params)
                }
            } else if (delegationId != null) {
                params["numDeleg"] = delegationId
                WebViewDynamicUtil.openUrlDynamicCode(this, "PRENDRE_RDV_V1", params)
            }
            // Tracking
            trackingChapter?.let {
                TrackingHelper.trackNavigation(this, "fiche|rdv-delegation", it, trackingSubchapter)
            }
        }
    }
}
