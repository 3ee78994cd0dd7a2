package fr.gartania.digital.dorvavia.legacyauthentif

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log
import androidx.compose.runtime.internal.StabilityInferred
import fr.gartania.digital.dorvavia.legacyauthentif.questionnaire.LoginQuestionnaireAlarmReceiver
import fr.gartania.digital.dorvavia.utils.AppData
import java.util.Timer
import java.util.TimerTask

/**
 * Counts seconds while running; when destroyed, broadcasts to the login
 * questionnaire receiver if the feedback notification is pending
 */
@StabilityInferred(parameters = 0)
class LocalNotificationService : Service {
    var counter = 0

    /**
     * Create an instance of local notification service
     */
    constructor(applicationContext: Context) : super() {
        Log.i("HERE", "here I am!")
    }

    constructor() {}

    internal var oldTime:Long = 0
    /**
     * The questionnaire broadcast is sent only while the feedback flag is set. The flag is cleared
     * right after sending, so the next destroy sends nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.i("EXIT", "ondestroy!")
        val show: Boolean = AppData.getInstance().getNotifFeedbackShow()
        if (show) {
            // An explicit intent aimed at the receiver class in this app.
            sendBroadcast(Intent(this, LoginQuestionnaireAlarmReceiver::class.java))
            AppData.getInstance().setNotifFeedbackShow(false)
        }
        stoptimertask()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        startTimer()
        AppData.getInstance().getNotifFeedbackShow()
        // START_STICKY lets the system recreate the service after it is killed. onStartCommand
        // then starts a new timer on the new instance.
        return START_STICKY
    }

    private var timer: Timer? = null
    private var timerTask: TimerTask? = null

    /**
     * Start a timer task
     */
    fun startTimer() {
        stoptimertask()
        timer = Timer()
        // The task must exist before scheduling. The first run comes after 1000 ms, then one every
        // 1000 ms.
        initializeTimerTask()

        // schedule the timer, to wake up every 1 second
        timer!!.schedule(timerTask, 1000, 1000)
    }

    fun initializeTimerTask() {
        timerTask = object : TimerTask() {
            override fun run() {
                // Runs on the Timer's own thread. counter rises once per tick, e.g. about 5 after
                // five seconds.
                Log.i("in timer", "in timer ++++  " + counter++)
            }
        }
    }

    /**
     * Cancel the timer
     */
    fun stoptimertask() { //stop the timer, if it's not already null
        // Does nothing if no timer was started.
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }
}
