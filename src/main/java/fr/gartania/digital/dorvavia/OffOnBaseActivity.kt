/*
 * Base activity that sends the user back to SplashScreenActivity when the app returns after five
 * minutes or more away. On stop, if the window has lost focus, it marks the activity as
 * backgrounded and stores the time in seconds in shared preferences. On the next start it compares
 * that stored time with now. Focus lives in a companion flag shared by all subclasses and is
 * updated by onPause, onResume and window focus changes.
 */
package fr.gartania.digital.dorvavia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity

open class OffOnBaseActivity : AppCompatActivity() {
    /**
     * Per instance: only applicationdidenterbackground sets it, and the next onStart clears it.
     */
    var comeToBackground = false // You should set it to false !
    private val TAG = "BaseActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(fr.gartania.digital.dorvavia.R.layout.activity_off_on_base)
    }

    override fun onDestroy() {
        Log.d("MAIF", "$TAG : onDestroy")
        super.onDestroy()
    }

    override fun onPause() {
        Log.d("MAIF", "$TAG : onPause")
        isWindowFocused = false
        super.onPause()
    }

    override fun onRestart() {
        Log.d("MAIF", "$TAG : onRestart")
        super.onRestart()
    }

    override fun onResume() {
        Log.d("MAIF", "$TAG : onResume")
        isWindowFocused = true
        super.onResume()
    }

    override fun onStart() {
        Log.d("MAIF", "$TAG : onStart")
        applicationWillEnterForeground()
        super.onStart()
    }

    override fun onStop() {
        Log.d("MAIF", "$TAG : onStop")
        applicationdidenterbackground()
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        isWindowFocused = hasFocus
        super.onWindowFocusChanged(hasFocus)
    }

    private fun applicationWillEnterForeground() {
        if (comeToBackground) {
            comeToBackground = false
            Log.d("MAIF", "$TAG : App is in foreground")
            // Example: the app was left at 1000 s and comes back at 1300 s, so diff is 300 and the
            // splash screen starts; at 1299 s it would not.
            val currentTimeStamp = System.currentTimeMillis() / 1000
            val applicationContext = applicationContext
            val lastPinCodeAskTime = getLastPinCodeAskTime(applicationContext)
            val diff = currentTimeStamp - lastPinCodeAskTime
            // S'il s'est passé + de 5 minutes.
            if (diff >= 300) {
                // On redemande le pin code.
                startActivity(Intent(this, SplashScreenActivity::class.java))
                // Finishing removes this activity, so pressing back from the splash screen does
                // not return to it.
                finish()
            }
        }
    }

    fun applicationdidenterbackground() {
        // A stop while the window still has focus does not count as backgrounding, so no timestamp
        // is written.
        if (!isWindowFocused) {
            // Application is in background
            comeToBackground = true
            val currentTimeStamp = System.currentTimeMillis() / 1000
            val applicationContext = applicationContext
            setLastPinCodeAskTime(applicationContext, currentTimeStamp)
            Log.d("MAIF", "$TAG : App is Going to Background")
        }
    }

    fun setLastPinCodeAskTime(context: Context, instant: Long) {
        val maifPrefs = context.getSharedPreferences("MaifPrefs", Context.MODE_PRIVATE)
        val edit = maifPrefs.edit()
        edit.putLong("lastPinCodeAskConnection", instant)
        edit.apply()
    }

    fun getLastPinCodeAskTime(context: Context): Long {
        val maifPrefs = context.getSharedPreferences("MaifPrefs", Context.MODE_PRIVATE)
        // Returns 0 if no time was stored, which makes any elapsed-time check exceed 300 s.
        return maifPrefs.getLong("lastPinCodeAskConnection", 0L)
    }

    companion object {
        // To check when back from background: we need to check if it's return from background, not foreground.
        var isWindowFocused = false
    }
}
