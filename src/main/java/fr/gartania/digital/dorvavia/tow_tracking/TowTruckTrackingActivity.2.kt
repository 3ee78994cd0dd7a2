package fr.gartania.digital.dorvavia.tow_tracking

private const val GOOGLE_MAP_CAMERA_MAX_BEARING = 360f

private const val LAT_LNG_MAX_BEARING = 180f

private const val LAT_LNG_MIN_BEARING = -180f

private const val MAP_INITIAL_CAMERA_ZOOM = 13f

/**
 * Delays in seconds: 1 to 59 shown as seconds, 60 and up as minutes, 3600 and up as hours.
 */
private const val MINIMAL_SECOND_RANGE = 1

private const val MAXIMAL_SECOND_RANGE = 59

private const val MINIMAL_MINUTE_RANGE = 60

private const val MAXIMAL_MINUTE_RANGE = 3559

private const val MINIMAL_HOUR_RANGE = 3600

private const val MAX_ARRIVAL_DELAY_PROGRESS = 100f

private const val DEFAULT_ARRIVAL_DELAY =  -1

private const val TOW_TRUCK_ANIMATION_PROPERTY_NAME = "position"

private const val TRACKING_ID_BUNDLE_KEY = "fr.gartania.digital.dorvavia.towtrucktracking.TowTruckTrackingActivity.TRACKING_ID_BUNDLE_KEY"

/**
 * 35 000 ms, so the tracking API is called every 35 seconds.
 */
private const val TRACKING_API_CALL_DELAY_IN_MILLIS = 35000L

var currentLatLngIndex = 0
