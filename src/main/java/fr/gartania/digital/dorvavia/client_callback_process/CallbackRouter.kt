/*
 * Starts and follows a customer callback request for one motif, choosing between an immediate,
 * waiting or deferred call. startCallback checks connectivity. In production, or for TEST
 * tracking, it then asks the server for the callback status, and onWebCallBackResponse and a
 * CallbackStatusListener pass the answer to whichCallbackIStart, which opens CallbackActivity with
 * the matching extras; other environments open DemoActivity instead. The remaining public methods
 * post a chosen slot or phone number under the same motif and report the result through a
 * CallbackDifferedListener, a snackbar, an error popin or, for a waiting call, a persistent
 * notification. Each request builds a fresh RetrofitServiceManager from the constructor's context,
 * so the router keeps no state beyond context and motif.
 */
package fr.gartania.digital.dorvavia.client_callback_process

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.bev.CallBackImmediatResponseError
import fr.gartania.digital.dorvavia.bev.CallBackPopinSuccessBuilder
import fr.gartania.digital.dorvavia.bev.CallBackSuccesPopinDialogFragment
import fr.gartania.digital.dorvavia.client_callback_process.model.CallbackHorairesList
import fr.gartania.digital.dorvavia.client_callback_process.model.CallbackStatusResponse
import fr.gartania.digital.dorvavia.client_callback_process.model.CallbackStatusResponse.CALLBACK_CODE
import fr.gartania.digital.dorvavia.client_callback_process.model.CallbackStatusResponse.CALLBACK_CODE.CALLBACK_DIFFERED
import fr.gartania.digital.dorvavia.client_callback_process.model.CallbackStatusResponse.CALLBACK_CODE.CALLBACK_IMMEDIAT
import fr.gartania.digital.dorvavia.client_callback_process.model.CallbackStatusResponse.CALLBACK_CODE.CALLBACK_WAITING
import fr.gartania.digital.dorvavia.client_callback_process.model.ClientCallBackBody
import fr.gartania.digital.dorvavia.client_callback_process.model.ClientCallBackResponse
import fr.gartania.digital.dorvavia.client_callback_process.model.ClientCallBackWaitingResponse
import fr.gartania.digital.dorvavia.client_callback_process.model.ClientCallbackDifferedResponse
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.Constant
import fr.gartania.digital.dorvavia.utils.MaifEnvironment
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder
import fr.gartania.digital.dorvavia.utils.Util
import maif.module.commondatamodule.fr.models.PersonneSocietaire
import repositories.MaifPersonDataInstance
import retrofit2.Call
import retrofit2.Response
import java.io.IOException

/**
 * Holds only the context used to build each RetrofitServiceManager and the motif. The motif is
 * sent with every request and put into the extras of every activity started here.
 */
class CallbackRouter(
    val context: Context,
    val motif: String
) {

    /**
     * Receives the results of getHoursForDateSelected and startCallPhoneDiffered, one method per
     * request. noInternetConnectionproblem is called when the device is offline before anything is
     * sent, and onFailureResponse for a transport failure or an unsuccessful or empty response.
     * Nothing is called when the activity passed in is null.
     */
    interface CallbackDifferedListener {
        /**
         * The hour list may be null; the requested date is handed back with it so the caller can
         * match the answer to its query.
         */
        fun returnHoursForDateSelected(hours: List<String>?, date: String)
        fun returnFromDifferedWebcallBack(appelAnnule: String?)
        fun onFailureResponse()
        fun noInternetConnectionproblem()
    }

    /**
     * Used by checkStatusFromWebcallback. onResponseFailed receives null when the request failed
     * without any HTTP response, and the response itself when it was judged an error.
     */
    interface CallbackStatusListener {
        fun onResponseSuccess(response: Response<CallbackStatusResponse>)
        fun onResponseFailed(response: Response<CallbackStatusResponse>?)
    }

    companion object {
        /**
         * Posts an ongoing notification saying an adviser will call back in the given time; for
         * example, time "5" gives "Un conseiller vous contactera dans 5 Min". Tapping the
         * notification and its "Annuler le rappel" action both start NotificationActionService.
         * Because it always uses WAITING_NOTIF_ID, a new waiting call replaces any earlier
         * notification instead of adding a second one.
         */
        fun showPersistentNotification(
            context: FragmentActivity,
            time: String,
            motif: String,
            waitingCall: ClientCallBackWaitingResponse
        ) {
            // The action string and extra keys are what NotificationActionService receives on
            // cancellation; the waiting identifier comes from the server's response to the waiting
            // request.
            val cancelCallIntent = Intent(context, NotificationActionService::class.java)
            cancelCallIntent.action = "cancel_waiting_call"
            cancelCallIntent.putExtra("waiting_motif", motif)
            cancelCallIntent.putExtra("waiting_id", waitingCall.identitifiantAttente)

            val cancelPendingAnnulerIntent = PendingIntent.getService(
                context, 0, cancelCallIntent,
                Intent.FLAG_ACTIVITY_CLEAR_TASK or PendingIntent.FLAG_IMMUTABLE
            )
            val cancelPendingAnnulerIntentForAndroidNMore = PendingIntent.getService(
                context, 0, cancelCallIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val channelName = context.getString(R.string.channel_name)
            val CHANNEL_ID = "maif_app_channel"
            var mNotification: Notification? = null
            // NotificationChannel and the channel-aware Notification.Builder exist only from API
            // 26; older versions use NotificationCompat with a priority set on the notification
            // itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH)
                mNotification = Notification.Builder(context, CHANNEL_ID)
                    .setContentTitle("Un conseiller vous rappelle")
                    .setContentText("Un conseiller vous contactera dans $time Min")
                    .setSmallIcon(android.R.drawable.sym_action_call)
                    .setOngoing(true)
                    .setAutoCancel(true)
                    .setContentIntent(cancelPendingAnnulerIntent)
                    .addAction(0, "Annuler le rappel", cancelPendingAnnulerIntentForAndroidNMore)
                    .build()

                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Creating a channel with an ID that already exists does not add a second channel,
                // so this can run on every waiting call; on API 26 and later the channel must
                // exist before notify.
                notificationManager.createNotificationChannel(channel)
                notificationManager.notify(Constant.ClientCallback.WAITING_NOTIF_ID, mNotification)
            } else {
                //Build the notification via builder
                val builder = NotificationCompat.Builder(context)
                    .setSmallIcon(android.R.drawable.sym_action_call)
                    .setContentTitle("Un conseiller vous rappelle")
                    .setContentText("Un conseiller vous contactera dans $time Min")
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .setOngoing(true)
                    .setAutoCancel(true)
                    .addAction(0, "Annuler le rappel", cancelPendingAnnulerIntentForAndroidNMore)
                    .setContentIntent(cancelPendingAnnulerIntent)
                    .setPriority(Notification.PRIORITY_HIGH)
                val notificationManagercompat = NotificationManagerCompat.from(context)
                // The builder keeps the last priority set on it, so the notification is posted
                // with PRIORITY_HIGH.
                notificationManagercompat.notify(Constant.ClientCallback.WAITING_NOTIF_ID, builder.build())
            }
        }

        /**
         * Picks the member's callback number from the cached person data. It takes the mobile
         * number if it is non-empty, else the home number if it is non-empty, else the
         * professional number as it is, which may itself be null or empty. For example, an empty
         * mobile and a set home number return the home number. It returns null when no person is
         * loaded.
         */
        private fun socPhoneNumber(): String? {
            val personne: PersonneSocietaire? = MaifPersonDataInstance.person
            personne?.let {
                val coords = personne.coordonnees
                val numeroTelephonePortable = coords?.getNumeroTelephonePortable()
                if (!TextUtils.isEmpty(numeroTelephonePortable)) {
                    return numeroTelephonePortable
                }
                val numeroTelephoneDomicile = coords?.getNumeroTelephoneDomicile()
                if (!TextUtils.isEmpty(numeroTelephoneDomicile)) {
                    return numeroTelephoneDomicile
                }
                return coords?.getNumeroTelephoneProfessionnel()
            }
            return null
        }
    }

    /**
     * Decides whether a status response counts as a failure. It fails when the response is null,
     * or when an error body is present and either the call was unsuccessful or the body is null.
     * Every other case goes to onResponseSuccess, including a response with neither body nor error
     * body; whichCallbackIStart then turns that into the technical error.
     */
    private fun onWebCallBackResponse(
        response: Response<CallbackStatusResponse>?,
        listener: CallbackStatusListener?
    ) {
        val gson = GsonBuilder().serializeNulls().create()

        // A null response is reported as onResponseFailed(null), the same as a transport failure.
        if (response == null) {
            onWebCallBackFailure(listener, response)
            return
        }

        if ((!response.isSuccessful && response.errorBody() != null) ||
            response.body() == null && response.errorBody() != null
        ) {
            val webCallbackError: ErrorWebCallbackResponse
            try {
                // The listener's failure callback runs whether or not the error body can be read
                // and parsed. The error body stream can be read only once.
                webCallbackError = gson.fromJson<ErrorWebCallbackResponse>(
                    response.errorBody()!!.string(),
                    ErrorWebCallbackResponse::class.java
                )
                onWebCallBackFailure(listener, response)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                onWebCallBackFailure(listener, response)
            } catch (e: IOException) {
                e.printStackTrace()
                onWebCallBackFailure(listener, response)
            }

        } else {
            // With no listener, a successful response is dropped without any message.
            if (listener != null) {
                listener.onResponseSuccess(response)
            }
        }
    }

    /**
     * Opens DemoActivity instead of contacting the server. It carries the motif and the connection
     * flag, which may be null, under the same keys that startGenericCallback uses for them.
     */
    private fun startDemoCodeButtonFragment(activity: FragmentActivity, isConnected: Boolean?) {
        val intent =  Intent(activity, DemoActivity::class.java)
        intent.putExtra( "motif_webcallback", motif)
        intent.putExtra( "user is connected", isConnected)
        activity.startActivity(intent)
    }

    /**
     * Single route into CallbackActivity for all three callback kinds; the extra keys, including
     * those containing spaces, are the names under which the started activity receives these
     * values. The time is an empty string for immediate and deferred calls, and the dates are null
     * for immediate and waiting calls.
     */
    private fun startGenericCallback (context: FragmentActivity,
                                      phoneNumber: String?,
                                      time: String?,
                                      motif: String,
                                      dateRappel: ArrayList<String>?,
                                      isConnected: Boolean,
                                      codeCallBack: CALLBACK_CODE,
                                      trackingFrom: CallbackImmediatFragment.TRACKINGFROM) {
        val intent = Intent(context, CallbackActivity::class.java)
        intent.putExtra( "phone", phoneNumber)
        intent.putExtra( "time_webcallback", time)
        intent.putExtra( "motif_webcallback", motif)
        intent.putExtra( "dates_webcallback", dateRappel)
        intent.putExtra( "user is connected", isConnected)
        intent.putExtra( "code du callback", codeCallBack.`val` )
        intent.putExtra( "tracking_callback", trackingFrom.value)
        context.startActivity(intent)
    }

    /**
     * Maps the server's status code to a screen: immediate, waiting with its waitingTime, or
     * deferred with its schedulesDays. Any other code shows callback_unavailable, and a missing
     * body or code shows the technical error.
     */
    private fun whichCallbackIStart(
        activity: FragmentActivity,
        isConnected: Boolean?,
        webCallbackCodeStatus: CallbackStatusResponse?,
        trackingFrom: CallbackImmediatFragment.TRACKINGFROM
    ) {
        if (webCallbackCodeStatus == null || webCallbackCodeStatus.code == null) {
            showTechnicalError(activity)
            return
        }

        when(webCallbackCodeStatus.code) {
            // isConnected must be non-null for each of the three codes; a null value throws here
            // or in the start method it reaches, once an activity is about to be started.
            CALLBACK_IMMEDIAT -> startImmediatCallback(activity, trackingFrom, isConnected!!)
            CALLBACK_WAITING -> startWaitingCallback(activity, webCallbackCodeStatus.waitingTime, trackingFrom, isConnected)
            CALLBACK_DIFFERED -> startDifferedCallback(activity, webCallbackCodeStatus.schedulesDays, isConnected, trackingFrom)
            else -> showError(activity, R.string.callback_unavailable)
        }
    }

    /**
     * Public entry point. When offline, it only shows no_network_message. In production, or
     * whenever trackingFrom is TEST, it queries the callback status and routes the answer; in
     * other environments it skips the server and opens the demo screen. Any failure of the status
     * request, including an error response, ends in the technical error snackbar.
     */
    fun startCallback(activity: FragmentActivity,
                      reference: String?,
                      isConnected: Boolean?,
                      trackingFrom: CallbackImmediatFragment.TRACKINGFROM) {
        if (!Util.hasNetwork(activity)) {
            showError(activity, R.string.no_network_message)
            return
        }

        if (MaifEnvironment.isProd() || MaifEnvironment.isProductionEnvironment() ||
            trackingFrom == CallbackImmediatFragment.TRACKINGFROM.TEST) {
            checkStatusFromWebcallback(reference, isConnected, trackingFrom,
                object : CallbackStatusListener {
                    override fun onResponseSuccess(response: Response<CallbackStatusResponse>) {
                        whichCallbackIStart(activity, isConnected, response.body(), trackingFrom)
                    }

                    override fun onResponseFailed(response: Response<CallbackStatusResponse>?) {
                        showTechnicalError(activity)
                    }
                }
            )
        } else {
            startDemoCodeButtonFragment(activity, isConnected)
        }
    }

    /**
     * Deferred calls pass the server's list of days and an empty time; isConnected must be
     * non-null.
     */
    private fun startDifferedCallback(context: FragmentActivity, dateRappel: ArrayList<String>,
                              isConnected: Boolean?, trackingFrom: CallbackImmediatFragment.TRACKINGFROM) {
        startGenericCallback(context, socPhoneNumber(), "", motif, dateRappel, isConnected!!,
            CALLBACK_DIFFERED, trackingFrom)
    }

    private fun startImmediatCallback(context: FragmentActivity, trackingFrom: CallbackImmediatFragment.TRACKINGFROM,
                                      isConnected: Boolean) {
        startGenericCallback(context, socPhoneNumber(), "", motif, null,
            isConnected, CALLBACK_IMMEDIAT, trackingFrom)
    }

    /**
     * When the server gives no waiting time, nothing is started and no message is shown.
     */
    private fun startWaitingCallback(context: FragmentActivity, time: String?,
                                      trackingFrom: CallbackImmediatFragment.TRACKINGFROM, isConnected: Boolean?) {
        time?.run {
            startGenericCallback(context, socPhoneNumber(), time, motif, null,
                isConnected!!, CALLBACK_WAITING, trackingFrom)
        }
    }

    /**
     * isConnected is required to be non-null here, before the request is sent. Transport failures
     * reach the listener as onResponseFailed(null), and any HTTP response goes through
     * onWebCallBackResponse.
     */
    private fun checkStatusFromWebcallback(
            reference: String?, isConnected: Boolean?,
            trackingFrom: CallbackImmediatFragment.TRACKINGFROM, listener: CallbackStatusListener) {
        RetrofitServiceManager(context).checkCallbackStatus(motif, reference, isConnected!!,
            object : retrofit2.Callback<CallbackStatusResponse> {

                override fun onFailure(call: Call<CallbackStatusResponse>, t: Throwable) {
                    onWebCallBackFailure(listener, null)
                }

                override fun onResponse(
                        call: Call<CallbackStatusResponse>,
                        response: Response<CallbackStatusResponse>
                ) {
                    onWebCallBackResponse(response, listener)
                }
            })
    }

    /**
     * Does nothing when no listener is given.
     */
    private fun onWebCallBackFailure(listener: CallbackStatusListener?, response: Response<CallbackStatusResponse>?) {
        listener?.run {
            onResponseFailed(response)
        }
    }

    private fun showError(activity: FragmentActivity, errorMessage: Int) {
        SnackbarBuilder.showSnackbar(activity, activity.getString(errorMessage))
    }

    /**
     * Used for failed or unreadable server answers. It shows network_error_message, which is
     * distinct from the no_network_message shown when the device is offline.
     */
    internal fun showTechnicalError(activity: FragmentActivity) {
        showError(activity, R.string.network_error_message)
    }

    /**
     * Fetches the free hours for one date of a deferred callback. The listener receives the hour
     * list only when the response is successful and has a body; otherwise it receives
     * onFailureResponse.
     */
    fun getHoursForDateSelected(
        activity: FragmentActivity?, date: String, callbackDifferedListener: CallbackDifferedListener) {
        activity?.run {
            if (!Util.hasNetwork(this)) {
                callbackDifferedListener.noInternetConnectionproblem()
                return
            }
            // The request is built from the router's own context, not from the activity; the
            // activity serves only the null check and the network check.
            RetrofitServiceManager(this@CallbackRouter.context).getHoursForDateCallbackDifferedVersion2(motif, date,
                    object : retrofit2.Callback<CallbackHorairesList> {
                        override fun onResponse(call: Call<CallbackHorairesList>,
                                                        response: Response<CallbackHorairesList>) {
                            if (response.body() != null && response.isSuccessful) {
                                callbackDifferedListener.returnHoursForDateSelected(response.body()!!.horaires, date)
                            } else {
                                callbackDifferedListener.onFailureResponse()
                            }
                        }
                        override fun onFailure(call: Call<CallbackHorairesList>, t: Throwable) {
                            callbackDifferedListener.onFailureResponse()
                        }
                    })
        }
    }

    /**
     * Books a deferred callback for the chosen date and hour on phoneNumber, with no waiting value
     * in the body. On success, the response's appelAnnule, which may be null, goes to
     * returnFromDifferedWebcallBack.
     */
    fun startCallPhoneDiffered(
            activity: FragmentActivity?, date: String, hour: String,
            phoneNumber: String, callbackDifferedListener: CallbackDifferedListener) {
        activity?.run {
            if (!Util.hasNetwork(this)) {
                callbackDifferedListener.noInternetConnectionproblem()
                return
            }
            RetrofitServiceManager(this@CallbackRouter.context).callPhoneNumberDifferedVersion2(motif,
                ClientCallBackBody(phoneNumber, date, hour, null), object :
                    retrofit2.Callback<ClientCallbackDifferedResponse> {
                    override fun onResponse(
                            call: Call<ClientCallbackDifferedResponse>,
                            response: Response<ClientCallbackDifferedResponse>
                    ) {
                        if (response.body() != null && response.isSuccessful) {
                            callbackDifferedListener.returnFromDifferedWebcallBack(response.body()!!.appelAnnule)
                        } else {
                            callbackDifferedListener.onFailureResponse()
                        }
                    }

                    override fun onFailure(call: Call<ClientCallbackDifferedResponse>, t: Throwable) {
                        callbackDifferedListener.onFailureResponse()
                    }
                })
        }
    }

    /**
     * Requests an immediate call to phoneNumber. Unlike the deferred methods it makes no
     * connectivity check, and a successful response triggers nothing here.
     */
    fun startCallPhoneImmediat(activity: FragmentActivity?, phoneNumber: String) {
        activity?.run {
            RetrofitServiceManager(this@CallbackRouter.context).callPhoneNumberImmediatVersion2(motif, ClientCallBackBody(phoneNumber, null, null, null),
                object : retrofit2.Callback<ClientCallBackResponse> {
                    override fun onResponse(call: Call<ClientCallBackResponse>,
                                    response: Response<ClientCallBackResponse>) {
                        // An error body is parsed into CallBackImmediatResponseError and shown in
                        // an error popin whose OK handler does nothing. Codes 504, 408 and 500 are
                        // parsed but show nothing: for example, a 400 with a readable body shows
                        // the popin, while a 500 leaves the screen unchanged. An unparseable or
                        // unreadable body shows the technical error instead.
                        if (!response.isSuccessful) {
                            val gson = GsonBuilder().serializeNulls().create()
                            try {
                                val callbackImmediatResponseError = gson.fromJson<CallBackImmediatResponseError>(
                                    response.errorBody()!!.string(), CallBackImmediatResponseError::class.java)
                                if (response.code() != 504 && response.code() != 408 && response.code() != 500) {
                                    CallBackPopinSuccessBuilder.buildPopinErrorForType(this@run,
                                        CallBackPopinSuccessBuilder.CallBackType.CALLBACK_ERROR,
                                        callbackImmediatResponseError,
                                        object : CallBackSuccesPopinDialogFragment.OnOKmButtonClickListener {
                                            override fun onOKBtnClick() {}
                                        })
                                }
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()
                                showTechnicalError(this@run)
                            } catch (e: IOException) {
                                e.printStackTrace()
                                showTechnicalError(this@run)
                            }

                        }
                    }

                    override fun onFailure(call: Call<ClientCallBackResponse>, t: Throwable) {
                        showTechnicalError(this@run)
                    }
                })
        }
    }

    /**
     * Registers a waiting call with the value attente. On success, the persistent notification
     * shows attente as the minutes and carries the returned waiting identifier for cancellation.
     * No connectivity check is made, and any failure or empty response shows the technical error.
     */
    fun startCallPhoneWaiting(activity: FragmentActivity?, phoneNumber: String, attente: String) {
        activity?.run {
            RetrofitServiceManager(this@CallbackRouter.context).callPhoneNumberWaitingVersion2(motif,
                ClientCallBackBody(phoneNumber, null, null, attente), object :
                    retrofit2.Callback<ClientCallBackWaitingResponse> {
                    override fun onResponse(
                            call: Call<ClientCallBackWaitingResponse>,
                            response: Response<ClientCallBackWaitingResponse>
                    ) {
                        if (response.body() != null && response.isSuccessful) {
                            showPersistentNotification(this@run, attente, motif, response.body()!!)
                        } else {
                            showTechnicalError(this@run)
                        }
                    }

                    override fun onFailure(call: Call<ClientCallBackWaitingResponse>, t: Throwable) {
                        showTechnicalError(this@run)
                    }
                })
        }
    }
}
