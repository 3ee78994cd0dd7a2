/*
 * Shows a map that follows a tow truck on its way to the user's breakdown address. It polls a
 * tracking service every 35 seconds and animates the truck marker along a fetched driving route.
 * onCreate reads the tracking id and asks for the map, and onResume starts the poll timer. Each
 * successful response stores the entity, updates the circular delay ring, creates both markers
 * once, and requests a route from the truck to the user marker whenever no path is held. The route
 * is flattened into currentTowTruckPolylinePositions, which feeds a chain of ObjectAnimators, one
 * per segment, timed so the remaining path takes the reported delay. onPause cancels the animator,
 * clears the path and stops polling, so the first response after a resume fetches a fresh route.
 */
package fr.gartania.digital.dorvavia.tow_tracking

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.location.Location
import android.os.Bundle
import android.util.Property
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import com.google.maps.android.PolyUtil
import com.google.maps.android.SphericalUtil
import fr.gartania.digital.dorvavia.OffOnBaseActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.backmobile.assistance.models.AssistanceGeolocalisationsV1DetailGeolocalisationEntity
import fr.gartania.digital.dorvavia.backmobile.assistance.models.AssistanceGeolocalisationsV1DetailGeolocalisationResponseEntity
import fr.gartania.digital.dorvavia.common.getGoogleDirectionPathFromOriginDestination
import fr.gartania.digital.dorvavia.common.getTowTruckTrackingById
import fr.gartania.digital.dorvavia.databinding.ActivityTowTruckTrackingBinding
import fr.gartania.digital.dorvavia.model.googledirection.GoogleDirectionResponseRemoteEntity
import fr.gartania.digital.dorvavia.my_account_screens.theme.ThemeHelper
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import java.util.Timer
import java.util.TimerTask
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
private const val GOOGLE_MAP_CAMERA_MAX_BEARING = 360f

private const val LAT_LNG_MAX_BEARING = 180f

private const val LAT_LNG_MIN_BEARING = -180f

/**
 * Zoom level applied when the camera first centres on the truck marker in addTowTruckMarker.
 */
private const val MAP_INITIAL_CAMERA_ZOOM = 13f

/**
 * getDisplayableArrivalDelay shows delays from 1 to 59 seconds inclusive in seconds.
 */
private const val MINIMAL_SECOND_RANGE = 1

private const val MAXIMAL_SECOND_RANGE = 59

/**
 * Lower bound in seconds of the range that getDisplayableArrivalDelay shows in minutes.
 */
private const val MINIMAL_MINUTE_RANGE = 60

private const val MAXIMAL_MINUTE_RANGE = 3559

private const val MINIMAL_HOUR_RANGE = 3600

/**
 * The ring's scale, so progress reads as a percentage of the initial delay.
 */
private const val MAX_ARRIVAL_DELAY_PROGRESS = 100f

/**
 * Value of initialArrivalDelayInSeconds before any tracking response; the first response always
 * replaces it with a real delay.
 */
private const val DEFAULT_ARRIVAL_DELAY =  -1

private const val TOW_TRUCK_ANIMATION_PROPERTY_NAME = "position"

private const val TRACKING_ID_BUNDLE_KEY = "fr.gartania.digital.dorvavia.towtrucktracking.TowTruckTrackingActivity.TRACKING_ID_BUNDLE_KEY"

/**
 * Polling period of the tracking service: 35000 ms, so one call every 35 seconds after an
 * immediate first call.
 */
private const val TRACKING_API_CALL_DELAY_IN_MILLIS = 35000L

var currentLatLngIndex = 0

/**
 * The activity is its own map callback: initGoogleMap passes it to getMapAsync, and the map comes
 * back through onMapReady.
 */
class TowTruckTrackingActivity : OffOnBaseActivity(), OnMapReadyCallback {

    companion object {

        /**
         * Extra key for the tracking id; inside the class this private constant hides the
         * top-level one with the same value.
         */
        private const val TRACKING_ID_BUNDLE_KEY =
            "fr.gartania.digital.dorvavia.towtrucktracking.TowTruckTrackingActivity.TRACKING_ID_BUNDLE_KEY"

        /**
         * Lets onRequestPermissionsResult recognise the answer to the location request made in
         * onMapReady.
         */
        private const val MAPVIEW_ONLY_USER_LOCATION_PERMISSION_REQUEST_CODE = 8801

        /**
         * Builds the launch Intent. flag selects the toolbar button in initToolbar, and trackingId
         * must be present because onCreate reads it with !!.
         */
        fun newInstance(context: Context, flag: String, trackingId: String): Intent {
            val intent = Intent(context, TowTruckTrackingActivity::class.java)
            intent.putExtra(TRACKING_ID_BUNDLE_KEY, trackingId)
            intent.putExtra("ACTIVITY_FLAG_MAPS_DEPANNEUSE", flag)
            return intent
        }
    }

    /**
     * Set to this in onCreate and used to build info-window views and pick dark-mode resources.
     */
    private lateinit var context: Context
    private lateinit var binding: ActivityTowTruckTrackingBinding
    /**
     * Stays null until onMapReady, so every later map access goes through a safe call or a null
     * check.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Set only when the launch Intent has extras; if it is never set, onResume starts no polling.
     */
    private lateinit var trackingId: String
    /**
     * Latest successful tracking data. While it is null, the marker adders and the jump fallback
     * do nothing.
     */
    private var currentTowTruckTrackingRemoteEntity: AssistanceGeolocalisationsV1DetailGeolocalisationEntity? =
        null
    /**
     * Created once by addUserMarker. Its isInitialized check guards both creation and later reads.
     */
    private lateinit var currentUserMarker: Marker
    /**
     * Created once by addTowTruckMarker; after that, only setNewTowTruckMarkerPosition or the
     * animator move it.
     */
    private lateinit var currentTowTruckMarker: Marker
    /**
     * Delay from the latest response, in seconds. It is compared with the next delay to detect a
     * rise, and it is the time budget the animation speed is fitted to.
     */
    private var currentArrivalDelayInSeconds: Int = 0
    /**
     * Replaced on every launch and cancelled on pause or when the delay reaches zero.
     */
    private lateinit var trackingAPICallTimer: Timer
    /**
     * Animation speed is kept as time over distance. The defaults, 3600000 ms per 50000 m, equal
     * 50 km/h until determinateAnimationSpeed fits them to the remaining route.
     */
    private var towTruckAnimationSpeedTimeInMillis: Long = 3600000
    private var towTruckAnimationSpeedDistanceInMeter: Long = 50000
    /**
     * The delay the ring measures against: it shows the current delay as a percentage of this one.
     */
    private var initialArrivalDelayInSeconds: Int = DEFAULT_ARRIVAL_DELAY
    /**
     * Animator for the segment being drawn; each finished segment's listener replaces it with one
     * for the next segment.
     */
    private lateinit var markerObjectAnimator: ObjectAnimator
    /**
     * Flattened driving route. An empty list means no route is held, so the next tracking response
     * requests one.
     */
    private var currentTowTruckPolylinePositions: MutableList<LatLng> = mutableListOf()
    /**
     * Delay, in ms, that the current speed was fitted for. A mismatch with
     * currentArrivalDelayInSeconds * 1000 triggers a refit.
     */
    private var currentTowTruckAnimationTotalDurationInMillis: Int = 0
    /**
     * While true, onAnimationEnd starts no next segment, so the chain stops.
     */
    private var isActivityPaused: Boolean = false

    /*
    Cycle de vie
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TrackingHelper.trackThisScreen(this, "depannagegeolocalise::maps")
        context = this

        /*
        Récupération des données
         */

        val bundle = intent.extras
        if (null != bundle) {
            // A bundle without this key makes the !! throw, which ends creation.
            trackingId = bundle.getString(TRACKING_ID_BUNDLE_KEY)!!
        }

        /*
        Initialisation UI
         */
        binding = ActivityTowTruckTrackingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both init calls run after setContentView because they look up views and the map fragment
        // in the inflated layout.
        initToolbar()
        initGoogleMap()
    }

    override fun onMapReady(googleMap: GoogleMap) {

        // Kept for later callbacks that add markers, rotate icons or turn on the location layer.
        this.googleMap = googleMap

        this.googleMap?.run {

            /*
            Couleur map styleOption
             */

            setMapStyle(getMapStyleOptions(this@TowTruckTrackingActivity.context))

            // Sets the info-window adapter before any marker exists, so every marker uses it.
            initMarkerInfoView()

            // The location layer needs the fine location grant. If it is missing, the request's
            // answer arrives in onRequestPermissionsResult, which turns the layer on there.
            val hasLocationPermission: Boolean = ContextCompat.checkSelfPermission(
                this@TowTruckTrackingActivity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

            if (hasLocationPermission) {
                isMyLocationEnabled = true
            } else {
                ActivityCompat.requestPermissions(
                    this@TowTruckTrackingActivity,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    MAPVIEW_ONLY_USER_LOCATION_PERMISSION_REQUEST_CODE
                )
            }
        }
        // Markers need both the map and tracking data, and both this callback and each tracking
        // response call these adders. Whichever event comes second creates the markers; the adders
        // do nothing once the markers exist.
        addUserMarker()
        addTowTruckMarker()
    }

    override fun onPause() {
        super.onPause()

        // Set before the animator is cancelled, because cancelling also delivers onAnimationEnd,
        // and the flag keeps that callback from chaining another segment.
        isActivityPaused = true

        // Clearing the path makes the first response after resume request a new route from the
        // truck's latest position.
        resetTowTruckAnimations()
        cancelTrackingAPICallTimer()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == MAPVIEW_ONLY_USER_LOCATION_PERMISSION_REQUEST_CODE) {

            // The grant is checked again instead of reading grantResults; the layer is turned on
            // only if fine location is now granted.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {

                googleMap?.isMyLocationEnabled = true
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Cleared so segment chains started after resume can continue.
        isActivityPaused = false

        /*
        Relancer l'appel de suivi depanneur si termine
         */
        if (::trackingId.isInitialized) {
            // Polling restarts on every resume. The timer fires at once, so the delay and markers
            // refresh without waiting 35 seconds.
            launchTrackingAPICallTimer(trackingId)
        }
    }

    /*
    Style map
     */

    fun getMapStyleOptions(context: Context): MapStyleOptions? {
        // In dark theme the night style is loaded from raw resources; a null result leaves the map
        // in its default style.
        return if (ThemeHelper.hasDarkMode(context)) {
            MapStyleOptions.loadRawResourceStyle(
                context, R.raw.mapstyle_night
            )
        } else {
            null
        }
    }

    /*
    Init UI
     */

    private fun initToolbar() {

        val toolbarView = binding.activityVehicleContractSelectToolbar

        val launchingIntent = intent

        if (null != launchingIntent) {
            val flag = launchingIntent.getStringExtra("ACTIVITY_FLAG_MAPS_DEPANNEUSE")
            // The offline flag shows only the close button; the online flag, any other flag or no
            // flag shows only the back button. Both buttons finish the activity.
            when (flag) {
                "ACTIVITY_FLAG_MAPS_DEPANNEUSE_ONLINE" -> {
                    toolbarView.btnToolbarGenericBack.visibility = View.VISIBLE
                    toolbarView.btnToolbarGenericClose.visibility = View.INVISIBLE
                }
                "ACTIVITY_FLAG_MAPS_DEPANNEUSE_OFFLINE" -> {
                    // GONE removes the back button from the layout here, while the other branches
                    // only hide close as INVISIBLE, so it still takes its space.
                    toolbarView.btnToolbarGenericBack.visibility = View.GONE
                    toolbarView.btnToolbarGenericClose.visibility = View.VISIBLE
                }
                else -> {
                    toolbarView.btnToolbarGenericBack.visibility = View.VISIBLE
                    toolbarView.btnToolbarGenericClose.visibility = View.INVISIBLE
                }
            }
        } else {
            toolbarView.btnToolbarGenericBack.visibility = View.VISIBLE
            toolbarView.btnToolbarGenericClose.visibility = View.INVISIBLE
        }

        toolbarView.toolbarGenericTitle.text = getText(R.string.tow_truck_tracking_toolbar_title)

        toolbarView.btnToolbarGenericBack.setOnClickListener {
            finish()
        }

        toolbarView.btnToolbarGenericClose.setOnClickListener {
            finish()
        }
    }

    private fun initGoogleMap() {
        /*
        Initialiser google maps
         */

        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The cast above requires a SupportMapFragment with id map in the layout; the map is
        // delivered later through onMapReady.
        mapFragment.getMapAsync(this)
    }

    /**
     * The info window keeps the default frame and fills its body with the marker title in bold
     * black over its snippet in gray. Building the body also logs a navigation event naming which
     * marker was opened.
     */
    private fun initMarkerInfoView() {

        googleMap?.run {
            // Setting a custom info window adapter for the google map
            this.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {

                // Use default InfoWindow frame
                override fun getInfoWindow(marker: Marker): View? {
                    return null
                }

                // Defines the contents of the InfoWindow
                override fun getInfoContents(marker: Marker): View {

                    // Vertical container for the title and the snippet
                    val v = LinearLayout(context)
                    v.orientation = LinearLayout.VERTICAL

                    val title = TextView(context)
                    title.setTextColor(Color.BLACK)
                    title.gravity = Gravity.START
                    title.setTypeface(null, Typeface.BOLD)
                    title.text = marker?.title

                    // Snippet of the marker
                    val contacts = TextView(context)
                    contacts.setTextColor(Color.GRAY)
                    contacts.gravity = Gravity.START
                    contacts.text = marker?.snippet

                    // Adding the title and snippet views to the InfoWindow contents
                    try {
                        v.addView(title)
                        v.addView(contacts)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Marker equality picks the analytics label; a marker that is neither of these
                    // two logs nothing.
                    when (marker) {
                        currentTowTruckMarker -> {
                            TrackingHelper.trackNavigation(
                                context,
                                true,
                                "depannagegeolocalise",
                                "maps|position-depanneur"
                            )
                        }
                        currentUserMarker -> {
                            TrackingHelper.trackNavigation(
                                context,
                                true,
                                "depannagegeolocalise",
                                "maps|position-vehicule"
                            )
                        }
                    }

                    return v
                }
            })
        }
    }

    /**
     * Runs when a new initial delay is taken. A delay of zero or less shows the no-value text, the
     * arrived description and an empty ring; otherwise the ring is full (100 of 100) and the
     * initial delay is shown.
     */
    private fun initArrivalDelayProgressBar() {
        /*
        Initialise la progressbar (rond de progression) suivant le délai avant arrivée de la depanneuse
         */

        if (initialArrivalDelayInSeconds <= 0) {
            binding.towTruckTrackingDelayCircularProgressBar.progressMax = MAX_ARRIVAL_DELAY_PROGRESS
            binding.towTruckTrackingDelayCircularProgressBar.progress = 0F
            binding.towTruckTrackingDelayCircularProgressTextView.text =
                getString(R.string.tow_truck_tracking_delay_no_value)
            binding.activityTowTruckTrackningBottomTextView.contentDescription =
                getString(R.string.accessibility_tow_truck_arrived)
        } else {
            binding.towTruckTrackingDelayCircularProgressBar.progressMax = MAX_ARRIVAL_DELAY_PROGRESS
            binding.towTruckTrackingDelayCircularProgressBar.progress = 100F
            binding.towTruckTrackingDelayCircularProgressTextView.text =
                getDisplayableArrivalDelay(initialArrivalDelayInSeconds)
        }
    }

    /**
     * Progress is the current delay as a percentage of the initial one: an initial 1200 s and a
     * current 300 s give 300 * 100 / 1200 = 25. The initial delay is reset whenever the delay
     * rises, so here the current delay never exceeds it and the value stays within 0 to 100.
     */
    private fun updateArrivalDelayProgressBar(currentArrivalDelay: Int) {
        /*
        Met à jour la progressbar suivant le délai avant arrivée de la depanneuse
         */
        if (currentArrivalDelay <= 0) {
            binding.towTruckTrackingDelayCircularProgressBar.setProgressWithAnimation(0F)
            binding.towTruckTrackingDelayCircularProgressTextView.text =
                getString(R.string.tow_truck_tracking_delay_no_value)
            binding.activityTowTruckTrackningBottomTextView.contentDescription =
                getString(R.string.accessibility_tow_truck_arrived)
        } else {
            binding.towTruckTrackingDelayCircularProgressBar.setProgressWithAnimation(currentArrivalDelay * 100F / initialArrivalDelayInSeconds)
            binding.towTruckTrackingDelayCircularProgressTextView.text =
                getDisplayableArrivalDelay(currentArrivalDelay)
        }
    }

    /**
     * Creates the user's marker once, at the intervention address. The title is the street address
     * and the snippet is the postal code and town, and the icon follows dark mode. Without data or
     * a map nothing happens, and a later call tries again.
     */
    private fun addUserMarker() {
        /*
        Ajout du Marqueur d'adresse de l'utilisateur sur la map
         */

        currentTowTruckTrackingRemoteEntity?.run {

            if (!this@TowTruckTrackingActivity::currentUserMarker.isInitialized) {

                val markerTitle = lieuIntervention.adresse
                val markerSnippet = "${lieuIntervention.codePostal} ${lieuIntervention.commune}"

                googleMap?.run {
                    currentUserMarker = addMarker(
                        MarkerOptions()
                            .position(
                                LatLng(
                                    lieuIntervention.position.latitude,
                                    lieuIntervention.position.longitude
                                )
                            )
                            .title(markerTitle)
                            .snippet(markerSnippet)
                            .icon(
                                BitmapDescriptorFactory.fromResource(
                                    if (ThemeHelper.hasDarkMode(context)) {
                                        R.drawable.ic_pin_car_dark
                                    } else {
                                        R.drawable.ic_pin_car
                                    }
                                )
                            )
                    )!!
                }
            }
        }
    }

    /**
     * Creates the truck marker once, at the last reported position, and animates the camera there
     * at zoom 13. Later position changes bypass this method.
     */
    private fun addTowTruckMarker() {
        /*
        Ajout du Marqueur de position du depanneur sur la map et centrage de la caméra sur cette position
         */

        currentTowTruckTrackingRemoteEntity?.run {

            if (!this@TowTruckTrackingActivity::currentTowTruckMarker.isInitialized) {

                val markerTitle = depanneur.nom
                val markerSnippet = depanneur.telephone
                val currentLatLng = LatLng(
                    dernierePosition.latitude,
                    dernierePosition.longitude
                )

                googleMap?.run {
                    currentTowTruckMarker = addMarker(
                        MarkerOptions()
                            .position(currentLatLng)
                            .title(markerTitle)
                            .snippet(markerSnippet)
                            .icon(
                                BitmapDescriptorFactory.fromResource(
                                    R.drawable.ic_pin_tow_truck
                                )
                            )
                    )!!

                    animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            currentLatLng,
                            MAP_INITIAL_CAMERA_ZOOM
                        )
                    )
                }
            }
        }
    }

    /*
    Appel API
     */

    private fun launchTrackingAPICallTimer(trackingId: String) {

        // Cancelling first keeps at most one timer polling. A cancelled Timer cannot be scheduled
        // again, so a new one is created each time.
        cancelTrackingAPICallTimer()

        /*
        Appeler le service de tracking du dépanneur toutes les 35 secondes
         */
        trackingAPICallTimer = Timer()
        // Initial delay 0, then every 35 s. run() executes on the Timer's own thread and only
        // starts the request.
        trackingAPICallTimer.schedule(
            object : TimerTask() {
                override fun run() {
                    retrieveTowTruckTrackingFromApi(trackingId)
                }
            }, 0,
            TRACKING_API_CALL_DELAY_IN_MILLIS
        )
    }

    private fun cancelTrackingAPICallTimer() {
        // Only checks that the timer was created, since one exists only after a resume with a
        // tracking id. purge drops the cancelled task from the timer's queue.
        if (::trackingAPICallTimer.isInitialized) {
            trackingAPICallTimer.cancel()
            trackingAPICallTimer.purge()
        }
    }

    /**
     * Runs one poll of the tracking service. On success with data it updates the state, markers
     * and route; any other outcome shows an error snackbar and keeps the previous state.
     */
    private fun retrieveTowTruckTrackingFromApi(trackingId: String) {
        RetrofitServiceManager(this).getTowTruckTrackingById(
            trackingId,
            object :
                Callback<AssistanceGeolocalisationsV1DetailGeolocalisationResponseEntity> {
                override fun onResponse(
                    call: Call<AssistanceGeolocalisationsV1DetailGeolocalisationResponseEntity>,
                    response: Response<AssistanceGeolocalisationsV1DetailGeolocalisationResponseEntity>
                ) {

                    // An error response may have no body, so data is read through safe calls.
                    val responseBody = response.body()?.data

                    if (response.isSuccessful && null != responseBody) {

                        currentTowTruckTrackingRemoteEntity = responseBody

                        currentTowTruckTrackingRemoteEntity?.run {

                            val newDelay = this.delaiAvantArrivee

                            // A new initial delay is taken on the first response (sentinel -1) or
                            // when the delay grows; for example, 600 followed by 900 restarts the
                            // ring at full. Otherwise the ring shrinks toward the new value.
                            if (initialArrivalDelayInSeconds == DEFAULT_ARRIVAL_DELAY || currentArrivalDelayInSeconds < newDelay) {
                                initialArrivalDelayInSeconds = newDelay.toInt()
                                initArrivalDelayProgressBar()
                            } else {
                                updateArrivalDelayProgressBar(newDelay.toInt())
                            }

                            // Stored only after the comparison above, which needs the previous
                            // value.
                            currentArrivalDelayInSeconds = newDelay.toInt()

                            // Arrêt de l'appel timer si arrivé
                            if (currentArrivalDelayInSeconds == 0) {
                                // Polling then stays stopped until the next onResume.
                                cancelTrackingAPICallTimer()
                            }

                            // Both calls do nothing once the markers exist. They matter when the
                            // first response arrives after onMapReady ran without data.
                            addUserMarker()
                            addTowTruckMarker()

                            // The route is fetched only while no path is held and the user marker
                            // exists, that is, on the first such response after creation or
                            // resume. Later responses leave the running animation alone.
                            if (currentTowTruckPolylinePositions.isEmpty()
                                && this@TowTruckTrackingActivity::currentUserMarker.isInitialized
                            ) {

                                getGoogleMapPathFromOriginDestination(

                                    LatLng(
                                        this.dernierePosition.latitude,
                                        this.dernierePosition.longitude
                                    ),

                                    currentUserMarker.position
                                )
                            }
                        }
                    } else {
                        // A non-success status or empty data only shows a message; the timer keeps
                        // running and the next tick tries again.
                        displaySnackBarError(getString(R.string.tow_truck_tracking_general_error_message))
                    }
                }

                override fun onFailure(
                    call: Call<AssistanceGeolocalisationsV1DetailGeolocalisationResponseEntity>,
                    t: Throwable
                ) {
                    // A network or conversion failure shows the same message, and polling
                    // continues.
                    displaySnackBarError(getString(R.string.tow_truck_tracking_general_error_message))
                }
            }
        )
    }

    /*
    Affichage
     */

    private fun displaySnackBarError(error: String) {

        // Anchored on the activity's root view; the message text of this long snackbar is then
        // coloured white.
        val snackbarError = Snackbar
            .make(
                findViewById(R.id.activity_tow_truck_trackning_root_view),
                error,
                Snackbar.LENGTH_LONG
            )

        val view = snackbarError.view
        val snackTextView: TextView =
            view.findViewById(R.id.snackbar_text)

        snackTextView.setTextColor(Color.WHITE)

        snackbarError.show()
    }

    /**
     * Formats the delay in the largest unit that fits, truncating: 45 gives 45 seconds, 125 gives
     * 125 / 60 = 2 minutes, and 7300 gives 7300 / 3600 = 2 hours. It also sets the bottom text
     * view's accessibility description to the same value. Callers pass only positive delays, since
     * both ring methods handle zero or less themselves.
     */
    private fun getDisplayableArrivalDelay(delayInSeconds: Int): String {

        var delayToReturn: String

        if (delayInSeconds in MINIMAL_SECOND_RANGE..MAXIMAL_SECOND_RANGE) {
            binding.activityTowTruckTrackningBottomTextView.contentDescription =
                getString(R.string.accessibility_tow_truck_delay_secondes, delayInSeconds)
            delayToReturn =
                "$delayInSeconds ${getString(R.string.tow_truck_tracking_delay_unit_seconds)}"
        } else if (delayInSeconds in MINIMAL_MINUTE_RANGE..3599) {
            val minutes = delayInSeconds / 60
            binding.activityTowTruckTrackningBottomTextView.contentDescription =
                getString(R.string.accessibility_tow_truck_delay_minutes, minutes)
            delayToReturn =
                "$minutes ${getString(R.string.tow_truck_tracking_delay_unit_minute)}"
        } else {
            val hours = delayInSeconds / 3600
            binding.activityTowTruckTrackningBottomTextView.contentDescription =
                getString(R.string.accessibility_tow_truck_delay_hours, hours)
            delayToReturn =
                "$hours ${getString(R.string.tow_truck_tracking_delay_unit_hour)}"
        }

        return delayToReturn
    }

    /*
    Utils
     */

    private fun latLngToLocation(latLng: LatLng): Location {
        // Wraps plain coordinates in a Location so the platform's distanceTo and bearingTo can be
        // used.
        val location = Location("")
        location.latitude = latLng.latitude
        location.longitude = latLng.longitude
        return location
    }

    /**
     * Requests a driving route, passing origin and destination as "lat,lng" strings. A route with
     * steps replaces the held path and starts the animation. An error, a failure or an empty route
     * only moves the marker to the last reported position.
     */
    private fun getGoogleMapPathFromOriginDestination(
        originLatLng: LatLng,
        destinationLatLng: LatLng
    ) {

        RetrofitServiceManager(this).getGoogleDirectionPathFromOriginDestination(
            this,
            "${originLatLng.latitude},${originLatLng.longitude}",
            "${destinationLatLng.latitude},${destinationLatLng.longitude}",
            object : Callback<GoogleDirectionResponseRemoteEntity> {
                override fun onResponse(
                    call: Call<GoogleDirectionResponseRemoteEntity>,
                    response: Response<GoogleDirectionResponseRemoteEntity>
                ) {

                    if (response.isSuccessful && null != response.body()) {
                        val responseBody = response.body()

                        responseBody?.run {

                            // Si la direction n'a pas d'étape
                            if (routes.isEmpty() ||
                                routes[0].legs.isEmpty() ||
                                routes[0].legs[0].steps.isEmpty()
                            ) {
                                setNewTowTruckMarkerPosition()
                            } else {

                                // Cleared so a new route never appends to an older path.
                                currentTowTruckPolylinePositions.clear()
                                // Each step adds its start point, then its decoded polyline, then
                                // its end point. Neighbouring points may therefore coincide, and
                                // such a segment has distance 0 and duration 0.
                                for (step in routes[0].legs[0].steps) {
                                    currentTowTruckPolylinePositions.add(

                                        LatLng(
                                            step.startLocation.latitude,
                                            step.startLocation.longitude
                                        )
                                    )

                                    currentTowTruckPolylinePositions.addAll(
                                        PolyUtil.decode(
                                            step.polyLine.points
                                        )
                                    )

                                    currentTowTruckPolylinePositions.add(
                                        LatLng(
                                            step.endLocation.latitude,
                                            step.endLocation.longitude
                                        )
                                    )
                                }

                                // The animation starts only while tracking data is held; its jump
                                // fallback reads that data.
                                if (null != currentTowTruckTrackingRemoteEntity) {
                                    setNewTowTruckMarkerPositionWithAnimation()
                                }
                            }
                        }
                    } else {
                        setNewTowTruckMarkerPosition()
                    }
                }

                override fun onFailure(
                    call: Call<GoogleDirectionResponseRemoteEntity>,
                    t: Throwable
                ) {
                    setNewTowTruckMarkerPosition()
                }
            }
        )
    }

    /**
     * Returns a segment duration as segment distance times the fitted time, divided by the fitted
     * distance. Example: a 200 m segment with 4000 m left and a 480 s delay gives 200 * 480000 /
     * 4000 = 24000 ms. A fitted distance of zero gives 0, which avoids dividing by zero.
     */
    private fun determinateAnimationDuration(
        currentLatLng: LatLng,
        nextLatLng: LatLng,
        currentPolylineIndex: Int
    ): Long {

        // Refits the speed first, so a delay update received mid-route affects this segment.
        determinateAnimationSpeed(currentPolylineIndex)

        val currentLocation = latLngToLocation(currentLatLng)
        val nextPoint = latLngToLocation(nextLatLng)
        // The distance is cut to whole metres by toLong below.
        val distance = currentLocation.distanceTo(nextPoint)

        return if (towTruckAnimationSpeedDistanceInMeter > 0) {
            ((distance.toLong() * towTruckAnimationSpeedTimeInMillis) / towTruckAnimationSpeedDistanceInMeter)
        } else {
            0
        }
    }

    /**
     * Refits the speed only when the delay differs from the one last fitted. The distance becomes
     * the path length from this segment's start to the end, and the time becomes the current
     * delay, so the truck should reach the end as the delay runs out. While the delay stays the
     * same, later segments keep the same ratio.
     */
    private fun determinateAnimationSpeed(currentPolylineIndex: Int) {

        if ((currentTowTruckAnimationTotalDurationInMillis) != (currentArrivalDelayInSeconds * 1000)) {

            // With an empty path, the previous or default speed stays in use.
            if (currentTowTruckPolylinePositions.isNotEmpty()) {
                towTruckAnimationSpeedDistanceInMeter = SphericalUtil.computeLength(
                    currentTowTruckPolylinePositions.subList(
                        currentPolylineIndex,
                        currentTowTruckPolylinePositions.size
                    )
                ).toLong()

                towTruckAnimationSpeedTimeInMillis = currentArrivalDelayInSeconds * 1000L
                currentTowTruckAnimationTotalDurationInMillis = (currentArrivalDelayInSeconds * 1000)
            }
        }
    }

    /**
     * Moves the truck marker straight to the last reported position, without animation, if both
     * the data and the marker exist.
     */
    private fun setNewTowTruckMarkerPosition() {
        currentTowTruckTrackingRemoteEntity?.run {

            if (this@TowTruckTrackingActivity::currentTowTruckMarker.isInitialized) {
                currentTowTruckMarker.position =
                    LatLng(
                        this.dernierePosition.latitude,
                        this.dernierePosition.longitude
                    )
            }
        }
    }

    /**
     * Moves the truck along the held path from its first point, one ObjectAnimator per segment,
     * where index i runs from point i to point i + 1. Fewer than two points or no truck marker
     * falls back to a direct move.
     */
    private fun setNewTowTruckMarkerPositionWithAnimation() {

        if (currentTowTruckPolylinePositions.isEmpty()
            || currentTowTruckPolylinePositions.size < 2
            || !::currentTowTruckMarker.isInitialized
        ) {

            setNewTowTruckMarkerPosition()
        } else {

            /*
            Il y a des étapes
             */

            if (::markerObjectAnimator.isInitialized) {
                markerObjectAnimator.cancel()
            }

            // Index of the polyline segment being animated, restarted for each new route
            var currentLatLngIndex = 0

            // The marker snaps to the path start and faces the first segment before it moves.
            currentTowTruckMarker.position = currentTowTruckPolylinePositions[currentLatLngIndex]
            determinateTowTruckMarkerDirection(
                currentTowTruckPolylinePositions[currentLatLngIndex],
                currentTowTruckPolylinePositions[currentLatLngIndex + 1]
            )

            // Reflective property that reads and writes the marker's position as a LatLng through
            // getPosition and setPosition.
            val property =
                Property.of(Marker::class.java, LatLng::class.java, "position")

            markerObjectAnimator = ObjectAnimator.ofObject(
                currentTowTruckMarker,
                property,
                getLatLngTypeEvaluator(),
                currentTowTruckPolylinePositions[currentLatLngIndex],
                currentTowTruckPolylinePositions[currentLatLngIndex + 1]
            )

            markerObjectAnimator.duration =
                (
                        determinateAnimationDuration(
                            currentTowTruckPolylinePositions[currentLatLngIndex],
                            currentTowTruckPolylinePositions[currentLatLngIndex + 1],
                            currentLatLngIndex
                        )
                        )

            // Linear, so speed is constant within a segment.
            markerObjectAnimator.interpolator =
                LinearInterpolator()

            markerObjectAnimator.addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    // Chains the segments: the index advances and the next animator starts until
                    // the index reaches size - 1, which is the last point, or the activity is
                    // paused.
                    override fun onAnimationEnd(animation: Animator) {

                        currentLatLngIndex++

                        if (currentLatLngIndex < currentTowTruckPolylinePositions.size - 1
                            && !isActivityPaused
                        ) {

                            markerObjectAnimator = ObjectAnimator.ofObject(
                                currentTowTruckMarker,
                                property,
                                getLatLngTypeEvaluator(),
                                currentTowTruckPolylinePositions[currentLatLngIndex],
                                currentTowTruckPolylinePositions[currentLatLngIndex + 1]
                            )

                            markerObjectAnimator.duration =
                                (
                                        determinateAnimationDuration(
                                            currentTowTruckPolylinePositions[currentLatLngIndex],
                                            currentTowTruckPolylinePositions[currentLatLngIndex + 1],
                                            currentLatLngIndex
                                        )
                                        )

                            determinateTowTruckMarkerDirection(
                                currentTowTruckPolylinePositions[currentLatLngIndex],
                                currentTowTruckPolylinePositions[currentLatLngIndex + 1]
                            )

                            markerObjectAnimator.interpolator =
                                LinearInterpolator()

                            // This same listener is attached to each new animator, so the whole
                            // chain shares the captured index.
                            markerObjectAnimator.addListener(this)

                            markerObjectAnimator.start()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                }
            )
            markerObjectAnimator.start()
        }
    }

    /**
     * Chooses the truck icon from the segment's bearing after adjusting it for the camera's
     * bearing. Above 0 it uses the default icon and below 0 the left-facing icon; exactly 0 or 180
     * leaves the icon as it is.
     */
    private fun determinateTowTruckMarkerDirection(currentLatLng: LatLng, nextLatLng: LatLng) {
        var degrees = (latLngToLocation(currentLatLng).bearingTo(latLngToLocation(nextLatLng)))

        if (googleMap != null) {

            var bearingToAdd = 0F

            // Only a rotated camera changes the bearing. For example, camera 90 with segment 120
            // gives 120 - 90 = 30, the default icon; camera 270 with segment 120 gives 120 + 90 =
            // 210.
            if (googleMap!!.cameraPosition.bearing > 0F) {
                if ((googleMap!!.cameraPosition.bearing == 0f) || (googleMap!!.cameraPosition.bearing == 180f)) {
                    bearingToAdd = googleMap!!.cameraPosition.bearing
                } else if ((googleMap!!.cameraPosition.bearing > 0f) && (googleMap!!.cameraPosition.bearing < 180f)) {
                    bearingToAdd = -googleMap!!.cameraPosition.bearing
                } else if ((googleMap!!.cameraPosition.bearing > 180f) && (googleMap!!.cameraPosition.bearing <= 360f)) {
                    bearingToAdd = 360f - googleMap!!.cameraPosition.bearing
                }

                degrees += bearingToAdd

                // A sum above 180 is shifted down by 360, so 210 becomes -150 and the left icon is
                // chosen.
                degrees =
                    if (degrees <= -180f) {
                        180f - (degrees - 180f)
                    } else if (degrees > 180f) {
                        (degrees - 180f) + -180f
                    } else {
                        degrees
                    }
            }
        }

        when {
            (degrees > 0F) && (degrees != 180f) -> currentTowTruckMarker.setIcon(
                BitmapDescriptorFactory.fromResource(
                    R.drawable.ic_pin_tow_truck
                )
            )
            degrees < 0F -> currentTowTruckMarker.setIcon(
                BitmapDescriptorFactory.fromResource(
                    R.drawable.ic_pin_tow_truck_left
                )
            )
        }
    }

    /**
     * Cancels the segment animator and drops the path and the fitted duration, so the next
     * tracking response fetches a route and refits the speed from scratch.
     */
    private fun resetTowTruckAnimations() {
        if (::markerObjectAnimator.isInitialized) {
            markerObjectAnimator.cancel()
        }
        currentTowTruckPolylinePositions.clear()
        currentTowTruckAnimationTotalDurationInMillis = 0
    }

    private fun getLatLngTypeEvaluator(): TypeEvaluator<LatLng> {
        // Interpolates latitude and longitude linearly by fraction: halfway (0.5) between (48.0,
        // 2.0) and (48.2, 2.4) gives (48.1, 2.2).
        return TypeEvaluator { fraction: Float, startValue: LatLng, endValue: LatLng ->
            LatLng(
                startValue.latitude + ((endValue.latitude - startValue.latitude) * fraction.toDouble()),
                startValue.longitude + ((endValue.longitude - startValue.longitude) * fraction.toDouble())
            )
        }
    }
}
