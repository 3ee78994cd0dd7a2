/*
 * Shows a map that follows a tow truck toward the user's vehicle. While the activity is resumed, a
 * timer polls the tracking server every 35 seconds. Each reply updates the arrival-delay ring,
 * places the vehicle and truck markers once, and, while no route is loaded, asks the directions
 * service for one. The decoded route points drive a chain of ObjectAnimators that slide the truck
 * marker one segment at a time, timed so the remaining route takes the reported arrival delay, and
 * the pin flips left or right with the heading. onPause cancels the animation, clears the route
 * and stops polling.
 */
package fr.gartania.digital.dorvavia.towtrucktracking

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
import android.widget.ImageButton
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
import com.mikhaellopez.circularprogressbar.CircularProgressBar

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.activity.BaseActivity
import fr.gartania.digital.dorvavia.model.googledirection.GoogleDirectionResponseRemoteEntity
import fr.gartania.digital.dorvavia.model.googledirection.GoogleDirectionStepRemoteEntity
import fr.gartania.digital.dorvavia.model.towtrucktracking.TowTruckTrackingRemoteEntity
import fr.gartania.digital.dorvavia.my_account_screens.theme.ThemeHelper
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.view.CustomTextView

import java.util.Timer
import java.util.TimerTask

import retrofit2.Call
import retrofit2.Callback


/**
 * Delays from 1 to 59 seconds are written in seconds by getDisplayableArrivalDelay.
 */
private const val MINIMAL_SECOND_RANGE: Int = 1

private const val MAXIMAL_SECOND_RANGE: Int = 59

/**
 * Lower bound of the minute band; the band's upper bound in getDisplayableArrivalDelay is the
 * literal 3599.
 */
private const val MINIMAL_MINUTE_RANGE: Int = 1 * 60

private const val MAXIMAL_MINUTE_RANGE: Int = 3559

private const val MINIMAL_HOUR_RANGE: Int = 60 * 60

private const val LAT_LNG_MIN_BEARING = -180.0f

private const val LAT_LNG_MAX_BEARING = 180.0f

private const val GOOGLE_MAP_CAMERA_MAX_BEARING = 360.0f

private const val TOW_TRUCK_ANIMATION_PROPERTY_NAME = "position"

private const val MAP_INITIAL_CAMERA_ZOOM = 13.0f

/**
 * Sentinel meaning no tracking reply has set the reference delay yet, so the first reply
 * initialises the ring instead of animating it.
 */
private const val DEFAULT_ARRIVAL_DELAY = -1

/**
 * The ring runs from 0 to 100, so progress is a percentage of initialArrivalDelayInSeconds.
 */
private const val MAX_ARRIVAL_DELAY_PROGRESS = 100.0f

/**
 * Matched in onRequestPermissionsResult to recognise the location request made in onMapReady.
 */
private const val LOCATION_PERMISSION_REQUEST_CODE = 8801

private const val TRACKING_ID_BUNDLE_KEY =
    "fr.gartania.digital.dorvavia.towtrucktracking.TowTruckTrackingActivity.TRACKING_ID_BUNDLE_KEY"

/**
 * 35 seconds between polls; the first poll runs immediately when the timer is scheduled.
 */
private const val TRACKING_API_CALL_DELAY_IN_MILLIS = 1000L * 35


/**
 * This class handles the map which displays a tow truck location
 */
class TowTruckTrackingActivity : BaseActivity(null), OnMapReadyCallback {

    /**
     * Get google map context from activity
     */
    private lateinit var context: Context

    /**
     * Current google map
     */
    private var googleMap: GoogleMap? = null

    /**
     * Animator for the segment now playing; it is replaced for every segment and cancelled before
     * a new run or on pause.
     */
    lateinit var markerObjectAnimator: ObjectAnimator
    /**
     * Created once, on the first pass where both a tracking reply and the map exist; after that it
     * is moved, never recreated.
     */
    lateinit var currentTowTruckMarker: Marker
    /**
     * Placed once at the intervention position; its position is the destination of the directions
     * request.
     */
    private lateinit var currentUserMarker: Marker
    /**
     * Latest successful tracking reply; while it is null, marker creation and position updates do
     * nothing.
     */
    private var currentTowTruckTrackingRemoteEntity: TowTruckTrackingRemoteEntity? = null
    /**
     * Set in onCreate only when the intent has extras; onResume checks isInitialized before
     * polling.
     */
    private lateinit var trackingId: String
    /**
     * Arrival delay in ms for which the speed fields were last computed; resetting it to 0 forces
     * determinateAnimationSpeed to recompute on the next segment.
     */
    private var currentTowTruckAnimationTotalDurationInMillis: Int = 0
    /**
     * A new Timer is made on each resume, because a cancelled java.util.Timer cannot schedule
     * tasks again.
     */
    private lateinit var trackingAPICallTimer: Timer
    /**
     * Read by the segment chain so that no new segment starts once onPause has run.
     */
    var isActivityPaused: Boolean = false
    /**
     * Speed is stored as time per distance; the defaults give 3600000 ms per 50000 m until a route
     * and delay replace them.
     */
    private var towTruckAnimationSpeedTimeInMillis: Long = 60 * 60 * 1000 // in millis
    private var towTruckAnimationSpeedDistanceInMeter: Long = 50000 // in meter
    /**
     * Latest arrivalDelay from the server, in seconds; updated after comparison with the new value
     * on each reply.
     */
    private var currentArrivalDelayInSeconds: Int = 0
    /**
     * Reference delay shown as a full ring; reset whenever a reply's delay is higher than the
     * previous one.
     */
    private var initialArrivalDelayInSeconds: Int = DEFAULT_ARRIVAL_DELAY

    /**
     * Points of the google maps direction path followed by the tow truck
     */
    var currentTowTruckPolylinePositions: MutableList<LatLng> = arrayListOf()

    companion object {
        /**
         * @param context The current context
         * @param flag The flag telling which toolbar buttons to show
         * @param trackingId The ID of the current tracking
         */
        fun newInstance(context: Context, flag: String, trackingId: String): Intent {
            // The id goes under the same literal key that onCreate reads, and the flag under the
            // key initToolbar reads, so each pair of spellings must stay identical.
            val intent = Intent(context, TowTruckTrackingActivity::class.java)
            intent.putExtra("fr.gartania.digital.dorvavia.towtrucktracking.TowTruckTrackingActivity.TRACKING_ID_BUNDLE_KEY", trackingId)
            intent.putExtra("ACTIVITY_FLAG_MAPS_DEPANNEUSE", flag)
            return intent
        }
    }

    /**
     * Polling does not start here; onResume, which follows onCreate, launches the timer once
     * trackingId is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TrackingHelper.trackThisScreen(this, "depannagegeolocalise::maps")
        context = this
        val bundle = intent.extras
        bundle?.let {
            // If extras exist but lack this key, the !! throws; if there are no extras, trackingId
            // stays uninitialised and polling never starts.
            trackingId = bundle.getString("fr.gartania.digital.dorvavia.towtrucktracking.TowTruckTrackingActivity.TRACKING_ID_BUNDLE_KEY")!!
        }
        // The layout must be set before initToolbar and initGoogleMap, which look up views and the
        // map fragment in it.
        this.setContentView(R.layout.activity_tow_truck_tracking)
        initToolbar()
        initGoogleMap()
    }

    /**
     * Init activity toolbar
     */
    private fun initToolbar() {
        val intent = intent
        if (intent != null) {
            val flag = intent.getStringExtra("ACTIVITY_FLAG_MAPS_DEPANNEUSE")
            // The OFFLINE flag removes the back button (GONE) and shows close; ONLINE, any other
            // value or a missing flag shows back and keeps close INVISIBLE but still taking space.
            when (flag) {
                "ACTIVITY_FLAG_MAPS_DEPANNEUSE_ONLINE" -> {
                    findViewById<ImageButton>(R.id.btn_toolbar_generic_back).visibility = View.VISIBLE
                    findViewById<ImageButton>(R.id.btn_toolbar_generic_close).visibility = View.INVISIBLE
                }
                "ACTIVITY_FLAG_MAPS_DEPANNEUSE_OFFLINE" -> {
                    findViewById<ImageButton>(R.id.btn_toolbar_generic_back).visibility = View.GONE
                    findViewById<ImageButton>(R.id.btn_toolbar_generic_close).visibility = View.VISIBLE
                }
                else -> {
                    findViewById<ImageButton>(R.id.btn_toolbar_generic_back).visibility = View.VISIBLE
                    findViewById<ImageButton>(R.id.btn_toolbar_generic_close).visibility = View.INVISIBLE
                }
            }
        } else {
            findViewById<ImageButton>(R.id.btn_toolbar_generic_back).visibility = View.VISIBLE
            findViewById<ImageButton>(R.id.btn_toolbar_generic_close).visibility = View.INVISIBLE
        }
        findViewById<TextView>(R.id.toolbar_generic_title).text = getText(R.string.tow_truck_tracking_toolbar_title)
        val activity = this
        // Both buttons simply finish the activity, which triggers onPause and stops polling.
        findViewById<ImageButton>(R.id.btn_toolbar_generic_back).setOnClickListener {
            activity.finish()
        }
        findViewById<ImageButton>(R.id.btn_toolbar_generic_close).setOnClickListener {
            activity.finish()
        }
    }

    /**
     * Init google map
     */
    private fun initGoogleMap() {
        // The cast throws if R.id.map is not a SupportMapFragment; getMapAsync later calls
        // onMapReady on the main thread.
        val mapFragment = supportFragmentManager
                .findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

    }

    /**
     * Map style to use according to the current theme
     */
    fun getMapStyleOptions(context: Context): MapStyleOptions? {
        // In dark mode the night style is loaded; otherwise null is returned, which leaves the map
        // with its default styling.
        return if (ThemeHelper.hasDarkMode(context))
            MapStyleOptions.loadRawResourceStyle(context, R.raw.mapstyle_night)
        else
            null
    }

    /**
     * Callback when google map is ready
     */
    override fun onMapReady(googleMap: GoogleMap) {
        // The first poll may answer before or after this callback, so marker creation is tried
        // both here and in the tracking reply.
        this.googleMap = googleMap
        googleMap?.let {
            googleMap.setMapStyle(getMapStyleOptions(context))
            initMarkerInfoView()
            // My-location is turned on at once when already allowed; otherwise the system prompt
            // is shown and onRequestPermissionsResult finishes the job.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                googleMap.isMyLocationEnabled = true
            } else {
                ActivityCompat.requestPermissions(this,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        LOCATION_PERMISSION_REQUEST_CODE)
            }
        }
        // If a tracking reply arrived before the map was ready, these calls create the markers
        // that the reply itself could not.
        addUserMarker()
        addTowTruckMarker()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The permission is checked directly instead of reading grantResults, so only an actual
        // grant turns the layer on.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            googleMap?.isMyLocationEnabled = true
        }
    }

    override fun onPause() {
        super.onPause()
        // The flag is set before cancelling, because cancelling an animator also fires its end
        // listener, which would otherwise start the next segment.
        isActivityPaused = true
        resetTowTruckAnimations()
        // Clearing the route in resetTowTruckAnimations means the first reply after resuming
        // requests a new route from the truck's latest position.
        cancelTrackingAPICallTimer()
    }

    override fun onResume() {
        super.onResume()
        isActivityPaused = false
        // Launching cancels any earlier timer first, so only one poll loop runs at a time.
        if (this::trackingId.isInitialized) {
            launchTrackingAPICallTimer(trackingId)
        }
    }

    /**
     * Add a marker with the user position on the map
     */
    private fun addUserMarker() {
        // Both the reply and the map must exist, and the marker is built once; the pin variant is
        // chosen from the theme at that moment only.
        currentTowTruckTrackingRemoteEntity?.let { towTruckTrackingRemoteEntity ->
            if (!this::currentUserMarker.isInitialized) {
                val userMarkerTitle = towTruckTrackingRemoteEntity.interventionPosition.address
                val userMarkerSnippetPostalCode = towTruckTrackingRemoteEntity.interventionPosition.postalCode
                val userMarkerSnippetCity = towTruckTrackingRemoteEntity.interventionPosition.city
                val posLatLng = LatLng(towTruckTrackingRemoteEntity.interventionPosition.position.latitude,
                        towTruckTrackingRemoteEntity.interventionPosition.position.longitude)

                googleMap?.let { googleMap ->
                    val pinIcon = if (ThemeHelper.hasDarkMode(context))
                        R.drawable.ic_pin_car_dark
                    else
                        R.drawable.ic_pin_car
                    // The snippet joins postal code and city with a space; the !! throws if
                    // addMarker returns null.
                    currentUserMarker = googleMap.addMarker(MarkerOptions()
                            .position(posLatLng)
                            .title(userMarkerTitle)
                            .snippet("$userMarkerSnippetPostalCode $userMarkerSnippetCity")
                            .icon(BitmapDescriptorFactory.fromResource(pinIcon)))!!
                }
            }
        }
    }

    /**
     * Add a marker with the tow truck position on the map
     */
    private fun addTowTruckMarker() {
        // Built once at the last reported position with name and phone, and the camera zooms
        // there; later moves go through the animation or setNewTowTruckMarkerPosition.
        currentTowTruckTrackingRemoteEntity?.let { towTruckTrackingRemoteEntity ->
            if (!this::currentTowTruckMarker.isInitialized) {
                val towTruckMarkerTitle = towTruckTrackingRemoteEntity.repairMain.name
                val towTruckMarkerSnippet = towTruckTrackingRemoteEntity.repairMain.phone
                val posLatLng = LatLng(towTruckTrackingRemoteEntity.lastPosition.latitude,
                        towTruckTrackingRemoteEntity.lastPosition.longitude)

                googleMap?.let { googleMap ->
                    currentTowTruckMarker = googleMap.addMarker(MarkerOptions()
                            .position(posLatLng)
                            .title(towTruckMarkerTitle)
                            .snippet(towTruckMarkerSnippet)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_tow_truck)))!!
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(posLatLng, MAP_INITIAL_CAMERA_ZOOM))
                }
            }
        }
    }

    /**
     * Set infos, when the popup is opened and tracking "custom" events when markers are clicked
     */
    private fun initMarkerInfoView() {
        // Returning null from getInfoWindow keeps the default frame and only fills its contents
        // with a bold title and a grey snippet.
        googleMap?.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {

            override fun getInfoWindow(marker: Marker): View? {
                return null
            }

            // this get called when the marker is clicked
            override fun getInfoContents(marker: Marker): View {
                val layout = LinearLayout(context)
                layout.orientation = LinearLayout.VERTICAL

                val infoContentTitle = TextView(context)
                infoContentTitle.setTextColor(Color.BLACK)
                infoContentTitle.gravity = Gravity.START
                infoContentTitle.setTypeface(null, Typeface.BOLD)
                infoContentTitle.text = marker?.title

                val infoContentPhone = TextView(context)
                infoContentPhone.setTextColor(Color.GRAY)
                infoContentPhone.gravity = Gravity.START
                infoContentPhone.text = marker?.snippet

                try {
                    layout.addView(infoContentTitle)
                    layout.addView(infoContentPhone)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Each time a window's contents are built for one of the two markers, a navigation
                // event names which marker it was.
                when (marker) {
                    currentTowTruckMarker -> {
                        TrackingHelper.trackNavigation(context, true, "depannagegeolocalise", "maps|position-depanneur")
                    }
                    currentUserMarker -> {
                        TrackingHelper.trackNavigation(context, true, "depannagegeolocalise", "maps|position-vehicule")
                    }
                }

                return layout
            }
        })
    }

    /**
     * Interpolation between two geo points
     */
    private fun getLatLngTypeEvaluator(): TypeEvaluator<LatLng> {
        // Latitude and longitude are interpolated separately; fraction 0.5 between (48.0, 2.0) and
        // (48.2, 2.4) gives (48.1, 2.2).
        return TypeEvaluator { fraction, startValue, endValue ->
            val lat = startValue.latitude + (endValue.latitude - startValue.latitude) * fraction
            val lng = startValue.longitude + (endValue.longitude - startValue.longitude) * fraction
            LatLng(lat, lng)
        }
    }

    /**
     * Move marker on a given GeoPoint with animation
     */
    private fun setNewTowTruckMarkerPositionWithAnimation() {
        // With fewer than two route points or no truck marker yet, the truck jumps to its last
        // reported position instead of animating.
        if (currentTowTruckPolylinePositions.isNullOrEmpty() || currentTowTruckPolylinePositions.size < 2 || !this::currentTowTruckMarker.isInitialized) {
            setNewTowTruckMarkerPosition()
        } else {
            if (this::markerObjectAnimator.isInitialized) {
                markerObjectAnimator.cancel()
            }

            // This counter is captured by the listener below and is the only record of which
            // segment is playing.
            var polylineIndex = 0
            // The marker is snapped to the route start so the first animator begins where the
            // marker actually is.
            currentTowTruckMarker.position = currentTowTruckPolylinePositions[0]
            determinateTowTruckMarkerDirection(currentTowTruckPolylinePositions[0], currentTowTruckPolylinePositions[1])
            // Property.of finds Marker's getPosition and setPosition, so every animation frame
            // calls setPosition with the interpolated point.
            val property = Property.of(Marker::class.java, LatLng::class.java, "position")
            markerObjectAnimator = ObjectAnimator.ofObject(currentTowTruckMarker,
                    property,
                    getLatLngTypeEvaluator(),
                    currentTowTruckPolylinePositions[polylineIndex],
                    currentTowTruckPolylinePositions[polylineIndex + 1])
            // The first segment's duration also sets the speed for the whole remaining route
            // through determinateAnimationSpeed.
            markerObjectAnimator.duration = determinateAnimationDuration(currentTowTruckPolylinePositions[0], currentTowTruckPolylinePositions[1], polylineIndex)
            markerObjectAnimator.interpolator = LinearInterpolator()

            val animationListener = object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                    // nothing to do
                }

                override fun onAnimationEnd(animation: Animator?) {
                    polylineIndex += 1
                    // The bound keeps index + 1 valid: with 5 points, segments 0 to 3 play and the
                    // chain stops after index 4.
                    if (polylineIndex < currentTowTruckPolylinePositions.size - 1 && !isActivityPaused) {
                        markerObjectAnimator = ObjectAnimator.ofObject(currentTowTruckMarker,
                                property,
                                getLatLngTypeEvaluator(),
                                currentTowTruckPolylinePositions[polylineIndex],
                                currentTowTruckPolylinePositions[polylineIndex + 1])
                        markerObjectAnimator.duration = determinateAnimationDuration(currentTowTruckPolylinePositions[polylineIndex], currentTowTruckPolylinePositions[polylineIndex + 1], polylineIndex)
                        determinateTowTruckMarkerDirection(currentTowTruckPolylinePositions[polylineIndex], currentTowTruckPolylinePositions[polylineIndex + 1])
                        markerObjectAnimator.interpolator = LinearInterpolator()
                        // Re-attaching this same listener to the new animator keeps the chain
                        // going segment after segment.
                        markerObjectAnimator.addListener(this)
                        markerObjectAnimator.start()
                    }
                }

                override fun onAnimationCancel(animation: Animator?) {
                    // nothing to do
                }

                override fun onAnimationRepeat(animation: Animator?) {
                    // nothing to do
                }
            }
            markerObjectAnimator.addListener(animationListener)
            markerObjectAnimator.start()
        }
    }

    /**
     * Convert LatLng to Location and calculate duration according to following math
     * In 1h the marker passes ?km ==> ?ms pass
     * In xm the marker passes ?m == ?ms pass
     *
     * @param currentLatLng The current geo point for animation start
     * @param nextLatLng The next geo point for animation end
     * @param currentPolylineIndex The current index of the polyline to take points from
     *
     * @return The result of the previous operation considering if we don't divide by 0
     */
    fun determinateAnimationDuration(currentLatLng: LatLng, nextLatLng: LatLng, currentPolylineIndex: Int): Long {
        // Duration is segment length times time per distance; at 600000 ms per 3000 m, a 150 m
        // segment lasts 150 × 600000 / 3000 = 30000 ms. The distance is cut to whole meters first,
        // so a segment under 1 m, such as a repeated point, gets 0 ms.
        determinateAnimationSpeed(currentPolylineIndex)
        val distance = latLngToLocation(currentLatLng).distanceTo(latLngToLocation(nextLatLng))
        return if (towTruckAnimationSpeedDistanceInMeter > 0) {
            distance.toLong() * towTruckAnimationSpeedTimeInMillis / towTruckAnimationSpeedDistanceInMeter
        } else {
            0
        }
    }

    /**
     * Determine the current animation speed according to the current arrival delay and the current polyline
     * based on the given index
     *
     * @param currentPolylineIndex The index of the polyline to take points from
     */
    private fun determinateAnimationSpeed(currentPolylineIndex: Int) {
        // Speed is recomputed only when the arrival delay changes, so a new delay from a poll
        // takes effect at the next segment, spread over the route still ahead. When the delay is 0
        // and the stored total is also 0, the previous speed is kept.
        if (currentTowTruckAnimationTotalDurationInMillis != currentArrivalDelayInSeconds * 1000
                && !currentTowTruckPolylinePositions.isNullOrEmpty()) {

            // Example: 600 s left with 3000 m of route from this index gives 600000 ms per 3000 m,
            // about 5 m per second.
            towTruckAnimationSpeedDistanceInMeter = SphericalUtil.computeLength(currentTowTruckPolylinePositions.subList(currentPolylineIndex, currentTowTruckPolylinePositions.size)).toLong()
            towTruckAnimationSpeedTimeInMillis = currentArrivalDelayInSeconds.toLong() * 1000
            currentTowTruckAnimationTotalDurationInMillis = currentArrivalDelayInSeconds * 1000
        }
    }

    /**
     * Detemine the direction of the tow truck. For example if the tow truck have to go on left or right
     *
     * @param currentLatLng The current geo point for animation start
     * @param nextLatLng The next geo point for animation end
     */
    fun determinateTowTruckMarkerDirection(currentLatLng: LatLng, nextLatLng: LatLng) {
        //Get start location
        val startLocation = latLngToLocation(currentLatLng)
        //Get end location
        val endLocation = latLngToLocation(nextLatLng)

        // -180 ... 180, 0=North,90=East,-90=West
        var bearing = startLocation.bearingTo(endLocation)
        // When the camera is rotated, the true heading is turned into an on-screen heading so left
        // or right matches what the user sees.
        googleMap?.let {
            val cameraBearing = it.cameraPosition.bearing
            if (cameraBearing > 0) {
                var alpha = cameraBearing
                when {
                    cameraBearing == 0.0f || cameraBearing == 180.0f -> {
                    }
                    cameraBearing > 0.0f && cameraBearing < 180.0f -> alpha = -cameraBearing
                    // A camera bearing of 270 gives alpha 90, so a truck heading north (0) counts
                    // as 90 and gets the right-facing pin.
                    cameraBearing > 180.0f && cameraBearing <= 360.0f -> alpha = 360 - cameraBearing
                    else -> alpha = 0F
                }
                bearing += alpha
                if (bearing <= -180) {
                    bearing = 180 - (bearing - 180)
                } else if (bearing > 180) {
                    // Headings past 180 wrap to the negative side; for example, 200 becomes -160.
                    bearing = -180 + (bearing - 180)
                }
            }
        }
        // A heading of exactly 0 or 180 keeps whichever pin is already shown.
        if (bearing > 0 && bearing != 180F) {
            currentTowTruckMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_tow_truck))
        } else if (bearing < 0) {
            currentTowTruckMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_tow_truck_left))
        }
    }

    /**
     * Convert some lat lng to an Android Location
     *
     * @param latLng The geo point to convert
     *
     * @return The google maps GeoPoint converted to Android Location
     */
    private fun latLngToLocation(latLng: LatLng): Location {
        // Only latitude and longitude are filled, which is what distanceTo and bearingTo read.
        return Location("").apply {
            latitude = latLng.latitude
            longitude = latLng.longitude
        }
    }

    /**
     * Call google maps API to have every points needed to print the entire path between a tow truck position and a user position
     *
     * @param originLatLng Tow truck current localisation
     * @param destinationLatLng User car current localisation
     */
    private fun getGoogleMapPathFromOriginDestination(originLatLng: LatLng, destinationLatLng: LatLng) {
        val retrofitServiceManager = RetrofitServiceManager(this)
        // Coordinates are sent as "lat,lng", for example "48.85,2.35".
        val originLatLngString = "${originLatLng.latitude},${originLatLng.longitude}"
        val destinationLatLngString = "${destinationLatLng.latitude},${destinationLatLng.longitude}"
        retrofitServiceManager.getGoogleDirectionPathFromOriginDestination(this, originLatLngString, destinationLatLngString, object : Callback<GoogleDirectionResponseRemoteEntity> {

            override fun onResponse(call: Call<GoogleDirectionResponseRemoteEntity>, response: retrofit2.Response<GoogleDirectionResponseRemoteEntity>) {
                if (response.isSuccessful && response.body() != null) {
                    response.body()?.let {
                        // Only the first route's first leg is used. Each step adds its start, its
                        // decoded points and its end, so points may repeat where they meet.
                        if (it.routes.isNotEmpty() && it.routes[0].legs.isNotEmpty() && it.routes[0].legs[0].steps.isNotEmpty()) {
                            // The list is cleared first so the new route replaces the old one
                            // instead of extending it.
                            currentTowTruckPolylinePositions.clear()
                            for (direction: GoogleDirectionStepRemoteEntity in it.routes[0].legs[0].steps) {
                                currentTowTruckPolylinePositions.add(LatLng(direction.startLocation.latitude, direction.startLocation.longitude))
                                currentTowTruckPolylinePositions.addAll(PolyUtil.decode(direction.polyLine.points))
                                currentTowTruckPolylinePositions.add(LatLng(direction.endLocation.latitude, direction.endLocation.longitude))
                            }
                            currentTowTruckTrackingRemoteEntity?.let {
                                setNewTowTruckMarkerPositionWithAnimation()
                            }
                        } else {
                            // An empty route, a failed reply or a network error all fall back to
                            // jumping the truck to its last reported position.
                            setNewTowTruckMarkerPosition()
                        }
                    }
                } else {
                    setNewTowTruckMarkerPosition()
                }
            }

            override fun onFailure(call: Call<GoogleDirectionResponseRemoteEntity>, t: Throwable) {
                setNewTowTruckMarkerPosition()
            }
        })
    }

    /**
     * Update current marker position with simple reassignation
     */
    private fun setNewTowTruckMarkerPosition() {
        // Moves the marker without animation; does nothing until both a reply and the marker
        // exist.
        currentTowTruckTrackingRemoteEntity?.let {
            if (this::currentTowTruckMarker.isInitialized) {
                currentTowTruckMarker.position = LatLng(it.lastPosition.latitude,
                        it.lastPosition.longitude)
            }
        }
    }

    /**
     * Clean some values in order to start with fresh new values
     */
    private fun resetTowTruckAnimations() {
        if (this::markerObjectAnimator.isInitialized) {
            markerObjectAnimator.cancel()
        }
        currentTowTruckPolylinePositions.clear()
        // Setting this to 0 makes the next segment recompute its speed from the current delay.
        currentTowTruckAnimationTotalDurationInMillis = 0
    }

    /**
     * Launch timer for API call to get the tow truck position
     */
    private fun launchTrackingAPICallTimer(trackingID: String) {
        // The task runs on the Timer's background thread; it only queues the request, and the
        // replies come back on the main thread.
        cancelTrackingAPICallTimer()
        trackingAPICallTimer = Timer()
        trackingAPICallTimer.schedule(object : TimerTask() {
            override fun run() {
                retrieveTowTruckTrackingFromApi(trackingID)
            }
        }, 0, TRACKING_API_CALL_DELAY_IN_MILLIS)
    }

    /**
     * Cancel timer for API call to get the tow truck position
     */
    private fun cancelTrackingAPICallTimer() {
        if (this::trackingAPICallTimer.isInitialized) {
            // purge removes the cancelled task from the timer's queue.
            trackingAPICallTimer.cancel()
            trackingAPICallTimer.purge()
        }
    }

    /**
     * Get tow truck old position and display a new marker with animation
     */
    private fun retrieveTowTruckTrackingFromApi(trackingId: String) {
        val retrofitServiceManager = RetrofitServiceManager(this)
        retrofitServiceManager.getTowTruckTrackingById(trackingId, object : Callback<TowTruckTrackingRemoteEntity> {

            override fun onResponse(call: Call<TowTruckTrackingRemoteEntity>, response: retrofit2.Response<TowTruckTrackingRemoteEntity>) {
                if (response.isSuccessful && response.body() != null) {
                    currentTowTruckTrackingRemoteEntity = response.body()
                    currentTowTruckTrackingRemoteEntity?.let {
                        // The first reply, or a delay higher than the previous one, resets the
                        // full-ring reference; otherwise the ring shrinks relative to it. For
                        // example, with a previous delay of 900 and a new one of 600, the ring
                        // animates, but a new value of 1000 makes 1000 the new full ring.
                        if (initialArrivalDelayInSeconds != DEFAULT_ARRIVAL_DELAY && currentArrivalDelayInSeconds >= it.arrivalDelay) {
                            updateArrivalDelayProgressBar(it.arrivalDelay)
                        } else {
                            initialArrivalDelayInSeconds = it.arrivalDelay
                            initArrivalDelayProgressBar()
                        }
                        // This is stored only after the comparison above, so that comparison
                        // always uses the previous delay.
                        currentArrivalDelayInSeconds = it.arrivalDelay

                        // A delay of 0 means the truck has arrived, so polling stops while any
                        // running animation finishes.
                        if (currentArrivalDelayInSeconds == 0) {
                            cancelTrackingAPICallTimer()
                        }
                        addUserMarker()
                        addTowTruckMarker()

                        // The user marker only exists once the map is ready
                        if (currentTowTruckPolylinePositions.isNullOrEmpty()
                                && this@TowTruckTrackingActivity::currentUserMarker.isInitialized) {
                            // A route is requested only while none is loaded, so once after each
                            // resume. Later polls change the delay and the speed of the next
                            // segment but do not move the marker themselves.
                            getGoogleMapPathFromOriginDestination(LatLng(it.lastPosition.latitude, it.lastPosition.longitude), currentUserMarker.position)
                        }
                    }
                } else {
                    // On an error the previous state stays and the timer keeps polling.
                    val errorMessage = getString(R.string.tow_truck_tracking_general_error_message)
                    displaySnackBarError(errorMessage)
                }
            }

            override fun onFailure(call: Call<TowTruckTrackingRemoteEntity>, t: Throwable) {
                val errorMessage = getString(R.string.tow_truck_tracking_general_error_message)
                displaySnackBarError(errorMessage)
            }
        })
    }

    /**
     * Display error message if necessary
     *
     * @param error The error message to print
     */
    private fun displaySnackBarError(error: String) {
        // The message view is found by the material snackbar_text id and recoloured white.
        val snackbar = Snackbar.make(findViewById(R.id.activity_tow_truck_trackning_root_view), error, Snackbar.LENGTH_LONG)
        val snackView = snackbar.view
        val textView = snackView.findViewById<View>(R.id.snackbar_text) as TextView
        textView.setTextColor(Color.WHITE)
        snackbar.show()
    }

    /**
     * Animate progress bar for the remaining arrival delay
     */
    private fun initArrivalDelayProgressBar() {
        // With no positive reference delay, the ring is empty and shows the no-value text and the
        // arrived description; otherwise it starts full.
        if (initialArrivalDelayInSeconds <= 0) {
            findViewById<CircularProgressBar>(R.id.tow_truck_tracking_delay_circular_progress_bar).progressMax = MAX_ARRIVAL_DELAY_PROGRESS
            findViewById<CircularProgressBar>(R.id.tow_truck_tracking_delay_circular_progress_bar).progress = 0f
            findViewById<CustomTextView>(R.id.tow_truck_tracking_delay_circular_progress_text_view).text = getString(R.string.tow_truck_tracking_delay_no_value)
            findViewById<CustomTextView>(R.id.activity_tow_truck_trackning_bottom_text_view).contentDescription = getString(R.string.accessibility_tow_truck_arrived)
        } else {
            findViewById<CircularProgressBar>(R.id.tow_truck_tracking_delay_circular_progress_bar).progressMax = MAX_ARRIVAL_DELAY_PROGRESS
            findViewById<CircularProgressBar>(R.id.tow_truck_tracking_delay_circular_progress_bar).progress = 100f
            findViewById<CustomTextView>(R.id.tow_truck_tracking_delay_circular_progress_text_view).text = getDisplayableArrivalDelay(initialArrivalDelayInSeconds)
        }
    }

    /**
     * Update the remaining time arrival
     *
     * @param currentArrivalDelay
     */
    private fun updateArrivalDelayProgressBar(currentArrivalDelay: Int) {
        // Zero or negative delays empty the ring and set the arrived description for
        // accessibility.
        if (currentArrivalDelay <= 0) {
            findViewById<CircularProgressBar>(R.id.tow_truck_tracking_delay_circular_progress_bar).setProgressWithAnimation(0f)
            findViewById<CustomTextView>(R.id.tow_truck_tracking_delay_circular_progress_text_view).text = getString(R.string.tow_truck_tracking_delay_no_value)
            findViewById<CustomTextView>(R.id.activity_tow_truck_trackning_bottom_text_view).contentDescription = getString(R.string.accessibility_tow_truck_arrived)
        } else {
            // The division only runs when the new delay is positive, and the caller ensures it is
            // no greater than the reference, so the reference is positive too. For example, 300 of
            // 900 gives 33.3.
            findViewById<CircularProgressBar>(R.id.tow_truck_tracking_delay_circular_progress_bar).setProgressWithAnimation(currentArrivalDelay * 100F / initialArrivalDelayInSeconds)
            findViewById<CustomTextView>(R.id.tow_truck_tracking_delay_circular_progress_text_view).text = getDisplayableArrivalDelay(currentArrivalDelay)
        }
    }

    /**
     * @param delayInSeconds The displayable delay for progress bar
     *
     * @return Displayable delay for the user
     */
    private fun getDisplayableArrivalDelay(delayInSeconds: Int): String {
        // Values are rounded down within each band: 45 gives seconds, 150 gives 2 minutes and 7300
        // gives 2 hours. The bottom text's content description is also set as a side effect.
        // Callers pass only positive values, so 0 never reaches the hour branch.
        return when (delayInSeconds) {
            in MINIMAL_SECOND_RANGE..MAXIMAL_SECOND_RANGE -> {
                findViewById<CustomTextView>(R.id.activity_tow_truck_trackning_bottom_text_view).contentDescription = getString(R.string.accessibility_tow_truck_delay_secondes, delayInSeconds)
                "$delayInSeconds ${getString(R.string.tow_truck_tracking_delay_unit_seconds)}"
            }
            in MINIMAL_MINUTE_RANGE..3599 -> {
                val remainingMinutes = delayInSeconds.div(60)
                findViewById<CustomTextView>(R.id.activity_tow_truck_trackning_bottom_text_view).contentDescription = getString(R.string.accessibility_tow_truck_delay_minutes, remainingMinutes)
                "$remainingMinutes ${getString(R.string.tow_truck_tracking_delay_unit_minute)}" //min
            }
            else -> {
                val remainingHours = delayInSeconds.div(3600)
                findViewById<CustomTextView>(R.id.activity_tow_truck_trackning_bottom_text_view).contentDescription = getString(R.string.accessibility_tow_truck_delay_hours, remainingHours)
                "$remainingHours ${getString(R.string.tow_truck_tracking_delay_unit_hour)}" //h
            }
        }
    }
}
