/*
 * Cancels a pending callback request when a notification action fires, working on the
 * IntentService worker thread. For the "cancel_waiting_call" action with non-empty waiting_motif
 * and waiting_id extras, it sends the cancel request through RetrofitCallbackServiceManager and
 * removes the waiting notification once a response arrives.
 */
package fr.gartania.digital.dorvavia.client_callback_process;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager;
import fr.gartania.digital.dorvavia.utils.Constant;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationActionService extends IntentService {
    /**
     * Android needs this no-argument form to create the service; the worker thread is named after
     * the class.
     */
    public NotificationActionService() {

        super(NotificationActionService.class.getSimpleName());
    }

    public NotificationActionService(String name) {

        super(name);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

        String action = intent.getAction();
        Log.d("TAG", "onHandleIntent: webcall back action " + action);
        if ("cancel_waiting_call".equals(action)) {

            String motif = intent.getStringExtra("waiting_motif");
            String identifiantAttente = intent.getStringExtra("waiting_id");
            // TextUtils.isEmpty is true for null or "", so a missing extra skips the request and
            // the notification stays.
            if(!TextUtils.isEmpty(motif) && !TextUtils.isEmpty(identifiantAttente)){

                RetrofitServiceManager manager = new RetrofitServiceManager(NotificationActionService.this);
                RetrofitCallbackServiceManager.cancelPhoneNumberCallInProgress(manager, motif, identifiantAttente, new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        // Retrofit calls onResponse for any HTTP reply, error statuses included,
                        // so the notification is removed whenever the server answers.
                        NotificationManagerCompat.from(getApplicationContext()).cancel(Constant.ClientCallback.WAITING_NOTIF_ID);
                    }

                    // On a network or conversion failure nothing is done, and the notification
                    // stays visible.
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
            }
        }
    }
}
