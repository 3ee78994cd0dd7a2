/*
 * Offline screen that polls connectivity every five seconds; once Util.hasNetwork reports a
 * network, it starts SplashScreenActivity and finishes itself. Polling runs on a java.util.Timer
 * that is started in onCreate and cancelled in onDestroy. An optional circular reveal runs when
 * the launching intent carries both coordinates.
 */
package fr.gartania.digital.dorvavia.utils

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import fr.gartania.digital.dorvavia.SplashScreenActivity
import fr.gartania.digital.dorvavia.databinding.LayoutNoConnectionBinding
import fr.gartania.digital.dorvavia.legacyauthentif.LoginUtil
import java.util.Timer
import java.util.TimerTask

class NoNetworkActivity : AppCompatActivity() {

    /**
     * In milliseconds, used as both the first delay and the period, so the first check comes 5 s
     * after onCreate.
     */
    val valTime = 5000L
    private lateinit var binding: LayoutNoConnectionBinding
    private var timer: Timer? = null
    private var mInitialTime: Long = 0

    private fun checkInternet() {
        // Called on the Timer's background thread, not the main thread.
        if (Util.hasNetwork(this)) {
            val intent = Intent(this, SplashScreenActivity::class.java)
            startActivity(intent)
            finish()
        }
    }


    private fun detectConnexion() {
        mInitialTime = SystemClock.elapsedRealtime()
        timer = Timer()

        timer!!.scheduleAtFixedRate(object : TimerTask() {

            override fun run() {
                checkInternet()
            }
        }, valTime, valTime)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutNoConnectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val cx = intent.getIntExtra("EXTRA_CIRCULAR_REVEAL_X", 0)
        val cy = intent.getIntExtra("EXTRA_CIRCULAR_REVEAL_Y", 0)
        // A missing extra reads as 0, so the reveal runs only when both coordinates are nonzero.
        if (cx != 0 && cy != 0) {
            LoginUtil.initRevealListener(this, cx, cy, binding.container)
        }
        detectConnexion()
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel() // Terminates this timer, discarding any currently scheduled tasks.
    }

}
