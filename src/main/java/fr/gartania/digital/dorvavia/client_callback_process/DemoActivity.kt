/*
 * Hosts the demo code list: it reads the motif and connected flag from the intent extras, puts a
 * DemoCodeBoutonFragment into the same container layout as CallbackActivity, and closes on back.
 */
package fr.gartania.digital.dorvavia.client_callback_process

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import fr.gartania.digital.dorvavia.R

class DemoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_callback)


        val b = intent.extras
        val motif = b?.getString("motif_webcallback", "")
        val iSConnected = b?.getBoolean("user is connected")

        // With no extras, iSConnected and motif are null and the !! throws inside the try, so the
        // error is only printed and no list appears.
        try {
            val frag = DemoCodeBoutonFragment.newInstance(
                this,
                iSConnected!!,
                motif!!
            )
            // The transaction is put on the back stack, but onBackPressed finishes without calling
            // super, so the back key never pops it.
            supportFragmentManager.beginTransaction().replace(R.id.container, frag)
                .addToBackStack(null).commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onBackPressed() {
        // Ferme l'activité
        finish()
    }
}
