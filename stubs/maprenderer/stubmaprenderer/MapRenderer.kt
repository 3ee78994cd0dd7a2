package stubmaprenderer

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * Stands for Google Play services' map renderer, part of the device: the module (maps_dynamite)
 * that play-services-maps 19.0.0 loads from Play services, which a JVM lacks. Installed where the
 * library keeps the renderer it has loaded, it lets the library's own classes (SupportMapFragment,
 * MapsInitializer, GoogleMap, Marker, CameraUpdateFactory, BitmapDescriptorFactory) run unchanged:
 * a map fragment gets a plain empty view and, on getMapAsync, a map whose markers keep the
 * position, title and snippet set on them ([markers]). Nothing is drawn; camera moves, icons and
 * styles are taken and dropped. The test host installs it when the app's process starts.
 */
object MapRenderer {

    class Pin(var position: LatLng?, var title: String?, var snippet: String?)

    /** The markers added to the maps, in order. */
    val markers = mutableListOf<Pin>()

    /** Sets the renderer before any map screen is created (once per app process). */
    fun install() {
        markers.clear()
        // The library's renderer creator (internal.zzf): camera updates (zze) and bitmap
        // descriptors (zzj) are wrapped arguments, a map fragment (zzf) gets [mapFragment].
        val creator = stub(Class.forName("com.google.android.gms.maps.internal.zzf")) { name, args ->
            when (name) {
                "zze" -> stub(Class.forName("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate")) { _, a -> ObjectWrapper.wrap(a) }
                "zzj" -> stub(Class.forName("com.google.android.gms.internal.maps.zzi")) { _, a -> ObjectWrapper.wrap(a) }
                "zzf" -> mapFragment(ObjectWrapper.unwrap<Activity>(args[0] as com.google.android.gms.dynamic.IObjectWrapper))
                else -> null
            }
        }
        Class.forName("com.google.android.gms.maps.internal.zzcc").getDeclaredField("zzc").apply { isAccessible = true }.set(null, creator)
    }

    private fun mapFragment(activity: Activity): Any {
        val map = stub(IGoogleMapDelegate::class.java) { name, args ->
            when (name) {
                "addMarker" -> (args[0] as MarkerOptions).let { marker(Pin(it.position, it.title, it.snippet)) }
                "getCameraPosition" -> CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)
                else -> null
            }
        }
        return stub(Class.forName("com.google.android.gms.maps.internal.IMapFragmentDelegate")) { name, args ->
            when (name) {
                "onCreateView" -> ObjectWrapper.wrap(FrameLayout(activity))
                "getMap" -> map
                "isReady" -> true
                // As the library's renderer, answers on the main thread once the map is loaded.
                "getMapAsync" -> Handler(Looper.getMainLooper()).post {
                    Class.forName("com.google.android.gms.maps.internal.zzat").getMethod("zzb", IGoogleMapDelegate::class.java).invoke(args[0], map)
                }.let { null }
                else -> null
            }
        }
    }

    /** A marker's delegate (internal.maps.zzah): getPosition zzj, setPosition zzw, getTitle zzm, setTitle zzA, getSnippet zzl, setSnippet zzy. */
    private fun marker(pin: Pin): Any {
        markers += pin
        lateinit var self: Any
        self = stub(Class.forName("com.google.android.gms.internal.maps.zzah")) { name, args ->
            when (name) {
                "zzj" -> pin.position
                "zzw" -> { pin.position = args[0] as LatLng; null }
                "zzm" -> pin.title
                "zzA" -> { pin.title = args[0] as String?; null }
                "zzl" -> pin.snippet
                "zzy" -> { pin.snippet = args[0] as String?; null }
                "zzk" -> "m${markers.indexOf(pin)}"
                "zzg" -> markers.indexOf(pin)
                "zzE" -> args[0] === self
                "zzI" -> true
                else -> null
            }
        }
        return self
    }

    /** An instance of a library interface answering [answer], or else nothing (false, 0, null, a do-nothing delegate). */
    private fun stub(type: Class<*>, answer: (String, Array<Any?>) -> Any?): Any =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            when (method.name) {
                "equals" -> proxy === args!![0]
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> "${type.simpleName} stand-in"
                else -> answer(method.name, args ?: arrayOf()) ?: nothing(method)
            }
        }

    private fun nothing(method: Method): Any? = when (method.returnType) {
        java.lang.Boolean.TYPE -> false
        Integer.TYPE -> 0
        java.lang.Float.TYPE -> 0f
        java.lang.Long.TYPE -> 0L
        java.lang.Double.TYPE -> 0.0
        else -> method.returnType.takeIf { it.isInterface && it.simpleName.contains("Delegate") }?.let { stub(it) { _, _ -> null } }
    }
}
