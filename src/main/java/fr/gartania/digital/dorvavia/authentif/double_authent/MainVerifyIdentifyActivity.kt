/*
 * Sets the activity's content to its verification layout and adds no behaviour beyond that.
 */
package fr.gartania.digital.dorvavia.authentif.double_authent

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import fr.gartania.digital.dorvavia.R

class MainVerifyIdentifyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_verify_identify)
    }
}
