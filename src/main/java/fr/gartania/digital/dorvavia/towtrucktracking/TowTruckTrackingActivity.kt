package fr.gartania.digital.dorvavia.towtrucktracking

private const val MINIMAL_SECOND_RANGE: Int = 1

private const val MAXIMAL_SECOND_RANGE: Int = 59

private const val MINIMAL_MINUTE_RANGE: Int = 1 * 60

/**
 * 3559 s is 59 min 59 s, one second below MINIMAL_HOUR_RANGE (3600 s).
 */
private const val MAXIMAL_MINUTE_RANGE: Int = 3559

private const val MINIMAL_HOUR_RANGE: Int = 60 * 60

/**
 * Marker bearings span -180 to 180, while the camera bearing spans 0 to 360.
 */
private const val LAT_LNG_MIN_BEARING = -180.0f

private const val LAT_LNG_MAX_BEARING = 180.0f

private const val GOOGLE_MAP_CAMERA_MAX_BEARING = 360.0f

private const val TOW_TRUCK_ANIMATION_PROPERTY_NAME = "position"

private const val MAP_INITIAL_CAMERA_ZOOM = 13.0f

private const val DEFAULT_ARRIVAL_DELAY = -1

private const val MAX_ARRIVAL_DELAY_PROGRESS = 100.0f

private const val LOCATION_PERMISSION_REQUEST_CODE = 8801

private const val TRACKING_ID_BUNDLE_KEY =
    "fr.gartania.digital.dorvavia.towtrucktracking.TowTruckTrackingActivity.TRACKING_ID_BUNDLE_KEY"

/**
 * 35 × 1000 ms = 35 000 ms, so 35 s.
 */
private const val TRACKING_API_CALL_DELAY_IN_MILLIS = (1000L * 35).toLong()
