/*
 * Declares Retrofit calls for the web callback service, all keyed by a motif path segment. They
 * request an immediate, deferred or waiting callback, cancel a waiting one, list available times
 * for a date and poll a callback's status. Requests are built lazily, and nothing is sent until
 * the returned Call is executed or enqueued.
 */
package fr.gartania.digital.dorvavia.retrofit.email_service;

import fr.gartania.digital.dorvavia.client_callback_process.model.CallbackHorairesList;
import fr.gartania.digital.dorvavia.client_callback_process.model.CallbackStatusResponse;
import fr.gartania.digital.dorvavia.client_callback_process.model.ClientCallBackBody;
import fr.gartania.digital.dorvavia.client_callback_process.model.ClientCallBackResponse;
import fr.gartania.digital.dorvavia.client_callback_process.model.ClientCallBackWaitingResponse;
import fr.gartania.digital.dorvavia.client_callback_process.model.ClientCallbackDifferedResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CallbackApiService {

    /**
     * The three POST methods share one URL and one body type and differ only in the type the reply
     * is converted to, so the caller picks the method matching the reply it expects.
     */
    @POST("/appeleznous/api/v2/webcallback/{motif}")
    Call<ClientCallBackResponse> callBackNumberImmediatV2(@Path("motif") String motif,
                                                          @Body ClientCallBackBody clientCallBackBody);

    @POST("/appeleznous/api/v2/webcallback/{motif}")
    Call<ClientCallbackDifferedResponse> callBackNumberDifferedV2(@Path("motif") String motif,
                                                                  @Body ClientCallBackBody clientCallBackBody);

    @POST("/appeleznous/api/v2/webcallback/{motif}")
    Call<ClientCallBackWaitingResponse> callBackNumberWaitingV2(@Path("motif") String motif,
                                                                @Body ClientCallBackBody clientCallBackBody);


    // Cancels a waiting callback created with callBackNumberWaitingV2
    @DELETE("/appeleznous/api/v2/webcallback/{motif}/{identitifiantAttente}")
    Call<ResponseBody> deleteCallBackNumberWaitingV2(@Path("motif") String motif,
                                                     @Path("identitifiantAttente") String identitifiantAttente);

    /**
     * The date string goes into the path as given, only URL-encoded, since no formatting is
     * applied here.
     */
    @GET("/appeleznous/api/v2/webcallback/{motif}/{date}")
    Call<CallbackHorairesList> getHorairesFromDate(@Path("motif") String motif,
                                                   @Path("date") String date);

    @GET("/appeleznous/api/v2/webcallback/{motif}")
    Call<CallbackStatusResponse> checkCallbackStatus(@Path("motif") String motif,
                                                     @Query("idSession") String idSession);

    /**
     * Uses the same URL as checkCallbackStatus with an added reference query, and Retrofit drops a
     * null reference or idSession from the query string.
     */
    @GET("/appeleznous/api/v2/webcallback/{motif}")
    Call<CallbackStatusResponse> checkCallbackStatusWithReference(@Path("motif") String motif,
                                                                  @Query("reference") String reference,
                                                                  @Query("idSession") String idSession);
}
