/*
 * Runs a started service whose only periodic work is a Timer that logs an incrementing counter
 * once per second. onStartCommand restarts that timer and onDestroy cancels it. When the service
 * is destroyed while the shared AppData flag notifFeedbackShow is set, it sends an explicit
 * broadcast to LoginQuestionnaireAlarmReceiver and clears the flag, so one setting of the flag
 * yields at most one broadcast from here.
 */
package fr.gartania.digital.dorvavia.authentif

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log

import fr.gartania.digital.dorvavia.authentif.questionnaire.LoginQuestionnaireAlarmReceiver
import fr.gartania.digital.dorvavia.utils.AppData

import java.util.Timer
import java.util.TimerTask

class LocalNotificationService : Service {
		private var timer: Timer? = null
		private var timerTask: TimerTask? = null
		internal var oldTime: Long = 0
		constructor(applicationContext: Context){
				Log.i("HERE", "here I am!")
		}
		
		constructor() : super()
		
		override fun onBind(intent: Intent): IBinder? {
				return null
		}
		
		var counter = 0
		
		/**
		 * Builds a fresh TimerTask on every call, because a java.util.TimerTask can be scheduled
		 * only once; startTimer calls this before each schedule.
		 */
		fun initializeTimerTask() {
				timerTask = object : TimerTask() {
						override fun run() {
								Log.i(
										"in timer",
										"in timer ++++  " + counter++
								)
						}
				}
		}
		
		override fun onDestroy() {
				super.onDestroy()
				Log.i("EXIT", "ondestroy!")
				
				val policyApproved = AppData.getInstance().notifFeedbackShow
				if (policyApproved) {
						val intent = Intent(this, LoginQuestionnaireAlarmReceiver::class.java)
						this.sendBroadcast(intent)
						AppData.getInstance().notifFeedbackShow = false
				}
				
				stoptimertask()
		}
		
		/**
		 * Returns START_STICKY so the system recreates the service after killing it.
		 */
		override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
				super.onStartCommand(intent, flags, startId)
				startTimer()
				return if (AppData.getInstance().notifFeedbackShow!!) {
						START_STICKY
				} else {
						START_STICKY
				}
				
		}
		
		/**
		 * Cancels any previous Timer first, so repeated onStartCommand calls leave only one timer
		 * running. The task first runs after 1000 ms and then every 1000 ms.
		 */
		fun startTimer() {
				stoptimertask()
				timer = Timer()
				initializeTimerTask()
				timer!!.schedule(timerTask, 1000, 1000)
		}
		
		fun stoptimertask() {
				if (timer != null) {
						timer!!.cancel()
						timer = null
				}
		}
}
