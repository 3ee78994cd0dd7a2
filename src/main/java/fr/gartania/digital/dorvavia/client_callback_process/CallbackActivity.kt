/*
 * Shows the callback screen: it reads the phone, time, motif, formatted dates, connected flag,
 * callback code and tracking value from the launching intent's extras. It converts the integer
 * code to a CALLBACK_CODE and the tracking value to a TRACKINGFROM. It then adds a
 * CallbackImmediatFragment built from all of them to R.id.container. Back finishes the activity.
 */
package fr.gartania.digital.dorvavia.client_callback_process

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.client_callback_process.model.CallbackStatusConverter
import fr.gartania.digital.dorvavia.client_callback_process.model.CallbackStatusResponse

class CallbackActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_callback)


        val b = intent.extras
        val phone = b?.getString("phone")
        val timeEnMinutes = b?.getString("time_webcallback", "")
        val motif = b?.getString("motif_webcallback", "")
        val horairesFormates = b?.getStringArrayList("dates_webcallback")
        val iSConnected = b?.getBoolean("user is connected")
        val callbackCode = b?.getInt("code du callback")
        // The intent must carry extras: b!! throws NullPointerException when it has none, and this
        // line runs outside the try block, so the activity fails in onCreate.
        val trackingFrom = b!!.getInt("tracking_callback")

        val converter = CallbackStatusConverter()
        val fCode: CallbackStatusResponse.CALLBACK_CODE = converter.convertToEntityProperty(callbackCode)
        val fTrackingFrom = CallbackImmediatFragment.TRACKINGFROM.fromValue(trackingFrom)
        // Once b is non-null, the "" defaults make timeEnMinutes and motif non-null and getBoolean
        // gives false when absent. fTrackingFrom!! throws when fromValue returns null. Any
        // exception here is only printed, leaving the container empty.
        try {
            val frag = CallbackImmediatFragment.newInstance(
                phone,
                timeEnMinutes!!,
                motif!!,
                horairesFormates,
                iSConnected!!,
                fCode,
                fTrackingFrom!!
            )
            // commitAllowingStateLoss runs even after the activity's state has been saved, at the
            // cost of the fragment not being restored with that state.
            supportFragmentManager.beginTransaction().add(R.id.container, frag).commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * super is not called, so the back key closes the activity directly whatever fragments it
     * holds.
     */
    override fun onBackPressed() {
        // Ferme l'activité
        finish()
    }
}
